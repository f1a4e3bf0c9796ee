/*
 * Lets ButterKnife bind a WishListFragment by creating a WishListFragment_ViewBinding for the
 * given finder and source.
 */
package com.obrorio.fragments;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

@SuppressWarnings("all")
public final class WishListFragment_ViewBinder implements ViewBinder<WishListFragment> {
  @Override public Unbinder bind(Finder finder, WishListFragment target, Object source) {
    return new WishListFragment_ViewBinding<>(target, finder, source);
  }
}
