/*
 * Looks up the insurance form's views by id on a source object, stores each one in a field of the
 * target activity, and attaches debounced click listeners that all call the target's single
 * onClick method. The constructor binds everything in one pass. Views that only need a field are
 * fetched already typed with findRequiredViewAsType. Views that also take clicks are fetched
 * untyped, cast, kept in a private view field and given a listener. unbind reverses this: it
 * clears each target field the constructor set, detaches each listener through the private view
 * fields, and drops target last, so a second call throws.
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

/**
 * The type parameter lets one binding serve InsuranceActivity or any subclass of it. Every field
 * write goes straight into the target, so those target fields must be reachable from this package,
 * which means they cannot be private.
 */
public class InsuranceActivity_ViewBinding<T extends InsuranceActivity> implements Unbinder {
  /**
   * Set once in the constructor and held until unbind, where a null value here is the only sign
   * that the binding was already cleared; protected, so a subclass of this binding can reach the
   * same target.
   */
  protected T target;

  /**
   * Each private View field under its name as shown keeps one view that got a click listener,
   * filled by the assignment right after that view's lookup in the constructor. unbind needs these
   * because by the time it detaches listeners it has already nulled the target's own fields and
   * cannot reach the views through target.
   */
  private View view2131624107;

  private View view2131624106;

  private View view2131624189;

  private View view2131624188;

  private View view2131624191;

  private View view2131624190;

  private View view2131624194;

  private View view2131624192;

  private View view2131624357;

  private View view2131624356;

  private View view2131624360;

  private View view2131624359;

  private View view2131624363;

  private View view2131624362;

  private View view2131624366;

  private View view2131624365;

  private View view2131624372;

  private View view2131624371;

  private View view2131624375;

  private View view2131624374;

  private View view2131624228;

  private View view2131624227;

  private View view2131624231;

  private View view2131624230;

  private View view2131624197;

  private View view2131624196;

  private View view2131624385;

  private View view2131624384;

  private View view2131624234;

  private View view2131624233;

  private View view2131624235;

  private View view2131624111;

  private View view2131624369;

  private View view2131624368;

  private View view2131624378;

  private View view2131624377;

  private View view2131624381;

  private View view2131624380;

