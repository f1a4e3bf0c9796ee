/*
 * Factory that ButterKnife uses for CompareCarDimenAdapter.MyViewHolder; bind returns a binding
 * that assigns the holder's views now and releases them on unbind.
 */
package com.obrorio.adapters;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CompareCarDimenAdapter$MyViewHolder_ViewBinder implements ViewBinder<CompareCarDimenAdapter.MyViewHolder> {
  @Override
  public Unbinder bind(Finder finder, CompareCarDimenAdapter.MyViewHolder target, Object source) {
    return new CompareCarDimenAdapter$MyViewHolder_ViewBinding<>(target, finder, source);
  }
}
