/*
 * Creates the binding object that fills FinanceFragment's annotated view fields from a source
 * view.
 */
package com.obrorio.fragments;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FinanceFragment_ViewBinder implements ViewBinder<FinanceFragment> {
  @Override
  public Unbinder bind(Finder finder, FinanceFragment target, Object source) {
    return new FinanceFragment_ViewBinding<>(target, finder, source);
  }
}
