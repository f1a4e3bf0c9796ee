package com.obrorio.fragments;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.obrorio.R;

/**
 * Binds the list of FeaturesFragment from layout_specs_or_features.
 * The lookup throws at bind time if the id is
 * missing or is not a RecyclerView.
 */
public class FeaturesFragment_ViewBinding<T extends FeaturesFragment> implements Unbinder {
  protected T target;

  public FeaturesFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.rvFeatures = finder.findRequiredViewAsType(source, R.id.rv_specs_or_features, "field 'rvFeatures'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvFeatures = null;

    this.target = null;
  }
}
