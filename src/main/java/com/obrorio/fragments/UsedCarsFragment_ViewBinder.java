/*
 * Gives ButterKnife a binder for UsedCarsFragment: each bind call creates a new
 * UsedCarsFragment_ViewBinding from the target, finder and source.
 */
package com.obrorio.fragments;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class UsedCarsFragment_ViewBinder implements ViewBinder<UsedCarsFragment> {
  @Override
  public Unbinder bind(Finder finder, UsedCarsFragment target, Object source) {
    return new UsedCarsFragment_ViewBinding<>(target, finder, source);
  }
}
