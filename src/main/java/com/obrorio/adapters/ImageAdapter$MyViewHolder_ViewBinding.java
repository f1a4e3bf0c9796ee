package com.obrorio.adapters;

import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.obrorio.R;

/**
 * Fills the photo view from row_image. The lookup throws if the id is missing or has another type.
 */
public class ImageAdapter$MyViewHolder_ViewBinding<T extends ImageAdapter.MyViewHolder> implements Unbinder {
  protected T target;

  public ImageAdapter$MyViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.ivImage = finder.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivImage = null;

    this.target = null;
  }
}
