/*
 * Lets ButterKnife bind an OurPartnerActivity by creating an OurPartnerActivity_ViewBinding, whose
 * constructor does the view lookups.
 */
package com.obrorio.activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OurPartnerActivity_ViewBinder implements ViewBinder<OurPartnerActivity> {
  @Override public Unbinder bind(Finder finder, OurPartnerActivity target, Object source) {
    return new OurPartnerActivity_ViewBinding<>(target, finder, source);
  }
}
