/*
 * Supplies ButterKnife with the binder for a variant row holder, and creating that binding fills
 * the holder's fields at once.
 */
package com.obrorio.adapters;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class VariantsAdapter$MyViewHolder_ViewBinder
  implements ViewBinder<VariantsAdapter.MyViewHolder> {
  @Override
  public Unbinder bind(Finder finder, VariantsAdapter.MyViewHolder target, Object source) {
    return new VariantsAdapter$MyViewHolder_ViewBinding<>(target, finder, source);
  }
}
