/*
 * Creates the binding object for a ProfileInfoFragment; all lookups and click wiring happen in the
 * ProfileInfoFragment_ViewBinding constructor, which is returned as the Unbinder.
 */
package com.obrorio.fragments;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ProfileInfoFragment_ViewBinder implements ViewBinder<ProfileInfoFragment> {
  @Override public Unbinder bind(Finder finder, ProfileInfoFragment target, Object source) {
    return new ProfileInfoFragment_ViewBinding<>(target, finder, source);
  }
}
