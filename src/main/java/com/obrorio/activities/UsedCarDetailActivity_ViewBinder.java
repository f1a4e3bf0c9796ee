/*
 * Butter Knife binder for UsedCarDetailActivity: bind hands target, finder and source to a new
 * UsedCarDetailActivity_ViewBinding, which does the work and is returned as the Unbinder.
 */
package com.obrorio.activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class UsedCarDetailActivity_ViewBinder implements ViewBinder<UsedCarDetailActivity> {
  @Override public Unbinder bind(Finder finder, UsedCarDetailActivity target, Object source) {
    return new UsedCarDetailActivity_ViewBinding<>(target, finder, source);
  }
}
