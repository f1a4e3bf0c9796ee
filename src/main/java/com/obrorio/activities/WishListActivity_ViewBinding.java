/*
 * Puts six views of a WishListActivity into its fields and sends clicks on the back arrow and the
 * menu area to onClick(View), which tells them apart by id. unbind nulls the six fields, removes
 * both listeners and clears target. A second call throws because target is then null.
 */
package com.obrorio.activities;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.obrorio.R;
import com.obrorio.cust_views.CustomTextView;

public class WishListActivity_ViewBinding<T extends WishListActivity> implements Unbinder {
  protected T target;

  /**
   * The two clickable views are kept apart from the target's fields so that unbind can remove
   * their listeners after those fields have been nulled.
   */
  private View ivMenuView;

  private View rlMenuView;

  /**
   * Every lookup is required: a missing id, or a view of another class, makes the Finder throw
   * with the field named in its message.
   */
  public WishListActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.iv_menu, "field 'ivMenu' and method 'onClick'");
    target.ivMenu = finder.castView(view, R.id.iv_menu, "field 'ivMenu'", ImageView.class);
    ivMenuView = view;
    // The debouncing listener ignores further clicks on any debounced view until the main thread
    // has run a re-enable step that this click posts. A fast double tap therefore triggers
    // onClick, and so onBackPressed, only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_menu, "field 'rlMenu' and method 'onClick'");
    target.rlMenu = finder.castView(view, R.id.rl_menu, "field 'rlMenu'", RelativeLayout.class);
    rlMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvHeader = finder.findRequiredViewAsType(source, R.id.tv_header, "field 'tvHeader'", CustomTextView.class);
    target.etSearchCar = finder.findRequiredViewAsType(source, R.id.et_search_car, "field 'etSearchCar'", EditText.class);
    target.rvCarsListing = finder.findRequiredViewAsType(source, R.id.rv_cars_listing, "field 'rvCarsListing'", RecyclerView.class);
    target.flLoader = finder.findRequiredViewAsType(source, R.id.fl_loader, "field 'flLoader'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivMenu = null;
    target.rlMenu = null;
    target.tvHeader = null;
    target.etSearchCar = null;
    target.rvCarsListing = null;
    target.flLoader = null;

    ivMenuView.setOnClickListener(null);
    ivMenuView = null;
    rlMenuView.setOnClickListener(null);
    rlMenuView = null;

    this.target = null;
  }
}
