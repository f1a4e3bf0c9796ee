/*
 * Creates the view binding for a CarInsuranceListActivity by passing the finder, target and view
 * source to its constructor.
 */
package com.obrorio.activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CarInsuranceListActivity_ViewBinder implements ViewBinder<CarInsuranceListActivity> {
  @Override public Unbinder bind(Finder finder, CarInsuranceListActivity target, Object source) {
    return new CarInsuranceListActivity_ViewBinding<>(target, finder, source);
  }
}
