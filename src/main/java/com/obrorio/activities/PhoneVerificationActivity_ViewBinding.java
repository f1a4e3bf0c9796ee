/*
 * Binds the phone-verification screen's views from a source object into fields of the target
 * activity, using ButterKnife's Finder to look up and type-check each view by id. The constructor
 * fills every field and puts a debounced click listener on the root layout, which calls the
 * target's no-argument onClick. unbind undoes this by nulling each field, detaching that listener
 * and dropping the target. Construction must come first, and unbind can succeed only once.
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
import com.obrorio.cust_views.CustomTextView;
import com.obrorio.cust_views.PinEditText;
import com.wang.avi.AVLoadingIndicatorView;

public class PhoneVerificationActivity_ViewBinding<T extends PhoneVerificationActivity> implements Unbinder {
  /**
   * Set to the bound activity until unbind runs; null afterwards is the marker that bindings were
   * already cleared.
   */
  protected T target;

  /**
   * Keeps the rl_parent view so unbind can remove the click listener attached here; the field is
   * used under this name as it stands.
   */
  private View view2131624319;

  public PhoneVerificationActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The description names both the field and the click method that need this view, so a lookup
    // failure message identifies both bindings.
    view = finder.findRequiredView(source, R.id.rl_parent, "field 'rlParent' and method 'onClick'");
    // castView checks that the already-found view is a RelativeLayout before storing it in the
    // field.
    target.rlParent = finder.castView(view, R.id.rl_parent, "field 'rlParent'", RelativeLayout.class);
    view2131624319 = view;
    // The debouncing listener filters rapid repeat clicks before calling doClick, which forwards
    // to the target's onClick with no view argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    // The remaining views are fields only, so each is found and cast in a single
    // findRequiredViewAsType call, and none gets a listener.
    target.ivMenu = finder.findRequiredViewAsType(source, R.id.iv_menu, "field 'ivMenu'", ImageView.class);
    target.rlMenu = finder.findRequiredViewAsType(source, R.id.rl_menu, "field 'rlMenu'", RelativeLayout.class);
    target.tvHeader = finder.findRequiredViewAsType(source, R.id.tv_header, "field 'tvHeader'", CustomTextView.class);
    target.ivOne = finder.findRequiredViewAsType(source, R.id.iv_one, "field 'ivOne'", ImageView.class);
    target.rlOne = finder.findRequiredViewAsType(source, R.id.rl_one, "field 'rlOne'", RelativeLayout.class);
    target.ivTwo = finder.findRequiredViewAsType(source, R.id.iv_two, "field 'ivTwo'", ImageView.class);
    target.rlTwo = finder.findRequiredViewAsType(source, R.id.rl_two, "field 'rlTwo'", RelativeLayout.class);
    target.ivSearch = finder.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.tvThree = finder.findRequiredViewAsType(source, R.id.tv_three, "field 'tvThree'", CustomTextView.class);
    target.rlThree = finder.findRequiredViewAsType(source, R.id.rl_three, "field 'rlThree'", RelativeLayout.class);
    target.rightMenu = finder.findRequiredViewAsType(source, R.id.right_menu, "field 'rightMenu'", LinearLayout.class);
    target.tvOtpExpiresIn = finder.findRequiredViewAsType(source, R.id.tv_otp_expires_in, "field 'tvOtpExpiresIn'", CustomTextView.class);
    target.tvTimer = finder.findRequiredViewAsType(source, R.id.tv_timer, "field 'tvTimer'", CustomTextView.class);
    target.rlTimer = finder.findRequiredViewAsType(source, R.id.rl_timer, "field 'rlTimer'", RelativeLayout.class);
    // The four PinEditText inputs are bound as separate fields, etOtp1 to etOtp4, rather than as a
    // collection.
    target.etOtp1 = finder.findRequiredViewAsType(source, R.id.et_otp1, "field 'etOtp1'", PinEditText.class);
    target.etOtp2 = finder.findRequiredViewAsType(source, R.id.et_otp2, "field 'etOtp2'", PinEditText.class);
    target.etOtp3 = finder.findRequiredViewAsType(source, R.id.et_otp3, "field 'etOtp3'", PinEditText.class);
    target.etOtp4 = finder.findRequiredViewAsType(source, R.id.et_otp4, "field 'etOtp4'", PinEditText.class);
    target.linOtp = finder.findRequiredViewAsType(source, R.id.lin_otp, "field 'linOtp'", LinearLayout.class);
    target.tvSubmit = finder.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", CustomTextView.class);
    target.tvResendOtp = finder.findRequiredViewAsType(source, R.id.tv_resend_otp, "field 'tvResendOtp'", CustomTextView.class);
    target.avi = finder.findRequiredViewAsType(source, R.id.avi, "field 'avi'", AVLoadingIndicatorView.class);
    target.flLoader = finder.findRequiredViewAsType(source, R.id.fl_loader, "field 'flLoader'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of touching fields a second
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every field releases the activity's references to its views so they are not held
    // after unbinding.
    target.rlParent = null;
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
    target.tvOtpExpiresIn = null;
    target.tvTimer = null;
    target.rlTimer = null;
    target.etOtp1 = null;
    target.etOtp2 = null;
    target.etOtp3 = null;
    target.etOtp4 = null;
    target.linOtp = null;
    target.tvSubmit = null;
    target.tvResendOtp = null;
    target.avi = null;
    target.flLoader = null;

    // The listener is removed before the view reference is dropped, so the view no longer holds a
    // callback into the target.
    view2131624319.setOnClickListener(null);
    view2131624319 = null;

    // Clearing target last is what makes any later unbind call hit the guard above.
    this.target = null;
  }
}
