package com.obrorio.adapters;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * ButterKnife.bind uses this for ColorAdapter's MyViewHolder. It returns the binding that fills its views.
 */
public final class ColorAdapter$MyViewHolder_ViewBinder
  implements ViewBinder<ColorAdapter.MyViewHolder> {
  @Override
  public Unbinder bind(Finder finder, ColorAdapter.MyViewHolder target, Object source) {
    return new ColorAdapter$MyViewHolder_ViewBinding<>(target, finder, source);
  }
}
