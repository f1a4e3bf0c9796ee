/*
 * Fills every bound view field of CompareCarsActivity and sends clicks on iv_menu and rl_menu to
 * its onClick. Each lookup throws an exception naming the field when the id is missing or the view
 * has another type, so the layout must contain all of these views. The two clickable views are
 * kept in fields so that unbind can detach their listeners. unbind then nulls every field and may
 * run only once.
 */
package com.obrorio.activities;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.obrorio.R;
import com.obrorio.cust_views.CustomTextView;

public class CompareCarsActivity_ViewBinding<T extends CompareCarsActivity> implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * Holds the iv_menu view until unbind removes its click listener.
   */
  private View view2131624107;

  /**
   * Holds the rl_menu view for the same reason.
   */
  private View view2131624106;

  public CompareCarsActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // If the view is missing, the description string ends up in the exception message, which is
    // why it names both the field and the click method.
    view = finder.findRequiredView(source, R.id.iv_menu, "field 'ivMenu' and method 'onClick'");
    target.ivMenu = finder.castView(view, R.id.iv_menu, "field 'ivMenu'", ImageView.class);
    view2131624107 = view;
    // DebouncingOnClickListener forwards the click to onClick and drops further clicks that arrive
    // before its posted re-enable runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_menu, "field 'rlMenu' and method 'onClick'");
    target.rlMenu = finder.castView(view, R.id.rl_menu, "field 'rlMenu'", RelativeLayout.class);
    view2131624106 = view;
    // This click reaches the same onClick as iv_menu's, where both ids share one case.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining views are only looked up and type-checked; no listeners are attached to them.
    target.tvHeader = finder.findRequiredViewAsType(source, R.id.tv_header, "field 'tvHeader'", CustomTextView.class);
    target.ivOne = finder.findRequiredViewAsType(source, R.id.iv_one, "field 'ivOne'", ImageView.class);
    target.rlOne = finder.findRequiredViewAsType(source, R.id.rl_one, "field 'rlOne'", RelativeLayout.class);
    target.ivTwo = finder.findRequiredViewAsType(source, R.id.iv_two, "field 'ivTwo'", ImageView.class);
    target.rlTwo = finder.findRequiredViewAsType(source, R.id.rl_two, "field 'rlTwo'", RelativeLayout.class);
    target.ivSearch = finder.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.tvThree = finder.findRequiredViewAsType(source, R.id.tv_three, "field 'tvThree'", CustomTextView.class);
    target.rlThree = finder.findRequiredViewAsType(source, R.id.rl_three, "field 'rlThree'", RelativeLayout.class);
    target.rightMenu = finder.findRequiredViewAsType(source, R.id.right_menu, "field 'rightMenu'", LinearLayout.class);
    target.activityCompareCars = finder.findRequiredViewAsType(source, R.id.activity_compare_cars, "field 'activityCompareCars'", RelativeLayout.class);
    target.tvCarName1 = finder.findRequiredViewAsType(source, R.id.tv_car_name1, "field 'tvCarName1'", CustomTextView.class);
    target.tvCarName2 = finder.findRequiredViewAsType(source, R.id.tv_car_name2, "field 'tvCarName2'", CustomTextView.class);
    target.tvCarName3 = finder.findRequiredViewAsType(source, R.id.tv_car_name3, "field 'tvCarName3'", CustomTextView.class);
    target.llThird = finder.findRequiredViewAsType(source, R.id.ll_third, "field 'llThird'", LinearLayout.class);
    target.llHeader = finder.findRequiredViewAsType(source, R.id.ll_header, "field 'llHeader'", LinearLayout.class);
    target.rvDimen = finder.findRequiredViewAsType(source, R.id.rv_dimen, "field 'rvDimen'", RecyclerView.class);
    target.rvFirstCar = finder.findRequiredViewAsType(source, R.id.rv_first_car, "field 'rvFirstCar'", RecyclerView.class);
    target.rv2ndCar = finder.findRequiredViewAsType(source, R.id.rv_2nd_car, "field 'rv2ndCar'", RecyclerView.class);
    target.rvThirdCar = finder.findRequiredViewAsType(source, R.id.rv_third_car, "field 'rvThirdCar'", RecyclerView.class);
    target.llThird2 = finder.findRequiredViewAsType(source, R.id.ll_third2, "field 'llThird2'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, which would otherwise call into the click views that were
    // already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivMenu = null;
    target.rlMenu = null;
    target.tvHeader = null;
    target.ivOne = null;
    target.rlOne = null;
    target.ivTwo = null;
    target.rlTwo = null;
    target.ivSearch = null;
    target.tvThree = null;
    target.rlThree = null;
    target.rightMenu = null;
    target.activityCompareCars = null;
    target.tvCarName1 = null;
    target.tvCarName2 = null;
    target.tvCarName3 = null;
    target.llThird = null;
    target.llHeader = null;
    target.rvDimen = null;
    target.rvFirstCar = null;
    target.rv2ndCar = null;
    target.rvThirdCar = null;
    target.llThird2 = null;

    // Clearing the listeners removes their references to target, so the views no longer keep the
    // activity reachable.
    view2131624107.setOnClickListener(null);
    view2131624107 = null;
    view2131624106.setOnClickListener(null);
    view2131624106 = null;

    // Marks this binding as used up for the check at the start of unbind.
    this.target = null;
  }
}
