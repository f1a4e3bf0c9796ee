/*
 * Builds a VariantsFragment_ViewBinding for a target; the binding assigns views in its
 * constructor, and the returned Unbinder undoes it.
 */
package com.obrorio.fragments;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class VariantsFragment_ViewBinder implements ViewBinder<VariantsFragment> {
  @Override
  public Unbinder bind(Finder finder, VariantsFragment target, Object source) {
    return new VariantsFragment_ViewBinding<>(target, finder, source);
  }
}
