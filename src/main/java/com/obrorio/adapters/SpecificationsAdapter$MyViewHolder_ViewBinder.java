package com.obrorio.adapters;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * ButterKnife.bind uses this for SpecificationsAdapter's MyViewHolder. It returns the binding that fills its views.
 */
public final class SpecificationsAdapter$MyViewHolder_ViewBinder
  implements ViewBinder<SpecificationsAdapter.MyViewHolder> {
  @Override
  public Unbinder bind(Finder finder, SpecificationsAdapter.MyViewHolder target, Object source) {
    return new SpecificationsAdapter$MyViewHolder_ViewBinding<>(target, finder, source);
  }
}
