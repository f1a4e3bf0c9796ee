/*
 * Supplies ButterKnife with the binder for a video row holder, and creating that binding fills its
 * fields immediately.
 */
package com.obrorio.adapters;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class VideoAdapter$MyViewHolder_ViewBinder
  implements ViewBinder<VideoAdapter.MyViewHolder> {
  @Override
  public Unbinder bind(Finder finder, VideoAdapter.MyViewHolder target, Object source) {
    return new VideoAdapter$MyViewHolder_ViewBinding<>(target, finder, source);
  }
}
