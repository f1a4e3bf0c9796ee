/*
 * Hands ButterKnife a binding for the fragment; the work is done in the binding's constructor, and
 * the returned Unbinder later clears it.
 */
package com.obrorio.fragments;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PersonalRegistrationFragment_ViewBinder implements ViewBinder<PersonalRegistrationFragment> {
  @Override public Unbinder bind(Finder finder, PersonalRegistrationFragment target, Object source) {
    return new PersonalRegistrationFragment_ViewBinding<>(target, finder, source);
  }
}
