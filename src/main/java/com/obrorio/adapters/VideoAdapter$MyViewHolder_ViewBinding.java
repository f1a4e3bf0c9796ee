/*
 * Finds the thumbnail, play icon and container of a video row by id, stores them on the holder,
 * and sets them back to null on unbind, which may run once.
 */
package com.obrorio.adapters;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.obrorio.R;

public class VideoAdapter$MyViewHolder_ViewBinding<T extends VideoAdapter.MyViewHolder> implements Unbinder {
  protected T target;

  public VideoAdapter$MyViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws when source has no view with this id or the view has another
    // type.
    target.ivVideoThumb = finder.findRequiredViewAsType(source, R.id.iv_video_thumb, "field 'ivVideoThumb'", ImageView.class);
    target.ivPlay = finder.findRequiredViewAsType(source, R.id.iv_play, "field 'ivPlay'", ImageView.class);
    target.rlVideoPlay = finder.findRequiredViewAsType(source, R.id.rl_video_play, "field 'rlVideoPlay'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivVideoThumb = null;
    target.ivPlay = null;
    target.rlVideoPlay = null;

    this.target = null;
  }
}
