/*
 * Connects the profile-update layout to a ProfileUpdateActivity. The constructor looks up each
 * required view by id through the Finder, casts it to the field's declared type and stores it on
 * the target. For fifteen of those views it also keeps the view in a private field and attaches a
 * debounced click listener that forwards to the target's onClick. unbind reverses this: it nulls
 * the target's view fields, detaches those listeners and drops the target. It must therefore run
 * after the constructor and only once, since a second call throws.
 */
package com.obrorio.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.obrorio.R;
import com.obrorio.cust_views.CustomEditText;
import com.obrorio.cust_views.CustomTextView;
import com.wang.avi.AVLoadingIndicatorView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The bound type may be ProfileUpdateActivity or any subclass of it, so fields declared on the
 * base activity are filled for subclasses too.
 */
public class ProfileUpdateActivity_ViewBinding<T extends ProfileUpdateActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect that the bindings
   * were already cleared.
   */
  protected T target;

  /**
   * Each view that gets a click listener is also held in one of these fields, only so that unbind
   * can detach that listener later. Views bound without a listener need no field here.
   */
  private View ivMenuView;

  private View rlMenuView;

  private View tvThreeView;

  private View rlProfilePicView;

  private View rlIdProofView;

  private View activityUpdateProfileView;

  private View ivMaleView;

  private View rlMaleView;

  private View ivFemaleView;

  private View rlFemaleView;

  private View ivPicImgView;

  private View rlPicImgView;

  private View etShowRoomLocView;

  private View ivRemoveIdDocView;

  private View etDOBView;

  /**
   * findRequiredView throws if the id is absent from source, and castView throws if the view is
   * not of the requested class; the quoted text names the field and method in that error message.
   * If an exception is thrown, the target keeps the fields set by earlier statements, and no
   * binding object is returned to unbind them.
   */
  public ProfileUpdateActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Reused for every view that needs both a field assignment and a listener: it is found once,
    // then cast and stored.
    View view;
    view = finder.findRequiredView(source, R.id.iv_menu, "field 'ivMenu' and method 'onClick'");
    target.ivMenu = finder.castView(view, R.id.iv_menu, "field 'ivMenu'", ImageView.class);
    ivMenuView = view;
    // Butter Knife's debouncing listener ignores further clicks until it re-enables itself on a
    // later main-thread pass, so a quick double tap reaches onClick once.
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
    // Views with no click handler use findRequiredViewAsType, which performs the lookup and the
    // cast in one call, and get no private field.
    target.tvHeader = finder.findRequiredViewAsType(source, R.id.tv_header, "field 'tvHeader'", CustomTextView.class);
    target.ivOne = finder.findRequiredViewAsType(source, R.id.iv_one, "field 'ivOne'", ImageView.class);
    target.rlOne = finder.findRequiredViewAsType(source, R.id.rl_one, "field 'rlOne'", RelativeLayout.class);
    target.ivTwo = finder.findRequiredViewAsType(source, R.id.iv_two, "field 'ivTwo'", ImageView.class);
    target.rlTwo = finder.findRequiredViewAsType(source, R.id.rl_two, "field 'rlTwo'", RelativeLayout.class);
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
    target.rlThree = finder.findRequiredViewAsType(source, R.id.rl_three, "field 'rlThree'", RelativeLayout.class);
    view = finder.findRequiredView(source, R.id.rl_profile_pic, "field 'rlProfilePic' and method 'onClick'");
    target.rlProfilePic = finder.castView(view, R.id.rl_profile_pic, "field 'rlProfilePic'", RelativeLayout.class);
    rlProfilePicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivEmail = finder.findRequiredViewAsType(source, R.id.iv_email, "field 'ivEmail'", ImageView.class);
    target.etEmail = finder.findRequiredViewAsType(source, R.id.etEmail, "field 'etEmail'", CustomEditText.class);
    target.ivPhone = finder.findRequiredViewAsType(source, R.id.iv_phone, "field 'ivPhone'", ImageView.class);
    target.etIsdCode = finder.findRequiredViewAsType(source, R.id.etIsdCode, "field 'etIsdCode'", CustomEditText.class);
    target.etPhoneNumber = finder.findRequiredViewAsType(source, R.id.etPhoneNumber, "field 'etPhoneNumber'", CustomEditText.class);
    target.ivGender = finder.findRequiredViewAsType(source, R.id.iv_gender, "field 'ivGender'", ImageView.class);
    target.ivAddress = finder.findRequiredViewAsType(source, R.id.iv_address, "field 'ivAddress'", ImageView.class);
    target.etAddress = finder.findRequiredViewAsType(source, R.id.etAddress, "field 'etAddress'", CustomEditText.class);
    target.tvUploadId = finder.findRequiredViewAsType(source, R.id.tv_upload_id, "field 'tvUploadId'", TextView.class);
    view = finder.findRequiredView(source, R.id.rl_id_proof, "field 'rlIdProof' and method 'onClick'");
    target.rlIdProof = finder.castView(view, R.id.rl_id_proof, "field 'rlIdProof'", RelativeLayout.class);
    rlIdProofView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The screen's root layout gets a listener too, so taps on empty space also reach the
    // activity's onClick with the root view as argument.
    view = finder.findRequiredView(source, R.id.activity_update_profile, "field 'activityUpdateProfile' and method 'onClick'");
    target.activityUpdateProfile = finder.castView(view, R.id.activity_update_profile, "field 'activityUpdateProfile'", RelativeLayout.class);
    activityUpdateProfileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivProfilePic = finder.findRequiredViewAsType(source, R.id.iv_profile_pic, "field 'ivProfilePic'", CircleImageView.class);
    target.llPhone = finder.findRequiredViewAsType(source, R.id.ll_phone, "field 'llPhone'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.iv_male, "field 'ivMale' and method 'onClick'");
    target.ivMale = finder.castView(view, R.id.iv_male, "field 'ivMale'", ImageView.class);
    ivMaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_male, "field 'rlMale' and method 'onClick'");
    target.rlMale = finder.castView(view, R.id.rl_male, "field 'rlMale'", RelativeLayout.class);
    rlMaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llCenter = finder.findRequiredViewAsType(source, R.id.ll_center, "field 'llCenter'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.iv_female, "field 'ivFemale' and method 'onClick'");
    target.ivFemale = finder.castView(view, R.id.iv_female, "field 'ivFemale'", ImageView.class);
    ivFemaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_female, "field 'rlFemale' and method 'onClick'");
    target.rlFemale = finder.castView(view, R.id.rl_female, "field 'rlFemale'", RelativeLayout.class);
    rlFemaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlSex = finder.findRequiredViewAsType(source, R.id.rl_sex, "field 'rlSex'", RelativeLayout.class);
    target.flLoader = finder.findRequiredViewAsType(source, R.id.fl_loader, "field 'flLoader'", RelativeLayout.class);
    view = finder.findRequiredView(source, R.id.iv_pic_img, "field 'ivPicImg' and method 'onClick'");
    target.ivPicImg = finder.castView(view, R.id.iv_pic_img, "field 'ivPicImg'", ImageView.class);
    ivPicImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_pic_img, "field 'rlPicImg' and method 'onClick'");
    target.rlPicImg = finder.castView(view, R.id.rl_pic_img, "field 'rlPicImg'", RelativeLayout.class);
    rlPicImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rightMenu = finder.findRequiredViewAsType(source, R.id.right_menu, "field 'rightMenu'", LinearLayout.class);
    target.ivShowRoomLoc = finder.findRequiredViewAsType(source, R.id.iv_show_room_loc, "field 'ivShowRoomLoc'", ImageView.class);
    view = finder.findRequiredView(source, R.id.et_show_room_loc, "field 'etShowRoomLoc' and method 'onClick'");
    target.etShowRoomLoc = finder.castView(view, R.id.et_show_room_loc, "field 'etShowRoomLoc'", CustomEditText.class);
    etShowRoomLocView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.avi = finder.findRequiredViewAsType(source, R.id.avi, "field 'avi'", AVLoadingIndicatorView.class);
    view = finder.findRequiredView(source, R.id.iv_remove_id_doc, "field 'ivRemoveIdDoc' and method 'onClick'");
    target.ivRemoveIdDoc = finder.castView(view, R.id.iv_remove_id_doc, "field 'ivRemoveIdDoc'", ImageView.class);
    ivRemoveIdDocView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvIdDocPath = finder.findRequiredViewAsType(source, R.id.tv_id_doc_path, "field 'tvIdDocPath'", TextView.class);
    target.ivFirstName = finder.findRequiredViewAsType(source, R.id.iv_firstName, "field 'ivFirstName'", ImageView.class);
    target.etFirstName = finder.findRequiredViewAsType(source, R.id.etFirstName, "field 'etFirstName'", CustomEditText.class);
    target.ivLname = finder.findRequiredViewAsType(source, R.id.iv_lname, "field 'ivLname'", ImageView.class);
    target.etLastName = finder.findRequiredViewAsType(source, R.id.etLastName, "field 'etLastName'", CustomEditText.class);
    target.ivNationality = finder.findRequiredViewAsType(source, R.id.iv_nationality, "field 'ivNationality'", ImageView.class);
    target.etNationality = finder.findRequiredViewAsType(source, R.id.et_nationality, "field 'etNationality'", CustomEditText.class);
    target.ivDob = finder.findRequiredViewAsType(source, R.id.iv_dob, "field 'ivDob'", ImageView.class);
    // Every other listener here passes the tapped view to onClick(View); this one calls the
    // activity's no-argument onClick, so the date field's view is not handed on.
    view = finder.findRequiredView(source, R.id.etDOB, "field 'etDOB' and method 'onClick'");
    target.etDOB = finder.castView(view, R.id.etDOB, "field 'etDOB'", CustomEditText.class);
    etDOBView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.ivPassport = finder.findRequiredViewAsType(source, R.id.iv_passport, "field 'ivPassport'", ImageView.class);
    target.etPassport = finder.findRequiredViewAsType(source, R.id.et_passport, "field 'etPassport'", CustomEditText.class);
    target.etWebsite = finder.findRequiredViewAsType(source, R.id.et_website, "field 'etWebsite'", CustomEditText.class);
    target.ivCompanyName = finder.findRequiredViewAsType(source, R.id.iv_company_name, "field 'ivCompanyName'", ImageView.class);
    target.etCompanyName = finder.findRequiredViewAsType(source, R.id.et_company_name, "field 'etCompanyName'", CustomEditText.class);
    target.ivWebsite = finder.findRequiredViewAsType(source, R.id.iv_website, "field 'ivWebsite'", ImageView.class);
  }

  /**
   * Reads the target into a local variable before checking it, so the null check and all later
   * clears use the same reference.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // Makes a second unbind fail loudly instead of dereferencing the private view fields, which
    // the first call already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing every bound field lets the views be reclaimed even if the activity object outlives
    // its layout; activity code that reads these fields afterwards gets null.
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
    target.rlProfilePic = null;
    target.ivEmail = null;
    target.etEmail = null;
    target.ivPhone = null;
    target.etIsdCode = null;
    target.etPhoneNumber = null;
    target.ivGender = null;
    target.ivAddress = null;
    target.etAddress = null;
    target.tvUploadId = null;
    target.rlIdProof = null;
    target.activityUpdateProfile = null;
    target.ivProfilePic = null;
    target.llPhone = null;
    target.ivMale = null;
    target.rlMale = null;
    target.llCenter = null;
    target.ivFemale = null;
    target.rlFemale = null;
    target.rlSex = null;
    target.flLoader = null;
    target.ivPicImg = null;
    target.rlPicImg = null;
    target.rightMenu = null;
    target.ivShowRoomLoc = null;
    target.etShowRoomLoc = null;
    target.avi = null;
    target.ivRemoveIdDoc = null;
    target.tvIdDocPath = null;
    target.ivFirstName = null;
    target.etFirstName = null;
    target.ivLname = null;
    target.etLastName = null;
    target.ivNationality = null;
    target.etNationality = null;
    target.ivDob = null;
    target.etDOB = null;
    target.ivPassport = null;
    target.etPassport = null;
    target.etWebsite = null;
    target.ivCompanyName = null;
    target.etCompanyName = null;
    target.ivWebsite = null;

    // All fifteen stored views are non-null here, because the constructor either assigned every
    // one of them or threw, in which case there is no binding to unbind.
    ivMenuView.setOnClickListener(null);
    ivMenuView = null;
    rlMenuView.setOnClickListener(null);
    rlMenuView = null;
    tvThreeView.setOnClickListener(null);
    tvThreeView = null;
    rlProfilePicView.setOnClickListener(null);
    rlProfilePicView = null;
    rlIdProofView.setOnClickListener(null);
    rlIdProofView = null;
    activityUpdateProfileView.setOnClickListener(null);
    activityUpdateProfileView = null;
    ivMaleView.setOnClickListener(null);
    ivMaleView = null;
    rlMaleView.setOnClickListener(null);
    rlMaleView = null;
    ivFemaleView.setOnClickListener(null);
    ivFemaleView = null;
    rlFemaleView.setOnClickListener(null);
    rlFemaleView = null;
    ivPicImgView.setOnClickListener(null);
    ivPicImgView = null;
    rlPicImgView.setOnClickListener(null);
    rlPicImgView = null;
    etShowRoomLocView.setOnClickListener(null);
    etShowRoomLocView = null;
    ivRemoveIdDocView.setOnClickListener(null);
    ivRemoveIdDocView = null;
    etDOBView.setOnClickListener(null);
    etDOBView = null;

    // Done last, after all fields and listeners are cleared; from this point the check at the top
    // of unbind throws.
    this.target = null;
  }
}
