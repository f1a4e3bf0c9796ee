/*
 * Builds the binding that fills a MyViewHolder's view fields from the given source, and returns it
 * as the Unbinder that later clears them.
 */
package com.obrorio.adapters;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WishListAdapter$MyViewHolder_ViewBinder
  implements ViewBinder<WishListAdapter.MyViewHolder>
{

  @Override
  public Unbinder bind(Finder finder, WishListAdapter.MyViewHolder target, Object source)
  {
    return new WishListAdapter$MyViewHolder_ViewBinding<>(target, finder, source);
  }
}
