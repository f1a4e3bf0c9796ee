/*
 * Lets ButterKnife bind SettingsFragment by returning a new SettingsFragment_ViewBinding built
 * from the target, the finder and the view source.
 */
package com.obrorio.fragments;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SettingsFragment_ViewBinder implements ViewBinder<SettingsFragment> {
  @Override public Unbinder bind(Finder finder, SettingsFragment target, Object source) {
    return new SettingsFragment_ViewBinding<>(target, finder, source);
  }
}
