/*
 * Hands ButterKnife the binding for ProfileUpdateActivity: bind creates a
 * ProfileUpdateActivity_ViewBinding over the given target, finder and source, and returns it as
 * the Unbinder.
 */
package com.obrorio.activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ProfileUpdateActivity_ViewBinder implements ViewBinder<ProfileUpdateActivity> {
  @Override public Unbinder bind(Finder finder, ProfileUpdateActivity target, Object source) {
    return new ProfileUpdateActivity_ViewBinding<>(target, finder, source);
  }
}
