/*
 * Fills each bound field of a BuyerInfoFragment by looking up its view id in the source through a
 * Finder. unbind sets them all back to null. The constructor runs when ButterKnife.bind is called,
 * so every listed id must exist in the inflated layout. Once unbind has run, the binding is spent
 * and a second unbind fails.
 */
package com.obrorio.fragments;

import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.obrorio.R;
import com.obrorio.cust_views.CustomTextView;

import de.hdodenhof.circleimageview.CircleImageView;

// Generated code from Butter Knife. Do not modify!
public class BuyerInfoFragment_ViewBinding<T extends BuyerInfoFragment> implements Unbinder {
  /**
   * The fragment whose fields are filled; it stays set until unbind, and null marks bindings that
   * are already cleared.
   */
  protected T target;

  public BuyerInfoFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing from the source or the view is not of
    // the given class; the quoted text names the field in that failure message.
    target.tvEmail = finder.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", CustomTextView.class);
    target.tvPhoneNumber = finder.findRequiredViewAsType(source, R.id.tv_phone_number, "field 'tvPhoneNumber'", CustomTextView.class);
    target.tvGender = finder.findRequiredViewAsType(source, R.id.tv_gender, "field 'tvGender'", CustomTextView.class);
    target.tvAddress = finder.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", CustomTextView.class);
    target.ivProfilePic = finder.findRequiredViewAsType(source, R.id.iv_profile_pic, "field 'ivProfilePic'", CircleImageView.class);
    target.rlProfilePic = finder.findRequiredViewAsType(source, R.id.rl_profile_pic, "field 'rlProfilePic'", RelativeLayout.class);
    target.tvFname = finder.findRequiredViewAsType(source, R.id.tv_fname, "field 'tvFname'", CustomTextView.class);
    // The plain findRequiredView does no cast, matching the View-typed fields in the fragment.
    target.vvFname = finder.findRequiredView(source, R.id.vv_fname, "field 'vvFname'");
    target.tvLname = finder.findRequiredViewAsType(source, R.id.tv_lname, "field 'tvLname'", CustomTextView.class);
    target.vvLname = finder.findRequiredView(source, R.id.vv_lname, "field 'vvLname'");
    target.vvEmail = finder.findRequiredView(source, R.id.vv_email, "field 'vvEmail'");
    target.vvPhone = finder.findRequiredView(source, R.id.vv_phone, "field 'vvPhone'");
    target.vvGender = finder.findRequiredView(source, R.id.vv_gender, "field 'vvGender'");
    target.vvAddress = finder.findRequiredView(source, R.id.vv_address, "field 'vvAddress'");
    target.tvNationality = finder.findRequiredViewAsType(source, R.id.tv_nationality, "field 'tvNationality'", CustomTextView.class);
    target.vvNationality = finder.findRequiredView(source, R.id.vv_nationality, "field 'vvNationality'");
    target.tvDob = finder.findRequiredViewAsType(source, R.id.tv_dob, "field 'tvDob'", CustomTextView.class);
    target.vvDob = finder.findRequiredView(source, R.id.vv_dob, "field 'vvDob'");
  }

  /**
   * Nulls every bound field so the fragment no longer holds the old view tree.
   */
  @Override public void unbind() {
    T target = this.target;
    // A second unbind lands here because the end of the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvEmail = null;
    target.tvPhoneNumber = null;
    target.tvGender = null;
    target.tvAddress = null;
    target.ivProfilePic = null;
    target.rlProfilePic = null;
    target.tvFname = null;
    target.vvFname = null;
    target.tvLname = null;
    target.vvLname = null;
    target.vvEmail = null;
    target.vvPhone = null;
    target.vvGender = null;
    target.vvAddress = null;
    target.tvNationality = null;
    target.vvNationality = null;
    target.tvDob = null;
    target.vvDob = null;

    // Dropping the reference both releases the fragment and arms the guard above.
    this.target = null;
  }
}
