/*
 * Creates the binding for a SpecsAndFeaturesFragments: each bind call returns a new
 * SpecsAndFeaturesFragments_ViewBinding built from the given finder and source.
 */
package com.obrorio.fragments;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SpecsAndFeaturesFragments_ViewBinder implements ViewBinder<SpecsAndFeaturesFragments> {
  @Override
  public Unbinder bind(Finder finder, SpecsAndFeaturesFragments target, Object source) {
    return new SpecsAndFeaturesFragments_ViewBinding<>(target, finder, source);
  }
}
