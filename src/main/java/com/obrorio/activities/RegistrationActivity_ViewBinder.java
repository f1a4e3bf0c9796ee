/*
 * Wires RegistrationActivity into ButterKnife by handing each bind request to a
 * RegistrationActivity_ViewBinding, which does all lookups and listener setup.
 */
package com.obrorio.activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RegistrationActivity_ViewBinder implements ViewBinder<RegistrationActivity> {
  @Override
  public Unbinder bind(Finder finder, RegistrationActivity target, Object source) {
    return new RegistrationActivity_ViewBinding<>(target, finder, source);
  }
}
