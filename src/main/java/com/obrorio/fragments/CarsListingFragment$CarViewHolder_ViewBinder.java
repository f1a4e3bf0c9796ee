/*
 * Lets ButterKnife bind a car row holder: bind passes the holder, finder and source to a new view
 * binding, which also acts as its Unbinder.
 */
package com.obrorio.fragments;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CarsListingFragment$CarViewHolder_ViewBinder implements ViewBinder<CarsListingFragment.CarViewHolder> {
  @Override
  public Unbinder bind(Finder finder, CarsListingFragment.CarViewHolder target, Object source) {
    return new CarsListingFragment$CarViewHolder_ViewBinding<>(target, finder, source);
  }
}
