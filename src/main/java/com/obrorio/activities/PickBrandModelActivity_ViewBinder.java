/*
 * Gives ButterKnife a binder that builds the binding object for a PickBrandModelActivity from the
 * finder, target and source.
 */
package com.obrorio.activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PickBrandModelActivity_ViewBinder implements ViewBinder<PickBrandModelActivity> {
  @Override
  public Unbinder bind(Finder finder, PickBrandModelActivity target, Object source) {
    return new PickBrandModelActivity_ViewBinding<>(target, finder, source);
  }
}
