package com.obrorio.adapters;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * ButterKnife.bind uses this for SpecsNFeaturesAdapter's MyViewHolder. It returns the binding that fills its views.
 */
public final class SpecsNFeaturesAdapter$MyViewHolder_ViewBinder
  implements ViewBinder<SpecsNFeaturesAdapter.MyViewHolder> {
  @Override
  public Unbinder bind(Finder finder, SpecsNFeaturesAdapter.MyViewHolder target, Object source) {
    return new SpecsNFeaturesAdapter$MyViewHolder_ViewBinding<>(target, finder, source);
  }
}
