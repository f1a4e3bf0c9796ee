package com.obrorio.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.obrorio.R;

/**
 * Fills the swatch and colour name from row_color.
 * Each lookup throws if the id is missing or has another type.
 */
public class ColorAdapter$MyViewHolder_ViewBinding<T extends ColorAdapter.MyViewHolder> implements Unbinder {
  protected T target;

  public ColorAdapter$MyViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.vColor = finder.findRequiredViewAsType(source, R.id.v_color, "field 'vColor'", View.class);
    target.tvColorName = finder.findRequiredViewAsType(source, R.id.tv_color_name, "field 'tvColorName'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.vColor = null;
    target.tvColorName = null;

    this.target = null;
  }
}
