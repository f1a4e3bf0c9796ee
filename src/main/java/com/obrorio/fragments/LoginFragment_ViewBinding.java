/*
 * Wires LoginFragment's layout into its fields through a Finder, looking each view up by id and
 * storing it on the target. Seven clickable views are also kept in private fields and given a
 * DebouncingOnClickListener that passes the clicked view to target.onClick. unbind undoes this in
 * order: it nulls the target's fields, removes the seven listeners through the private copies,
 * then drops the target. The constructor runs once per binding. unbind can succeed only once,
 * because a second call finds target null and throws.
 */
package com.obrorio.fragments;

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

/**
 * Binds the LoginFragment views and sends clicks on the background, sign-in, forgot-password,
 * Google, Facebook, open-sign-up and show-password views to its onClick. unbind reverses both.
 */
public class LoginFragment_ViewBinding<T extends LoginFragment> implements Unbinder {
  /**
   * The fragment being bound. It is null only after unbind, and that is how a repeated unbind is
   * detected.
   */
  protected T target;

  /**
   * This and the other *View fields keep their own reference to each clickable view, so unbind can
   * still reach them to remove listeners after it has nulled the target's fields.
   */
  private View rlParentView;

  private View tvSignInView;

  private View tvForgotPassView;

  private View rlGplusView;

  private View rlFacebookView;

  private View tvOpenSignUpView;

  private View ivHideShowView;

  /**
   * target is final because the anonymous listeners capture it. All seven forward the clicked
   * View, so LoginFragment.onClick has to tell them apart by id.
   */
  public LoginFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, and castView then throws if the
    // view is not a RelativeLayout. The description string names the field and method for those
    // error messages.
    view = finder.findRequiredView(source, R.id.rl_parent, "field 'rlParent' and method 'onClick'");
    target.rlParent = finder.castView(view, R.id.rl_parent, "field 'rlParent'", RelativeLayout.class);
    rlParentView = view;
    // ButterKnife's DebouncingOnClickListener ignores a click that arrives before the re-enable it
    // posts has run, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Email and password get no listener, so they are fetched and cast in one
    // findRequiredViewAsType call and no private copy is kept.
    target.etEmail = finder.findRequiredViewAsType(source, R.id.etEmail, "field 'etEmail'", CustomEditText.class);
    target.etPassword = finder.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", CustomEditText.class);
    view = finder.findRequiredView(source, R.id.tv_sign_in, "field 'tvSignIn' and method 'onClick'");
    target.tvSignIn = finder.castView(view, R.id.tv_sign_in, "field 'tvSignIn'", CustomTextView.class);
    tvSignInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_forgot_pass, "field 'tvForgotPass' and method 'onClick'");
    target.tvForgotPass = finder.castView(view, R.id.tv_forgot_pass, "field 'tvForgotPass'", CustomTextView.class);
    tvForgotPassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_gplus, "field 'rlGplus' and method 'onClick'");
    target.rlGplus = finder.castView(view, R.id.rl_gplus, "field 'rlGplus'", RelativeLayout.class);
    rlGplusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_facebook, "field 'rlFacebook' and method 'onClick'");
    target.rlFacebook = finder.castView(view, R.id.rl_facebook, "field 'rlFacebook'", RelativeLayout.class);
    rlFacebookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llSocialLogin = finder.findRequiredViewAsType(source, R.id.ll_social_login, "field 'llSocialLogin'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.tv_open_sign_up, "field 'tvOpenSignUp' and method 'onClick'");
    target.tvOpenSignUp = finder.castView(view, R.id.tv_open_sign_up, "field 'tvOpenSignUp'", CustomTextView.class);
    tvOpenSignUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvNewAccount = finder.findRequiredViewAsType(source, R.id.tv_new_account, "field 'tvNewAccount'", CustomTextView.class);
    target.flLoader = finder.findRequiredViewAsType(source, R.id.fl_loader, "field 'flLoader'", RelativeLayout.class);
    view = finder.findRequiredView(source, R.id.iv_hide_show, "field 'ivHideShow' and method 'onClick'");
    target.ivHideShow = finder.castView(view, R.id.iv_hide_show, "field 'ivHideShow'", ImageView.class);
    ivHideShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Fields are nulled before listeners are removed; the private copies make that order work.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rlParent = null;
    target.etEmail = null;
    target.etPassword = null;
    target.tvSignIn = null;
    target.tvForgotPass = null;
    target.rlGplus = null;
    target.rlFacebook = null;
    target.llSocialLogin = null;
    target.tvOpenSignUp = null;
    target.tvNewAccount = null;
    target.flLoader = null;
    target.ivHideShow = null;

    // Clearing the listener releases the anonymous class and, with it, its captured target, so the
    // view no longer keeps the fragment reachable.
    rlParentView.setOnClickListener(null);
    rlParentView = null;
    tvSignInView.setOnClickListener(null);
    tvSignInView = null;
    tvForgotPassView.setOnClickListener(null);
    tvForgotPassView = null;
    rlGplusView.setOnClickListener(null);
    rlGplusView = null;
    rlFacebookView.setOnClickListener(null);
    rlFacebookView = null;
    tvOpenSignUpView.setOnClickListener(null);
    tvOpenSignUpView = null;
    ivHideShowView.setOnClickListener(null);
    ivHideShowView = null;

    // From here on a second unbind throws IllegalStateException instead of touching null views.
    this.target = null;
  }
}
