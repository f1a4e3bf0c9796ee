package com.obrorio.adapters;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * ButterKnife.bind uses this for SelectedModelAdapter's MyViewHolder. It returns the binding that fills its views.
 */
public final class SelectedModelAdapter$MyViewHolder_ViewBinder
  implements ViewBinder<SelectedModelAdapter.MyViewHolder> {
  @Override
  public Unbinder bind(Finder finder, SelectedModelAdapter.MyViewHolder target, Object source) {
    return new SelectedModelAdapter$MyViewHolder_ViewBinding<>(target, finder, source);
  }
}
