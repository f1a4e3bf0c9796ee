/*
 * Connects a RateSellerActivity to its layout through ButterKnife. The constructor finds each
 * required view in the source by id, stores it in the activity's fields, and wires three of those
 * views to the activity's onClick. The three clickable views are also kept here so that unbind can
 * remove their listeners. unbind must run after the constructor, only once, and clears every field
 * the constructor set.
 */
package com.obrorio.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.obrorio.R;
import com.obrorio.cust_views.CustomEditText;
import com.obrorio.cust_views.CustomTextView;

public class RateSellerActivity_ViewBinding<T extends RateSellerActivity> implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  protected T target;

  /**
   * Kept only so unbind can detach the menu image's click listener. The two fields below do the
   * same for the submit text and the root layout.
   */
  private View view2131624107;

  private View view2131624235;

  private View view2131624449;

  public RateSellerActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is absent, and the description string names the field and
    // method in that error. The view is fetched untyped first because it is used both as a typed
    // field and as a listener host.
    view = finder.findRequiredView(source, R.id.iv_menu, "field 'ivMenu' and method 'onClick'");
    target.ivMenu = finder.castView(view, R.id.iv_menu, "field 'ivMenu'", ImageView.class);
    this.view2131624107 = view;
    // ButterKnife's debouncing listener ignores a click that arrives while an earlier one is still
    // pending, so a quick double tap reaches onClick once. All three listeners call the same
    // onClick, which tells them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlMenu = finder.findRequiredViewAsType(source, R.id.rl_menu, "field 'rlMenu'", RelativeLayout.class);
    target.tvHeader = finder.findRequiredViewAsType(source, R.id.tv_header, "field 'tvHeader'", CustomTextView.class);
    target.ivOne = finder.findRequiredViewAsType(source, R.id.iv_one, "field 'ivOne'", ImageView.class);
    target.rlOne = finder.findRequiredViewAsType(source, R.id.rl_one, "field 'rlOne'", RelativeLayout.class);
    target.ivTwo = finder.findRequiredViewAsType(source, R.id.iv_two, "field 'ivTwo'", ImageView.class);
    target.rlTwo = finder.findRequiredViewAsType(source, R.id.rl_two, "field 'rlTwo'", RelativeLayout.class);
    target.ivSearch = finder.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.tvThree = finder.findRequiredViewAsType(source, R.id.tv_three, "field 'tvThree'", TextView.class);
    target.rlThree = finder.findRequiredViewAsType(source, R.id.rl_three, "field 'rlThree'", RelativeLayout.class);
    target.rbRateSeller = finder.findRequiredViewAsType(source, R.id.rb_rate_seller, "field 'rbRateSeller'", RatingBar.class);
    view = finder.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = finder.castView(view, R.id.tv_submit, "field 'tvSubmit'", CustomTextView.class);
    this.view2131624235 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rightMenu = finder.findRequiredViewAsType(source, R.id.right_menu, "field 'rightMenu'", LinearLayout.class);
    target.etComment = finder.findRequiredViewAsType(source, R.id.et_comment, "field 'etComment'", CustomEditText.class);
    view = finder.findRequiredView(source, R.id.activity_rate_seller, "field 'activityRateSeller' and method 'onClick'");
    target.activityRateSeller = finder.castView(view, R.id.activity_rate_seller, "field 'activityRateSeller'", RelativeLayout.class);
    this.view2131624449 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlLoader = finder.findRequiredViewAsType(source, R.id.rl_loader, "field 'rlLoader'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind is an error rather than a no-op, because target is already null after the
    // first.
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
    target.rbRateSeller = null;
    target.tvSubmit = null;
    target.rightMenu = null;
    target.etComment = null;
    target.activityRateSeller = null;
    target.rlLoader = null;

    // Each listener reaches the activity through target, so the listeners are removed to stop the
    // views from keeping the activity reachable.
    view2131624107.setOnClickListener(null);
    view2131624107 = null;
    view2131624235.setOnClickListener(null);
    view2131624235 = null;
    view2131624449.setOnClickListener(null);
    view2131624449 = null;

    // Cleared last, so the null check above will treat the bindings as released on any later call.
    this.target = null;
  }
}
