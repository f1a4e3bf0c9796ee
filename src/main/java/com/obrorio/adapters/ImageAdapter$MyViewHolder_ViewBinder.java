package com.obrorio.adapters;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * ButterKnife.bind uses this for ImageAdapter's MyViewHolder. It returns the binding that fills its
 * view.
 */
public final class ImageAdapter$MyViewHolder_ViewBinder
  implements ViewBinder<ImageAdapter.MyViewHolder> {
  @Override
  public Unbinder bind(Finder finder, ImageAdapter.MyViewHolder target, Object source) {
    return new ImageAdapter$MyViewHolder_ViewBinding<>(target, finder, source);
  }
}
