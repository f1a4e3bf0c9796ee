/*
 * Gives ButterKnife a binder for PriceAndOffersFragments: bind builds one
 * PriceAndOffersFragments_ViewBinding for the fragment and its view source and returns it as the
 * Unbinder.
 */
package com.obrorio.fragments;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PriceAndOffersFragments_ViewBinder
    implements ViewBinder<com.obrorio.fragments.PriceAndOffersFragments> {
  @Override
  public Unbinder bind(Finder finder, com.obrorio.fragments.PriceAndOffersFragments target,
      Object source) {
    return new PriceAndOffersFragments_ViewBinding<>(target, finder, source);
  }
}
