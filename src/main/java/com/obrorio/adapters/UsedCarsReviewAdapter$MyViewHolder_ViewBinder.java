/*
 * Supplies ButterKnife with the binder for a review row holder: bind creates the binding object,
 * which fills the holder's view fields right away.
 */
package com.obrorio.adapters;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class UsedCarsReviewAdapter$MyViewHolder_ViewBinder
  implements ViewBinder<UsedCarsReviewAdapter.MyViewHolder> {
  @Override
  public Unbinder bind(Finder finder, UsedCarsReviewAdapter.MyViewHolder target, Object source) {
    return new UsedCarsReviewAdapter$MyViewHolder_ViewBinding<>(target, finder, source);
  }
}
