/*
 * Hands Butter Knife a CarsListingFragment_ViewBinding that fills the listing fragment's view
 * fields from the source.
 */
package com.obrorio.fragments;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class CarsListingFragment_ViewBinder implements ViewBinder<CarsListingFragment> {
  @Override public Unbinder bind(Finder finder, CarsListingFragment target, Object source) {
    return new CarsListingFragment_ViewBinding<>(target, finder, source);
  }
}
