/*
 * Creates the binding for a WishListActivity. Its constructor does the view lookup and click
 * setup, and the returned Unbinder undoes it.
 */
package com.obrorio.activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WishListActivity_ViewBinder implements ViewBinder<WishListActivity> {
  @Override
  public Unbinder bind(Finder finder, WishListActivity target, Object source) {
    return new WishListActivity_ViewBinding<>(target, finder, source);
  }
}
