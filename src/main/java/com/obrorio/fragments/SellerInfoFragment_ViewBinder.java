/*
 * Creates a SellerInfoFragment_ViewBinding for the fragment, which does every lookup in its
 * constructor and is returned as the Unbinder that later clears them.
 */
package com.obrorio.fragments;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SellerInfoFragment_ViewBinder implements ViewBinder<SellerInfoFragment> {
  @Override public Unbinder bind(Finder finder, SellerInfoFragment target, Object source) {
    return new SellerInfoFragment_ViewBinding<>(target, finder, source);
  }
}
