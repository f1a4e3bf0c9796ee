/*
 * Creates an OverViewFragment_ViewBinding for the target fragment; that constructor does all the
 * view lookups and click wiring.
 */
package com.obrorio.fragments;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OverViewFragment_ViewBinder implements ViewBinder<OverViewFragment> {
  @Override
  public Unbinder bind(Finder finder, OverViewFragment target, Object source) {
    return new OverViewFragment_ViewBinding<>(target, finder, source);
  }
}
