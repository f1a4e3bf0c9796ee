/*
 * Binds the sign-up screen's views from a source into the fields of a SignUpFragment target, and
 * sends clicks on three of them to the target's onClick. The constructor looks up each view by id
 * through the Finder, casts it to the field's type, and keeps its own references to the three
 * clickable views. unbind later uses those references to detach the listeners. It then nulls every
 * target field and the target itself, so each binding can be unbound only once.
 */
package com.obrorio.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.obrorio.R;
import com.obrorio.cust_views.CustomEditText;
import com.obrorio.cust_views.CustomTextView;
import com.wang.avi.AVLoadingIndicatorView;

public class SignUpFragment_ViewBinding<T extends SignUpFragment> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the click listener; the other views need no such handle because
   * they get no listener.
   */
  private View etPhoneNumberView;

  private View tvSignUpView;

  private View rlParentView;

  public SignUpFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.etEmail = finder.findRequiredViewAsType(source, R.id.etEmail, "field 'etEmail'", CustomEditText.class);
    target.etPassword = finder.findRequiredViewAsType(source, R.id.etPassword, "field 'etPassword'", CustomEditText.class);
    // The view is fetched and cast in two steps because the uncast View is needed both for the
    // listener and for etPhoneNumberView.
    view = finder.findRequiredView(source, R.id.etPhoneNumber, "field 'etPhoneNumber' and method 'onClick'");
    target.etPhoneNumber = finder.castView(view, R.id.etPhoneNumber, "field 'etPhoneNumber'", CustomEditText.class);
    etPhoneNumberView = view;
    // ButterKnife's debouncing listener drops a rapid repeat click before forwarding it, so a
    // double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvSignUp, "field 'tvSignUp' and method 'onClick'");
    target.tvSignUp = finder.castView(view, R.id.tvSignUp, "field 'tvSignUp'", CustomTextView.class);
    tvSignUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // flLoader, etIsdCode, the name fields, llPhone and avi are looked up only and get no
    // listener.
    target.flLoader = finder.findRequiredViewAsType(source, R.id.fl_loader, "field 'flLoader'", RelativeLayout.class);
    // The root layout also routes its clicks to onClick, so onClick must tell the views apart by
    // the View it receives.
    view = finder.findRequiredView(source, R.id.rl_parent, "field 'rlParent' and method 'onClick'");
    target.rlParent = finder.castView(view, R.id.rl_parent, "field 'rlParent'", RelativeLayout.class);
    rlParentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etIsdCode = finder.findRequiredViewAsType(source, R.id.etIsdCode, "field 'etIsdCode'", CustomEditText.class);
    target.etFirstName = finder.findRequiredViewAsType(source, R.id.etFirstName, "field 'etFirstName'", CustomEditText.class);
    target.etLastName = finder.findRequiredViewAsType(source, R.id.etLastName, "field 'etLastName'", CustomEditText.class);
    target.llPhone = finder.findRequiredViewAsType(source, R.id.ll_phone, "field 'llPhone'", LinearLayout.class);
    target.avi = finder.findRequiredViewAsType(source, R.id.avi, "field 'avi'", AVLoadingIndicatorView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails here instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etEmail = null;
    target.etPassword = null;
    target.etPhoneNumber = null;
    target.tvSignUp = null;
    target.flLoader = null;
    target.rlParent = null;
    target.etIsdCode = null;
    target.etFirstName = null;
    target.etLastName = null;
    target.llPhone = null;
    target.avi = null;

    // Removing each listener drops the anonymous class's reference to target, so the views no
    // longer hold the fragment.
    etPhoneNumberView.setOnClickListener(null);
    etPhoneNumberView = null;
    tvSignUpView.setOnClickListener(null);
    tvSignUpView = null;
    rlParentView.setOnClickListener(null);
    rlParentView = null;

    this.target = null;
  }
}
