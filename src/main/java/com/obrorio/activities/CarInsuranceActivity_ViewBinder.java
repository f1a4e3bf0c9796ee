/*
 * Creates the view binding for a CarInsuranceActivity by passing the target, finder and view
 * source to its constructor, which does all the work.
 */
package com.obrorio.activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CarInsuranceActivity_ViewBinder implements ViewBinder<CarInsuranceActivity> {
  @Override public Unbinder bind(Finder finder, CarInsuranceActivity target, Object source) {
    return new CarInsuranceActivity_ViewBinding<>(target, finder, source);
  }
}
