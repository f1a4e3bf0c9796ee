/*
 * Creates the binding object that fills InsuranceFragment's annotated fields and wires its click
 * handler.
 */
package com.obrorio.fragments;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class InsuranceFragment_ViewBinder implements ViewBinder<InsuranceFragment> {
  @Override
  public Unbinder bind(Finder finder, InsuranceFragment target, Object source) {
    return new InsuranceFragment_ViewBinding<>(target, finder, source);
  }
}
