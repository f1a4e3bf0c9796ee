/*
 * Fills ChangePasswordActivity's annotated fields with views looked up by id in a source, and
 * sends taps on rl_menu and tv_submit to the target's onClick. Those two views are also kept in
 * private fields so unbind can remove their listeners. unbind nulls every target field, detaches
 * both listeners and clears the target, and it throws if called a second time.
 */
package com.obrorio.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.obrorio.R;
import com.obrorio.cust_views.CustomEditText;
import com.obrorio.cust_views.CustomTextView;
import com.wang.avi.AVLoadingIndicatorView;

public class ChangePasswordActivity_ViewBinding<T extends ChangePasswordActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can detach the click listeners; every other view is reached through the
   * target's fields.
   */
  private View rlMenuView;

  private View tvSubmitView;

  public ChangePasswordActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // iv_menu is bound as a field only, with no click listener, so this binding does not route
    // taps on the icon itself to onClick.
    target.ivMenu = finder.findRequiredViewAsType(source, R.id.iv_menu, "field 'ivMenu'", ImageView.class);
    // findRequiredView fails with an error that includes the description if rl_menu is absent, so
    // a layout missing any required id fails at bind time.
    view = finder.findRequiredView(source, R.id.rl_menu, "field 'rlMenu' and method 'onClick'");
    target.rlMenu = finder.castView(view, R.id.rl_menu, "field 'rlMenu'", RelativeLayout.class);
    rlMenuView = view;
    // The debouncing listener drops a click that arrives before the previous click has been
    // handled, then forwards to the target's onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvHeader = finder.findRequiredViewAsType(source, R.id.tv_header, "field 'tvHeader'", CustomTextView.class);
    target.etNewPassword = finder.findRequiredViewAsType(source, R.id.et_new_password, "field 'etNewPassword'", CustomEditText.class);
    target.etConfirmPassword = finder.findRequiredViewAsType(source, R.id.et_confirm_password, "field 'etConfirmPassword'", CustomEditText.class);
    view = finder.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = finder.castView(view, R.id.tv_submit, "field 'tvSubmit'", CustomTextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivSearch = finder.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.tvThree = finder.findRequiredViewAsType(source, R.id.tv_three, "field 'tvThree'", CustomTextView.class);
    // flLoader is typed as RelativeLayout, so the view with id fl_loader must be a RelativeLayout
    // or a subclass, or the cast fails here.
    target.flLoader = finder.findRequiredViewAsType(source, R.id.fl_loader, "field 'flLoader'", RelativeLayout.class);
    target.ivOne = finder.findRequiredViewAsType(source, R.id.iv_one, "field 'ivOne'", ImageView.class);
    target.rlOne = finder.findRequiredViewAsType(source, R.id.rl_one, "field 'rlOne'", RelativeLayout.class);
    target.ivTwo = finder.findRequiredViewAsType(source, R.id.iv_two, "field 'ivTwo'", ImageView.class);
    target.rlTwo = finder.findRequiredViewAsType(source, R.id.rl_two, "field 'rlTwo'", RelativeLayout.class);
    target.rlThree = finder.findRequiredViewAsType(source, R.id.rl_three, "field 'rlThree'", RelativeLayout.class);
    target.rightMenu = finder.findRequiredViewAsType(source, R.id.right_menu, "field 'rightMenu'", LinearLayout.class);
    target.etOldPassword = finder.findRequiredViewAsType(source, R.id.et_old_password, "field 'etOldPassword'", CustomEditText.class);
    target.rlOldPassword = finder.findRequiredViewAsType(source, R.id.rl_old_password, "field 'rlOldPassword'", RelativeLayout.class);
    target.rlNewPassword = finder.findRequiredViewAsType(source, R.id.rl_new_password, "field 'rlNewPassword'", RelativeLayout.class);
    target.rlConfirmPassword = finder.findRequiredViewAsType(source, R.id.rl_confirm_password, "field 'rlConfirmPassword'", RelativeLayout.class);
    target.avi = finder.findRequiredViewAsType(source, R.id.avi, "field 'avi'", AVLoadingIndicatorView.class);
    target.activityChangePassword = finder.findRequiredViewAsType(source, R.id.activity_change_password, "field 'activityChangePassword'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // The local copy enforces the single-use rule: once this.target is set to null at the end, a
    // second call throws here.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields ends the activity's hold on its views, and code in the target that reads
    // them after unbind sees null.
    target.ivMenu = null;
    target.rlMenu = null;
    target.tvHeader = null;
    target.etNewPassword = null;
    target.etConfirmPassword = null;
    target.tvSubmit = null;
    target.ivSearch = null;
    target.tvThree = null;
    target.flLoader = null;
    target.ivOne = null;
    target.rlOne = null;
    target.ivTwo = null;
    target.rlTwo = null;
    target.rlThree = null;
    target.rightMenu = null;
    target.etOldPassword = null;
    target.rlOldPassword = null;
    target.rlNewPassword = null;
    target.rlConfirmPassword = null;
    target.avi = null;
    target.activityChangePassword = null;

    // Listeners are detached before the references are dropped, so the views stop holding
    // listeners that capture the target.
    rlMenuView.setOnClickListener(null);
    rlMenuView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;

    // This is cleared last, which makes the guard above throw on any later call.
    this.target = null;
  }
}
