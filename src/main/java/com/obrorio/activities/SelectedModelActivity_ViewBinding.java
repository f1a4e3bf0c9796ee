/*
 * Finds the header, menu and list views of the selected-model layout in the given source and
 * stores each one in the matching SelectedModelActivity field. Only the two menu views get a click
 * listener, and it forwards to the target's onClick. unbind clears the fields and those two
 * listeners, and it may be called only once.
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

public class SelectedModelActivity_ViewBinding<T extends SelectedModelActivity> implements Unbinder {
  protected T target;

  /**
   * Keeps the iv_menu view so its listener can still be removed after unbind has nulled
   * target.ivMenu.
   */
  private View view2131624107;

  /**
   * Keeps the rl_menu view for the same reason as the field above.
   */
  private View view2131624106;

  /**
   * The layout must already be set on source; a missing id makes the finder throw, leaving the
   * fields before it bound and the rest unset.
   */
  public SelectedModelActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.iv_menu, "field 'ivMenu' and method 'onClick'");
    target.ivMenu = finder.castView(view, R.id.iv_menu, "field 'ivMenu'", ImageView.class);
    view2131624107 = view;
    // The listener captures target and ignores a repeat click until its re-enable runs, so a
    // double tap triggers one back navigation.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_menu, "field 'rlMenu' and method 'onClick'");
    target.rlMenu = finder.castView(view, R.id.rl_menu, "field 'rlMenu'", RelativeLayout.class);
    view2131624106 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining views need no listener, so a single lookup-and-cast call binds each one.
    target.tvHeader = finder.findRequiredViewAsType(source, R.id.tv_header, "field 'tvHeader'", CustomTextView.class);
    target.ivOne = finder.findRequiredViewAsType(source, R.id.iv_one, "field 'ivOne'", ImageView.class);
    target.rlOne = finder.findRequiredViewAsType(source, R.id.rl_one, "field 'rlOne'", RelativeLayout.class);
    target.ivTwo = finder.findRequiredViewAsType(source, R.id.iv_two, "field 'ivTwo'", ImageView.class);
    target.rlTwo = finder.findRequiredViewAsType(source, R.id.rl_two, "field 'rlTwo'", RelativeLayout.class);
    target.ivSearch = finder.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.tvThree = finder.findRequiredViewAsType(source, R.id.tv_three, "field 'tvThree'", CustomTextView.class);
    target.rlThree = finder.findRequiredViewAsType(source, R.id.rl_three, "field 'rlThree'", RelativeLayout.class);
    target.rightMenu = finder.findRequiredViewAsType(source, R.id.right_menu, "field 'rightMenu'", LinearLayout.class);
    target.rvSelectedModel = finder.findRequiredViewAsType(source, R.id.rv_selected_model, "field 'rvSelectedModel'", RecyclerView.class);
    target.activitySelectedModel = finder.findRequiredViewAsType(source, R.id.activity_selected_model, "field 'activitySelectedModel'", RelativeLayout.class);
  }

  /**
   * A second call throws IllegalStateException, because target is null after the first one.
   */
  @Override
  public void unbind() {
    T target = this.target;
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
    target.rvSelectedModel = null;
    target.activitySelectedModel = null;

    // Uses the private copies because the target fields are already null, and detaching the
    // listeners drops each view's reference to the activity.
    view2131624107.setOnClickListener(null);
    view2131624107 = null;
    view2131624106.setOnClickListener(null);
    view2131624106 = null;

    this.target = null;
  }
}
