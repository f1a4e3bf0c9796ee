/*
 * Connects MyCarsAdapter.MyViewHolder to ButterKnife by building the matching view-binding object
 * for a given source.
 */
package com.obrorio.adapters;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyCarsAdapter$MyViewHolder_ViewBinder implements ViewBinder<MyCarsAdapter.MyViewHolder> {
  @Override
  public Unbinder bind(Finder finder, MyCarsAdapter.MyViewHolder target, Object source) {
    return new MyCarsAdapter$MyViewHolder_ViewBinding<>(target, finder, source);
  }
}
