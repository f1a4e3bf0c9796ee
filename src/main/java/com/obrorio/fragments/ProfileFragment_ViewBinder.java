/*
 * Lets ButterKnife bind a ProfileFragment: bind creates a ProfileFragment_ViewBinding for the
 * target and view source and hands it back as the Unbinder.
 */
package com.obrorio.fragments;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ProfileFragment_ViewBinder implements ViewBinder<com.obrorio.fragments.ProfileFragment> {
  @Override
  public Unbinder bind(Finder finder, com.obrorio.fragments.ProfileFragment target, Object source) {
    return new com.obrorio.fragments.ProfileFragment_ViewBinding<>(target, finder, source);
  }
}