  /**
   * source is the object that finder searches for views by id. If a required view is absent or has
   * the wrong type, the finder throws and construction stops part-way. Target fields and listeners
   * set before the failure then stay in place, and there is no binding object to unbind them.
   */
  public InsuranceActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Scratch reference reused for every clickable view; each block assigns it before reading it,
    // so nothing carries over from one view to the next.
    View view;
    // The quoted description names both the field and the onClick method and is used only for the
    // error message the finder raises when R.id.iv_menu cannot be found.
    view = finder.findRequiredView(source, R.id.iv_menu, "field 'ivMenu' and method 'onClick'");
    // castView checks the untyped view against ImageView before the field is assigned, so a type
    // mismatch fails here before any listener is attached to this view.
    target.ivMenu = finder.castView(view, R.id.iv_menu, "field 'ivMenu'", ImageView.class);
    // Keeps the untyped reference, because unbind detaches the listener through this field after
    // target.ivMenu has already been set to null.
    view2131624107 = view;
    // ButterKnife's DebouncingOnClickListener shares one enabled flag across all instances and
    // re-enables it only after the click has been handled. A quick second tap on this or any other
    // bound view is therefore dropped, instead of calling onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls the same target.onClick and passes the clicked view, so onClick has
        // to tell the sources apart from that argument alone. The captured final target keeps the
        // activity reachable for as long as the listener stays on the view.
        target.onClick(p0);
      }
    });
    // rl_menu goes through the same four steps as iv_menu: lookup, cast into the field, kept
    // reference, listener. Both views can reach onClick, each arriving as its own argument.
    view = finder.findRequiredView(source, R.id.rl_menu, "field 'rlMenu' and method 'onClick'");
    target.rlMenu = finder.castView(view, R.id.rl_menu, "field 'rlMenu'", RelativeLayout.class);
    view2131624106 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler are fetched already cast and get no private reference, since
    // unbind only has to clear their target field.
    target.tvHeader = finder.findRequiredViewAsType(source, R.id.tv_header, "field 'tvHeader'", CustomTextView.class);
    target.ivOne = finder.findRequiredViewAsType(source, R.id.iv_one, "field 'ivOne'", ImageView.class);
    target.rlOne = finder.findRequiredViewAsType(source, R.id.rl_one, "field 'rlOne'", RelativeLayout.class);
    target.ivTwo = finder.findRequiredViewAsType(source, R.id.iv_two, "field 'ivTwo'", ImageView.class);
    target.rlTwo = finder.findRequiredViewAsType(source, R.id.rl_two, "field 'rlTwo'", RelativeLayout.class);
    target.ivSearch = finder.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.tvThree = finder.findRequiredViewAsType(source, R.id.tv_three, "field 'tvThree'", CustomTextView.class);
    target.rlThree = finder.findRequiredViewAsType(source, R.id.rl_three, "field 'rlThree'", RelativeLayout.class);
    target.rightMenu = finder.findRequiredViewAsType(source, R.id.right_menu, "field 'rightMenu'", LinearLayout.class);
    // From here on, the form inputs come in pairs: an et_ field followed by the layout bound after
    // it. Each is registered separately, so onClick may receive either et_full_name or
    // rl_full_name for the same input and must handle both.
    view = finder.findRequiredView(source, R.id.et_full_name, "field 'etFullName' and method 'onClick'");
    target.etFullName = finder.castView(view, R.id.et_full_name, "field 'etFullName'", CustomEditText.class);
    view2131624189 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_full_name, "field 'rlFullName' and method 'onClick'");
    target.rlFullName = finder.castView(view, R.id.rl_full_name, "field 'rlFullName'", RelativeLayout.class);
    view2131624188 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same pairing for email, with the field kept in view2131624191 and its layout in
    // view2131624190.
    view = finder.findRequiredView(source, R.id.et_email, "field 'etEmail' and method 'onClick'");
    target.etEmail = finder.castView(view, R.id.et_email, "field 'etEmail'", CustomEditText.class);
    view2131624191 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_email, "field 'rlEmail' and method 'onClick'");
    target.rlEmail = finder.castView(view, R.id.rl_email, "field 'rlEmail'", RelativeLayout.class);
    view2131624190 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The mobile number pairs with ll_phone, a LinearLayout, rather than an rl_ layout; castView
    // fails if the view with that id is not a LinearLayout.
    view = finder.findRequiredView(source, R.id.et_mobile_no, "field 'etMobileNo' and method 'onClick'");
    target.etMobileNo = finder.castView(view, R.id.et_mobile_no, "field 'etMobileNo'", CustomEditText.class);
    view2131624194 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_phone, "field 'llPhone' and method 'onClick'");
    target.llPhone = finder.castView(view, R.id.ll_phone, "field 'llPhone'", LinearLayout.class);
    view2131624192 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Label views such as tv_dob_lbl are bound as plain fields with no listener, so taps on them
    // never reach onClick through this binding.
    target.tvDobLbl = finder.findRequiredViewAsType(source, R.id.tv_dob_lbl, "field 'tvDobLbl'", CustomTextView.class);
    // Registering a click listener also marks the edit view clickable on Android, so a tap on
    // et_dob is delivered to onClick with et_dob as the argument.
    view = finder.findRequiredView(source, R.id.et_dob, "field 'etDob' and method 'onClick'");
    target.etDob = finder.castView(view, R.id.et_dob, "field 'etDob'", CustomEditText.class);
    view2131624357 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_dob, "field 'rlDob' and method 'onClick'");
    target.rlDob = finder.castView(view, R.id.rl_dob, "field 'rlDob'", RelativeLayout.class);
    view2131624356 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The make, model and value groups that follow repeat the label, field and layout pattern.
    // Their clickable views are kept in view2131624360 and view2131624359, view2131624363 and
    // view2131624362, then view2131624366 and view2131624365.
    target.tvMakePhoneLbl = finder.findRequiredViewAsType(source, R.id.tv_make_phone_lbl, "field 'tvMakePhoneLbl'", CustomTextView.class);
    view = finder.findRequiredView(source, R.id.et_make_phone, "field 'etMakePhone' and method 'onClick'");
    target.etMakePhone = finder.castView(view, R.id.et_make_phone, "field 'etMakePhone'", CustomEditText.class);
    view2131624360 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_make_phone, "field 'rlMakePhone' and method 'onClick'");
    target.rlMakePhone = finder.castView(view, R.id.rl_make_phone, "field 'rlMakePhone'", RelativeLayout.class);
    view2131624359 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvModelPhoneLbl = finder.findRequiredViewAsType(source, R.id.tv_model_phone_lbl, "field 'tvModelPhoneLbl'", CustomTextView.class);
    view = finder.findRequiredView(source, R.id.et_model_phone, "field 'etModelPhone' and method 'onClick'");
    target.etModelPhone = finder.castView(view, R.id.et_model_phone, "field 'etModelPhone'", CustomEditText.class);
    view2131624363 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_model_phone, "field 'rlModelPhone' and method 'onClick'");
    target.rlModelPhone = finder.castView(view, R.id.rl_model_phone, "field 'rlModelPhone'", RelativeLayout.class);
    view2131624362 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvValuePhoneLbl = finder.findRequiredViewAsType(source, R.id.tv_value_phone_lbl, "field 'tvValuePhoneLbl'", CustomTextView.class);
    view = finder.findRequiredView(source, R.id.et_value_phone, "field 'etValuePhone' and method 'onClick'");
    target.etValuePhone = finder.castView(view, R.id.et_value_phone, "field 'etValuePhone'", CustomEditText.class);
    view2131624366 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_value_phone, "field 'rlValuePhone' and method 'onClick'");
    target.rlValuePhone = finder.castView(view, R.id.rl_value_phone, "field 'rlValuePhone'", RelativeLayout.class);
    view2131624365 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The leaving and how-long groups repeat the pattern. tvWhenULeaving and tvHowLong themselves
    // take no clicks.
    target.tvWhenULeaving = finder.findRequiredViewAsType(source, R.id.tv_when_u_leaving, "field 'tvWhenULeaving'", CustomTextView.class);
    view = finder.findRequiredView(source, R.id.et_when_u_leaving, "field 'etWhenULeaving' and method 'onClick'");
    target.etWhenULeaving = finder.castView(view, R.id.et_when_u_leaving, "field 'etWhenULeaving'", CustomEditText.class);
    view2131624372 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_when_u_leaving, "field 'rlWhenULeaving' and method 'onClick'");
    target.rlWhenULeaving = finder.castView(view, R.id.rl_when_u_leaving, "field 'rlWhenULeaving'", RelativeLayout.class);
    view2131624371 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // et_how_long and rl_how_long are kept in view2131624375 and view2131624374 respectively.
    target.tvHowLong = finder.findRequiredViewAsType(source, R.id.tv_how_long, "field 'tvHowLong'", CustomTextView.class);
    view = finder.findRequiredView(source, R.id.et_how_long, "field 'etHowLong' and method 'onClick'");
    target.etHowLong = finder.castView(view, R.id.et_how_long, "field 'etHowLong'", CustomEditText.class);
    view2131624375 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_how_long, "field 'rlHowLong' and method 'onClick'");
    target.rlHowLong = finder.castView(view, R.id.rl_how_long, "field 'rlHowLong'", RelativeLayout.class);
    view2131624374 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tvWhereUGoingTo and tvCountryLbl are plain labels. The country, state and city groups below
    // each pair an et_ field with an rl_ layout, and each of these gets a listener.
    target.tvWhereUGoingTo = finder.findRequiredViewAsType(source, R.id.tv_where_u_going_to, "field 'tvWhereUGoingTo'", CustomTextView.class);
    target.tvCountryLbl = finder.findRequiredViewAsType(source, R.id.tv_country_lbl, "field 'tvCountryLbl'", CustomTextView.class);
    view = finder.findRequiredView(source, R.id.et_country, "field 'etCountry' and method 'onClick'");
    target.etCountry = finder.castView(view, R.id.et_country, "field 'etCountry'", CustomEditText.class);
    view2131624228 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_country, "field 'rlCountry' and method 'onClick'");
    target.rlCountry = finder.castView(view, R.id.rl_country, "field 'rlCountry'", RelativeLayout.class);
    view2131624227 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // State follows country in the same way, with its clickable views kept in view2131624231 and
    // view2131624230.
    target.tvStateLbl = finder.findRequiredViewAsType(source, R.id.tv_state_lbl, "field 'tvStateLbl'", CustomTextView.class);
    view = finder.findRequiredView(source, R.id.et_state, "field 'etState' and method 'onClick'");
    target.etState = finder.castView(view, R.id.et_state, "field 'etState'", CustomEditText.class);
    view2131624231 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_state, "field 'rlState' and method 'onClick'");
    target.rlState = finder.castView(view, R.id.rl_state, "field 'rlState'", RelativeLayout.class);
    view2131624230 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // City pairs et_city with rl_city, kept in view2131624197 and view2131624196.
    target.tvCityLbl = finder.findRequiredViewAsType(source, R.id.tv_city_lbl, "field 'tvCityLbl'", CustomTextView.class);
    view = finder.findRequiredView(source, R.id.et_city, "field 'etCity' and method 'onClick'");
    target.etCity = finder.castView(view, R.id.et_city, "field 'etCity'", CustomEditText.class);
    view2131624197 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_city, "field 'rlCity' and method 'onClick'");
    target.rlCity = finder.castView(view, R.id.rl_city, "field 'rlCity'", RelativeLayout.class);
    view2131624196 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The sub_urb group repeats the same label, field and layout steps, keeping its clickable
    // views in view2131624385 and view2131624384.
    target.tvSubUrbLbl = finder.findRequiredViewAsType(source, R.id.tv_sub_urb_lbl, "field 'tvSubUrbLbl'", CustomTextView.class);
    view = finder.findRequiredView(source, R.id.et_sub_urb, "field 'etSubUrb' and method 'onClick'");
    target.etSubUrb = finder.castView(view, R.id.et_sub_urb, "field 'etSubUrb'", CustomEditText.class);
    view2131624385 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_sub_urb, "field 'rlSubUrb' and method 'onClick'");
    target.rlSubUrb = finder.castView(view, R.id.rl_sub_urb, "field 'rlSubUrb'", RelativeLayout.class);
    view2131624384 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Address is the last group of this location block; its field and layout go into
    // view2131624234 and view2131624233.
    target.tvAddressLbl = finder.findRequiredViewAsType(source, R.id.tv_address_lbl, "field 'tvAddressLbl'", CustomTextView.class);
    view = finder.findRequiredView(source, R.id.et_address, "field 'etAddress' and method 'onClick'");
    target.etAddress = finder.castView(view, R.id.et_address, "field 'etAddress'", CustomEditText.class);
    view2131624234 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_address, "field 'rlAddress' and method 'onClick'");
    target.rlAddress = finder.castView(view, R.id.rl_address, "field 'rlAddress'", RelativeLayout.class);
    view2131624233 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The content container, the AVLoadingIndicatorView and the loader layout are bound as plain
    // fields. Any switching between content and loader is done by the target through these fields,
    // not here.
    target.llInsuranceContent = finder.findRequiredViewAsType(source, R.id.ll_insurance_content, "field 'llInsuranceContent'", LinearLayout.class);
    target.avi = finder.findRequiredViewAsType(source, R.id.avi, "field 'avi'", AVLoadingIndicatorView.class);
    target.rlLoader = finder.findRequiredViewAsType(source, R.id.rl_loader, "field 'rlLoader'", RelativeLayout.class);
    // tv_submit is a text view but still gets a listener, kept in view2131624235, so the submit
    // tap also arrives at onClick and is subject to the same debounce as every other bound view.
    view = finder.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = finder.castView(view, R.id.tv_submit, "field 'tvSubmit'", CustomTextView.class);
    view2131624235 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvWhereULive = finder.findRequiredViewAsType(source, R.id.tv_where_u_live, "field 'tvWhereULive'", CustomTextView.class);
    // The root layout activity_car_insurance is clickable too. Taps that no clickable child
    // consumes bubble up to it and reach onClick with the root as the argument.
    view = finder.findRequiredView(source, R.id.activity_car_insurance, "field 'activityCarInsurance' and method 'onClick'");
    target.activityCarInsurance = finder.castView(view, R.id.activity_car_insurance, "field 'activityCarInsurance'", RelativeLayout.class);
    view2131624111 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The year group is bound after the root, but the order only matters for which missing view is
    // reported first. Each lookup is independent of the others.
    target.tvYearLbl = finder.findRequiredViewAsType(source, R.id.tv_year_lbl, "field 'tvYearLbl'", CustomTextView.class);
    view = finder.findRequiredView(source, R.id.et_year, "field 'etYear' and method 'onClick'");
    target.etYear = finder.castView(view, R.id.et_year, "field 'etYear'", CustomEditText.class);
    view2131624369 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_year, "field 'rlYear' and method 'onClick'");
    target.rlYear = finder.castView(view, R.id.rl_year, "field 'rlYear'", RelativeLayout.class);
    view2131624368 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The child-age group follows the same pattern, with its field and layout kept in
    // view2131624378 and view2131624377.
    target.tvHowOldUrChildIs = finder.findRequiredViewAsType(source, R.id.tv_how_old_ur_child_is, "field 'tvHowOldUrChildIs'", CustomTextView.class);
    view = finder.findRequiredView(source, R.id.et_how_old_ur_child_is, "field 'etHowOldUrChildIs' and method 'onClick'");
    target.etHowOldUrChildIs = finder.castView(view, R.id.et_how_old_ur_child_is, "field 'etHowOldUrChildIs'", CustomEditText.class);
    view2131624378 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_how_old_ur_child_is, "field 'rlHowOldUrChildIs' and method 'onClick'");
    target.rlHowOldUrChildIs = finder.castView(view, R.id.rl_how_old_ur_child_is, "field 'rlHowOldUrChildIs'", RelativeLayout.class);
    view2131624377 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The monthly-saving group is the last clickable pair; its views are kept in view2131624381
    // and view2131624380.
    target.tvMonthlySaving = finder.findRequiredViewAsType(source, R.id.tv_monthly_saving, "field 'tvMonthlySaving'", CustomTextView.class);
    view = finder.findRequiredView(source, R.id.et_monthly_saving, "field 'etMonthlySaving' and method 'onClick'");
    target.etMonthlySaving = finder.castView(view, R.id.et_monthly_saving, "field 'etMonthlySaving'", CustomEditText.class);
    view2131624381 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_monthly_saving, "field 'rlMonthlySaving' and method 'onClick'");
    target.rlMonthlySaving = finder.castView(view, R.id.rl_monthly_saving, "field 'rlMonthlySaving'", RelativeLayout.class);
    view2131624380 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // etIsdCode is bound without a listener, so it has no private view field and unbind only nulls
    // its target field.
    target.etIsdCode = finder.findRequiredViewAsType(source, R.id.etIsdCode, "field 'etIsdCode'", CustomEditText.class);
  }

  /**
   * Must run at most once per binding. Target fields are cleared first, then listeners, then
   * target itself, and that order makes the entry check reject any second call.
   */
  @Override
  public void unbind() {
    // A local copy, so the clearing below keeps working on the same object while this.target is
    // only nulled at the very end.
    T target = this.target;
    // On a second call the view fields are null as well, so without this check the
    // setOnClickListener calls below would fail with a less clear exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the target's view fields drops its references into the view tree. Code in the target
    // that reads these fields after unbinding sees null.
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
    target.etFullName = null;
    target.rlFullName = null;
    target.etEmail = null;
    target.rlEmail = null;
    target.etMobileNo = null;
    target.llPhone = null;
    target.tvDobLbl = null;
    target.etDob = null;
    target.rlDob = null;
    target.tvMakePhoneLbl = null;
    target.etMakePhone = null;
    target.rlMakePhone = null;
    target.tvModelPhoneLbl = null;
    target.etModelPhone = null;
    target.rlModelPhone = null;
    target.tvValuePhoneLbl = null;
    target.etValuePhone = null;
    target.rlValuePhone = null;
    target.tvWhenULeaving = null;
    target.etWhenULeaving = null;
    target.rlWhenULeaving = null;
    target.tvHowLong = null;
    target.etHowLong = null;
    target.rlHowLong = null;
    target.tvWhereUGoingTo = null;
    target.tvCountryLbl = null;
    target.etCountry = null;
    target.rlCountry = null;
    target.tvStateLbl = null;
    target.etState = null;
    target.rlState = null;
    target.tvCityLbl = null;
    target.etCity = null;
    target.rlCity = null;
    target.tvSubUrbLbl = null;
    target.etSubUrb = null;
    target.rlSubUrb = null;
    target.tvAddressLbl = null;
    target.etAddress = null;
    target.rlAddress = null;
    target.llInsuranceContent = null;
    target.avi = null;
    target.rlLoader = null;
    target.tvSubmit = null;
    target.tvWhereULive = null;
    target.activityCarInsurance = null;
    target.tvYearLbl = null;
    target.etYear = null;
    target.rlYear = null;
    target.tvHowOldUrChildIs = null;
    target.etHowOldUrChildIs = null;
    target.rlHowOldUrChildIs = null;
    target.tvMonthlySaving = null;
    target.etMonthlySaving = null;
    target.rlMonthlySaving = null;
    target.etIsdCode = null;

    // Each listener captures the target, so it is removed from the view before the kept reference
    // is dropped. Otherwise a view that outlives the binding would still call target.onClick on an
    // unbound activity.
    view2131624107.setOnClickListener(null);
    view2131624107 = null;
    view2131624106.setOnClickListener(null);
    view2131624106 = null;
    view2131624189.setOnClickListener(null);
    view2131624189 = null;
    view2131624188.setOnClickListener(null);
    view2131624188 = null;
    view2131624191.setOnClickListener(null);
    view2131624191 = null;
    view2131624190.setOnClickListener(null);
    view2131624190 = null;
    view2131624194.setOnClickListener(null);
    view2131624194 = null;
    view2131624192.setOnClickListener(null);
    view2131624192 = null;
    view2131624357.setOnClickListener(null);
    view2131624357 = null;
    view2131624356.setOnClickListener(null);
    view2131624356 = null;
    view2131624360.setOnClickListener(null);
    view2131624360 = null;
    view2131624359.setOnClickListener(null);
    view2131624359 = null;
    view2131624363.setOnClickListener(null);
    view2131624363 = null;
    view2131624362.setOnClickListener(null);
    view2131624362 = null;
    view2131624366.setOnClickListener(null);
    view2131624366 = null;
    view2131624365.setOnClickListener(null);
    view2131624365 = null;
    view2131624372.setOnClickListener(null);
    view2131624372 = null;
    view2131624371.setOnClickListener(null);
    view2131624371 = null;
    view2131624375.setOnClickListener(null);
    view2131624375 = null;
    view2131624374.setOnClickListener(null);
    view2131624374 = null;
    view2131624228.setOnClickListener(null);
    view2131624228 = null;
    view2131624227.setOnClickListener(null);
    view2131624227 = null;
    view2131624231.setOnClickListener(null);
    view2131624231 = null;
    view2131624230.setOnClickListener(null);
    view2131624230 = null;
    view2131624197.setOnClickListener(null);
    view2131624197 = null;
    view2131624196.setOnClickListener(null);
    view2131624196 = null;
    view2131624385.setOnClickListener(null);
    view2131624385 = null;
    view2131624384.setOnClickListener(null);
    view2131624384 = null;
    view2131624234.setOnClickListener(null);
    view2131624234 = null;
    view2131624233.setOnClickListener(null);
    view2131624233 = null;
    // Detaches the submit listener, so a late tap on tv_submit no longer reaches onClick.
    view2131624235.setOnClickListener(null);
    view2131624235 = null;
    // The root layout's listener is removed the same way, so taps bubbling up to it after
    // unbinding do nothing.
    view2131624111.setOnClickListener(null);
    view2131624111 = null;
    view2131624369.setOnClickListener(null);
    view2131624369 = null;
    view2131624368.setOnClickListener(null);
    view2131624368 = null;
    view2131624378.setOnClickListener(null);
    view2131624378 = null;
    view2131624377.setOnClickListener(null);
    view2131624377 = null;
    view2131624381.setOnClickListener(null);
    view2131624381 = null;
    view2131624380.setOnClickListener(null);
    view2131624380 = null;

    // Cleared last, so the binding counts as active until every listener is gone; a later call
    // then fails at the entry check.
    this.target = null;
  }
}
