/*
 * Lets Butter Knife bind PhoneVerificationActivity: each bind call returns a new
 * PhoneVerificationActivity_ViewBinding built from the target, finder and source.
 */
package com.obrorio.activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PhoneVerificationActivity_ViewBinder implements ViewBinder<PhoneVerificationActivity> {
  @Override
  public Unbinder bind(Finder finder, PhoneVerificationActivity target, Object source) {
    return new PhoneVerificationActivity_ViewBinding<>(target, finder, source);
  }
}
