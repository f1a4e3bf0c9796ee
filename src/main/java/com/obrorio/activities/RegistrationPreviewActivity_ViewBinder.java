/*
 * Binds a RegistrationPreviewActivity by constructing RegistrationPreviewActivity_ViewBinding with
 * the target, finder and source, and returns it as the Unbinder.
 */
package com.obrorio.activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RegistrationPreviewActivity_ViewBinder implements ViewBinder<RegistrationPreviewActivity> {
  @Override public Unbinder bind(Finder finder, RegistrationPreviewActivity target, Object source) {
    return new RegistrationPreviewActivity_ViewBinding<>(target, finder, source);
  }
}
