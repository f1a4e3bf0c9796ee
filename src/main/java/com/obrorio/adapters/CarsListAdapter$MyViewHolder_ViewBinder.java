/*
 * Lets ButterKnife bind a CarsListAdapter.MyViewHolder by creating the binding object that fills
 * its view fields and later clears them.
 */
package com.obrorio.adapters;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CarsListAdapter$MyViewHolder_ViewBinder implements ViewBinder<CarsListAdapter.MyViewHolder> {
  @Override
  public Unbinder bind(Finder finder, CarsListAdapter.MyViewHolder target, Object source) {
    return new CarsListAdapter$MyViewHolder_ViewBinding<>(target, finder, source);
  }
}
