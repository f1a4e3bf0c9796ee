/*
 * Looks up the fragment's three views in the source and assigns them to its fields, and clears
 * those fields again on unbind.
 */
package com.obrorio.fragments;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.obrorio.R;

@SuppressWarnings("all")
public class WishListFragment_ViewBinding<T extends WishListFragment> implements Unbinder {
  protected T target;

  public WishListFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required: a missing id or wrong view type fails binding, naming the quoted
    // field.
    target.etSearchCar = finder.findRequiredViewAsType(source, R.id.et_search_car, "field 'etSearchCar'", EditText.class);
    target.rvCarsListing = finder.findRequiredViewAsType(source, R.id.rv_cars_listing, "field 'rvCarsListing'", RecyclerView.class);
    target.flLoader = finder.findRequiredViewAsType(source, R.id.fl_loader, "field 'flLoader'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is nulled after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etSearchCar = null;
    target.rvCarsListing = null;
    target.flLoader = null;

    this.target = null;
  }
}
