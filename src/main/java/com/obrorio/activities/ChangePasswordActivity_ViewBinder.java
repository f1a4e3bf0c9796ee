/*
 * Creates the view binding for a ChangePasswordActivity by passing the finder, target and the
 * source to search to its constructor.
 */
package com.obrorio.activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ChangePasswordActivity_ViewBinder implements ViewBinder<ChangePasswordActivity> {
  @Override public Unbinder bind(Finder finder, ChangePasswordActivity target, Object source) {
    return new ChangePasswordActivity_ViewBinding<>(target, finder, source);
  }
}
