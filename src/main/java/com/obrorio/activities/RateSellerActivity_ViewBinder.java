/*
 * Butter Knife entry point for RateSellerActivity: bind wraps the target, finder and source in a
 * new RateSellerActivity_ViewBinding and returns it as the Unbinder.
 */
package com.obrorio.activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RateSellerActivity_ViewBinder implements ViewBinder<RateSellerActivity> {
  @Override
  public Unbinder bind(Finder finder, RateSellerActivity target, Object source) {
    return new RateSellerActivity_ViewBinding<>(target, finder, source);
  }
}
