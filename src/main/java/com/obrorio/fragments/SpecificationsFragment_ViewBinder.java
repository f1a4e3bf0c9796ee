/*
 * Creates the binding for a SpecificationsFragment: each bind call returns a new
 * SpecificationsFragment_ViewBinding built from the given finder and source.
 */
package com.obrorio.fragments;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SpecificationsFragment_ViewBinder implements ViewBinder<SpecificationsFragment> {
  @Override
  public Unbinder bind(Finder finder, SpecificationsFragment target, Object source) {
    return new SpecificationsFragment_ViewBinding<>(target, finder, source);
  }
}
