/*
 * Satisfies ButterKnife's ViewBinder contract for OurPartnerFragment, returning an
 * OurPartnerFragment_ViewBinding that sets and later clears its fields.
 */
package com.obrorio.fragments;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OurPartnerFragment_ViewBinder implements ViewBinder<OurPartnerFragment> {
  @Override
  public Unbinder bind(Finder finder, OurPartnerFragment target, Object source) {
    return new OurPartnerFragment_ViewBinding<>(target, finder, source);
  }
}
