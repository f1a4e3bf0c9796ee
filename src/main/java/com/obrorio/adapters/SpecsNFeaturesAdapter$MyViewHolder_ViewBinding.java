package com.obrorio.adapters;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.obrorio.R;

/**
 * Fills the feature text from row_feature.
 * Each lookup throws if the id is missing or has another type.
 */
public class SpecsNFeaturesAdapter$MyViewHolder_ViewBinding<T extends SpecsNFeaturesAdapter.MyViewHolder> implements Unbinder {
  protected T target;

  public SpecsNFeaturesAdapter$MyViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tvFeature = finder.findRequiredViewAsType(source, R.id.tv_feature, "field 'tvFeature'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvFeature = null;

    this.target = null;
  }
}
