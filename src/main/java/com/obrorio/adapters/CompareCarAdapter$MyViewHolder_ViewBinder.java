/*
 * Factory that ButterKnife uses for CompareCarAdapter.MyViewHolder; bind creates the binding
 * object that fills the holder's views and can later clear them.
 */
package com.obrorio.adapters;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CompareCarAdapter$MyViewHolder_ViewBinder implements ViewBinder<CompareCarAdapter.MyViewHolder> {
  @Override
  public Unbinder bind(Finder finder, CompareCarAdapter.MyViewHolder target, Object source) {
    return new CompareCarAdapter$MyViewHolder_ViewBinding<>(target, finder, source);
  }
}
