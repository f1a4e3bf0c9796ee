/*
 * Looks up each view LocationsActivity needs, assigns it to the matching field, and routes clicks
 * on seven of them to the activity's onClick. Views that get a listener are also kept here, so
 * unbind can detach the listeners and clear every field. After unbind, the binding cannot be used
 * again.
 */
package com.obrorio.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.obrorio.R;
import com.obrorio.cust_views.CustomEditText;
import com.obrorio.cust_views.CustomTextView;

public class LocationsActivity_ViewBinding<T extends LocationsActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only for views that get a click listener, so unbind can remove that listener. Views
   * without a listener need no reference here.
   */
  private View ivMenuView;

  private View rlMenuView;

  private View etStateView;

  private View ivArrowStateView;

  private View rlStateView;

  private View tvThreeView;

  private View rlThreeView;

  /**
   * Each findRequiredView call fails when the id is missing from source. Its description string
   * names the field and method for that error.
   */
  public LocationsActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.iv_menu, "field 'ivMenu' and method 'onClick'");
    target.ivMenu = finder.castView(view, R.id.iv_menu, "field 'ivMenu'", ImageView.class);
    ivMenuView = view;
    // Clicks go through Butter Knife's debouncing listener, which forwards the clicked view to
    // target.onClick. The activity's switch on the view id then decides the action.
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
    // Views with no click handler are found and cast in one step and are not stored here.
    target.tvHeader = finder.findRequiredViewAsType(source, R.id.tv_header, "field 'tvHeader'", CustomTextView.class);
    target.rightMenu = finder.findRequiredViewAsType(source, R.id.right_menu, "field 'rightMenu'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.et_state, "field 'etState' and method 'onClick'");
    target.etState = finder.castView(view, R.id.et_state, "field 'etState'", CustomEditText.class);
    etStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_arrow_state, "field 'ivArrowState' and method 'onClick'");
    target.ivArrowState = finder.castView(view, R.id.iv_arrow_state, "field 'ivArrowState'", ImageView.class);
    ivArrowStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_state, "field 'rlState' and method 'onClick'");
    target.rlState = finder.castView(view, R.id.rl_state, "field 'rlState'", RelativeLayout.class);
    rlStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivSearch = finder.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    view = finder.findRequiredView(source, R.id.tv_three, "field 'tvThree' and method 'onClick'");
    target.tvThree = finder.castView(view, R.id.tv_three, "field 'tvThree'", CustomTextView.class);
    tvThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_three, "field 'rlThree' and method 'onClick'");
    target.rlThree = finder.castView(view, R.id.rl_three, "field 'rlThree'", RelativeLayout.class);
    rlThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlLoader = finder.findRequiredViewAsType(source, R.id.rl_loader, "field 'rlLoader'", RelativeLayout.class);
    target.lvCity = finder.findRequiredViewAsType(source, R.id.lv_city, "field 'lvCity'", ListView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call throws, because the first one sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.ivMenu = null;
    target.rlMenu = null;
    target.tvHeader = null;
    target.rightMenu = null;
    target.etState = null;
    target.ivArrowState = null;
    target.rlState = null;
    target.ivSearch = null;
    target.tvThree = null;
    target.rlThree = null;
    target.rlLoader = null;
    target.lvCity = null;

    // Removing the listeners drops the anonymous classes that hold target, so the views no longer
    // reach the activity.
    ivMenuView.setOnClickListener(null);
    ivMenuView = null;
    rlMenuView.setOnClickListener(null);
    rlMenuView = null;
    etStateView.setOnClickListener(null);
    etStateView = null;
    ivArrowStateView.setOnClickListener(null);
    ivArrowStateView = null;
    rlStateView.setOnClickListener(null);
    rlStateView = null;
    tvThreeView.setOnClickListener(null);
    tvThreeView = null;
    rlThreeView.setOnClickListener(null);
    rlThreeView = null;

    this.target = null;
  }
}
