/*
 * Looks up four views of a NewsBlogsFragment by resource id, type-checks each and stores it in the
 * fragment's field; a missing id throws with the quoted field name. unbind() nulls those fields
 * and drops the target.
 */
package com.obrorio.fragments;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.obrorio.R;

public class NewsBlogsFragment_ViewBinding<T extends NewsBlogsFragment> implements Unbinder {
  protected T target;

  public NewsBlogsFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.etSearchCar = finder.findRequiredViewAsType(source, R.id.et_search_car, "field 'etSearchCar'", EditText.class);
    target.rlSearch = finder.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
    target.flLoader = finder.findRequiredViewAsType(source, R.id.fl_loader, "field 'flLoader'", RelativeLayout.class);
    target.rvListing = finder.findRequiredViewAsType(source, R.id.rv_listing, "field 'rvListing'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind() throws here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.etSearchCar = null;
    target.rlSearch = null;
    target.flLoader = null;
    target.rvListing = null;

    // Marks the binding cleared for the check above.
    this.target = null;
  }
}
