/*
 * Lets ButterKnife bind a ProfileImageFragment: bind creates a ProfileImageFragment_ViewBinding
 * for the target and view source and returns it as the Unbinder.
 */
package com.obrorio.fragments;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ProfileImageFragment_ViewBinder implements ViewBinder<com.obrorio.fragments.ProfileImageFragment> {
  @Override
  public Unbinder bind(Finder finder, com.obrorio.fragments.ProfileImageFragment target, Object source) {
    return new com.obrorio.fragments.ProfileImageFragment_ViewBinding<>(target, finder, source);
  }
}
