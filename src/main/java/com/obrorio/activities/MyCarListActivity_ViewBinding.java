/*
 * Fills MyCarListActivity's view fields from the layout and routes taps on the back area and on
 * slot two to the activity's onClick; unbind undoes all of this. The constructor looks up each id
 * in source through the Finder and casts the view to the field's type. The two clickable views are
 * kept in fields so unbind can later remove their listeners. unbind clears every field it set and
 * drops the target, so it may be called only once.
 */
package com.obrorio.activities;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.obrorio.R;
import com.obrorio.cust_views.CustomTextView;

// Generated code from Butter Knife. Do not modify!
public class MyCarListActivity_ViewBinding<T extends MyCarListActivity> implements Unbinder {
  protected T target;

  private View rlMenuView;

  private View rlTwoView;

  /**
   * Every lookup is required: the quoted description names the field in the error raised when an
   * id is missing or has the wrong type.
   */
  public MyCarListActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.rvCarsListing = finder.findRequiredViewAsType(source, R.id.rv_cars_listing, "field 'rvCarsListing'", RecyclerView.class);
    target.flLoader = finder.findRequiredViewAsType(source, R.id.fl_loader, "field 'flLoader'", RelativeLayout.class);
    target.ivMenu = finder.findRequiredViewAsType(source, R.id.iv_menu, "field 'ivMenu'", ImageView.class);
    view = finder.findRequiredView(source, R.id.rl_menu, "field 'rlMenu' and method 'onClick'");
    target.rlMenu = finder.castView(view, R.id.rl_menu, "field 'rlMenu'", RelativeLayout.class);
    rlMenuView = view;
    // The debouncing listener ignores a click that arrives while a previous one is still being
    // handled, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvHeader = finder.findRequiredViewAsType(source, R.id.tv_header, "field 'tvHeader'", CustomTextView.class);
    target.ivOne = finder.findRequiredViewAsType(source, R.id.iv_one, "field 'ivOne'", ImageView.class);
    target.rlOne = finder.findRequiredViewAsType(source, R.id.rl_one, "field 'rlOne'", RelativeLayout.class);
    target.ivTwo = finder.findRequiredViewAsType(source, R.id.iv_two, "field 'ivTwo'", ImageView.class);
    view = finder.findRequiredView(source, R.id.rl_two, "field 'rlTwo' and method 'onClick'");
    target.rlTwo = finder.castView(view, R.id.rl_two, "field 'rlTwo'", RelativeLayout.class);
    rlTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvCarsListing = null;
    target.flLoader = null;
    target.ivMenu = null;
    target.rlMenu = null;
    target.tvHeader = null;
    target.ivOne = null;
    target.rlOne = null;
    target.ivTwo = null;
    target.rlTwo = null;

    // The listeners are detached so these views no longer hold a reference back to the activity.
    rlMenuView.setOnClickListener(null);
    rlMenuView = null;
    rlTwoView.setOnClickListener(null);
    rlTwoView = null;

    this.target = null;
  }
}
