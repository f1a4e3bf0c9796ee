/*
 * Fills a SpecificationsAdapter row holder's three view fields from its inflated row as soon as it
 * is constructed, and sets them back to null on unbind. The
 * SpecificationsAdapter$MyViewHolder_ViewBinder in this package creates it when ButterKnife.bind
 * runs. The holder is kept in target, so unbind works once: a second call finds target null and
 * throws IllegalStateException.
 */
package com.obrorio.adapters;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.obrorio.R;

/**
 * Fills the icon, name and value from row_specification.
 * Each lookup throws if the id is missing or has another type.
 */
public class SpecificationsAdapter$MyViewHolder_ViewBinding<T extends SpecificationsAdapter.MyViewHolder> implements Unbinder {
  protected T target;

  public SpecificationsAdapter$MyViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.ivSpecIcon = finder.findRequiredViewAsType(source, R.id.iv_spec_icon, "field 'ivSpecIcon'", ImageView.class);
    target.tvSpecName = finder.findRequiredViewAsType(source, R.id.tv_spec_name, "field 'tvSpecName'", TextView.class);
    target.tvSpecValue = finder.findRequiredViewAsType(source, R.id.tv_spec_value, "field 'tvSpecValue'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivSpecIcon = null;
    target.tvSpecName = null;
    target.tvSpecValue = null;

    // Dropping target is what turns any later unbind into the exception above.
    this.target = null;
  }
}
