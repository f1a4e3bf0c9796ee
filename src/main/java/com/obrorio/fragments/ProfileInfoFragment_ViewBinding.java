/*
 * Wires ProfileInfoFragment's annotated fields to views found in the inflated layout, and routes
 * clicks on the date arrow, date row and save button to its onClick. The constructor does every
 * lookup at once and remembers the clickable views. That lets unbind later detach their listeners
 * and clear each field it set, and unbind may run only once.
 */
package com.obrorio.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.obrorio.R;
import com.obrorio.cust_views.CustomEditText;
import com.obrorio.cust_views.CustomTextView;

public class ProfileInfoFragment_ViewBinding<T extends ProfileInfoFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can remove the click listener, which holds a reference to the fragment.
   */
  private View view2131624744;

  private View view2131624356;

  private View view2131624745;

  public ProfileInfoFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // A required lookup: ButterKnife fails at bind time if the id is missing or the view is not a
    // TextView, instead of leaving the field null.
    target.tvDob = finder.findRequiredViewAsType(source, R.id.tv_dob, "field 'tvDob'", TextView.class);
    view = finder.findRequiredView(source, R.id.iv_dob_arrow, "field 'ivDobArrow' and method 'onClick'");
    target.ivDobArrow = finder.castView(view, R.id.iv_dob_arrow, "field 'ivDobArrow'", ImageView.class);
    view2131624744 = view;
    // The debouncing listener ignores further clicks until the main thread runs the reset it posts
    // after each click, so a fast double tap opens one dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view on so that onClick can switch on its id.
        target.onClick(p0);
      }
    });
    target.etMobileNo = finder.findRequiredViewAsType(source, R.id.et_mobile_no, "field 'etMobileNo'", EditText.class);
    view = finder.findRequiredView(source, R.id.rl_dob, "field 'rlDob' and method 'onClick'");
    target.rlDob = finder.castView(view, R.id.rl_dob, "field 'rlDob'", RelativeLayout.class);
    view2131624356 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onClick'");
    target.tvSave = finder.castView(view, R.id.tv_save, "field 'tvSave'", CustomTextView.class);
    view2131624745 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etFirstName = finder.findRequiredViewAsType(source, R.id.et_first_name, "field 'etFirstName'", CustomEditText.class);
    target.etLastName = finder.findRequiredViewAsType(source, R.id.et_last_name, "field 'etLastName'", CustomEditText.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvDob = null;
    target.ivDobArrow = null;
    target.etMobileNo = null;
    target.rlDob = null;
    target.tvSave = null;
    target.etFirstName = null;
    target.etLastName = null;

    // Removing the listeners drops the anonymous classes' hold on target, which nulling the fields
    // alone would not do.
    view2131624744.setOnClickListener(null);
    view2131624744 = null;
    view2131624356.setOnClickListener(null);
    view2131624356 = null;
    view2131624745.setOnClickListener(null);
    view2131624745 = null;

    this.target = null;
  }
}
