/*
 * Assigns CarsListingFragment's recycler view, search field, search row and flLoader by id,
 * checking each against its declared class. unbind nulls all four and then drops the target. A
 * second unbind throws, and any id missing from the inflated layout makes the constructor fail at
 * bind time.
 */
package com.obrorio.fragments;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.obrorio.R;

// Generated code from Butter Knife. Do not modify!
public class CarsListingFragment_ViewBinding<T extends CarsListingFragment> implements Unbinder {
  protected T target;

  public CarsListingFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.rvCarsListing = finder.findRequiredViewAsType(source, R.id.rv_cars_listing, "field 'rvCarsListing'", RecyclerView.class);
    target.etSearchCar = finder.findRequiredViewAsType(source, R.id.et_search_car, "field 'etSearchCar'", EditText.class);
    target.rlSearch = finder.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
    target.flLoader = finder.findRequiredViewAsType(source, R.id.fl_loader, "field 'flLoader'", RelativeLayout.class);
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvCarsListing = null;
    target.etSearchCar = null;
    target.rlSearch = null;
    target.flLoader = null;

    this.target = null;
  }
}
