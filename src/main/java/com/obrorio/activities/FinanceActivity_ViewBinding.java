/*
 * Binds the views of a FinanceActivity layout to the activity's fields and sends their taps to its
 * single onClick method, using ButterKnife's Finder. The constructor looks up each required view
 * inside source, casts it to the field's declared type and assigns it on target. For views that
 * also take clicks it keeps the View in a private field and attaches a DebouncingOnClickListener
 * that forwards to target.onClick. unbind must follow construction and run only once: it nulls
 * every field the constructor set, detaches each stored listener, then drops its own target so a
 * second call throws.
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
 * Binder for one FinanceActivity instance; the bound type T may be FinanceActivity or a subclass,
 * because every assignment goes through fields inherited from FinanceActivity. The object is
 * handed back as an Unbinder, and its only job after construction is to undo the binding in
 * unbind.
 */
public class FinanceActivity_ViewBinding<T extends FinanceActivity> implements Unbinder {
  /**
   * Activity whose fields are filled and later cleared; it is non-null from construction until
   * unbind finishes, and null afterwards marks the binding as already cleared.
   */
  protected T target;

  /**
   * Each View field like this one holds a clickable view found in the constructor, kept only so
   * unbind can remove its listener. Views bound without a click handler get no such field. The
   * numeric suffixes are used as they stand and pair each field with one lookup in the
   * constructor.
   */
  private View view2131624107;

  private View view2131624106;

  private View view2131624205;

  private View view2131624207;

  private View view2131624211;

  private View view2131624209;

  private View view2131624235;

  private View view2131624198;

  private View view2131624200;

  private View view2131624199;

  private View view2131624201;

  private View view2131624203;

  private View view2131624202;

  private View view2131624204;

  private View view2131624206;

  private View view2131624208;

  private View view2131624210;

  private View view2131624219;

  private View view2131624221;

  private View view2131624220;

  private View view2131624222;

  private View view2131624224;

  private View view2131624223;

  private View view2131624225;

  private View view2131624226;

  private View view2131624228;

  private View view2131624227;

  private View view2131624229;

  private View view2131624231;

  private View view2131624230;

  private View view2131624195;

  private View view2131624197;

  private View view2131624196;

  private View view2131624232;

  private View view2131624234;

  private View view2131624233;

  /**
   * Runs all lookups in a fixed sequence, and source must already contain the inflated layout.
   * Each required lookup fails if its view is absent or has the wrong type, so a failure partway
   * leaves the fields assigned before it set on target, and no Unbinder is returned to clear them.
   */
  public FinanceActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Reused scratch reference: for each clickable view it briefly holds the found View, so the
    // same object can be cast into the activity field, stored in its own private field and given a
    // listener.
    View view;
    // findRequiredView does not cast, so the View can be kept untyped for the listener
    // bookkeeping. The quoted description names both the field and the click method; the finder
    // puts it in its error if the view cannot be found.
    view = finder.findRequiredView(source, R.id.iv_menu, "field 'ivMenu' and method 'onClick'");
    // castView checks the found view against ImageView before the assignment, so a layout that
    // declares a different widget under this id fails here rather than later on first use.
    target.ivMenu = finder.castView(view, R.id.iv_menu, "field 'ivMenu'", ImageView.class);
    // Storing the exact View that got the listener lets unbind clear that same view, even after
    // the activity has reassigned or nulled its own ivMenu field.
    view2131624107 = view;
    // ButterKnife's DebouncingOnClickListener drops clicks that arrive before its reset is posted
    // back on the main thread, so a fast double tap reaches doClick once instead of twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view in this binder forwards to this same target.onClick, so the tapped
        // view p0 is the only thing the handler receives to tell the sources apart.
        target.onClick(p0);
      }
    });
    // The menu row and the menu icon inside it both get listeners, so a tap on either reaches
    // onClick, with p0 being whichever view was hit.
    view = finder.findRequiredView(source, R.id.rl_menu, "field 'rlMenu' and method 'onClick'");
    target.rlMenu = finder.castView(view, R.id.rl_menu, "field 'rlMenu'", RelativeLayout.class);
    view2131624106 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // findRequiredViewAsType does lookup and cast in one call; it suits views that need a field
    // but no listener, so no View is stored and unbind only nulls the activity field.
    target.tvHeader = finder.findRequiredViewAsType(source, R.id.tv_header, "field 'tvHeader'", CustomTextView.class);
    // The plain input fields from here on (name, email, mobile number) are bound without
    // listeners, so taps on them stay with the widget itself and never reach onClick.
    target.etFullName = finder.findRequiredViewAsType(source, R.id.et_full_name, "field 'etFullName'", CustomEditText.class);
    target.rlFullName = finder.findRequiredViewAsType(source, R.id.rl_full_name, "field 'rlFullName'", RelativeLayout.class);
    target.etEmail = finder.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", CustomEditText.class);
    target.rlEmail = finder.findRequiredViewAsType(source, R.id.rl_email, "field 'rlEmail'", RelativeLayout.class);
    target.etMobileNo = finder.findRequiredViewAsType(source, R.id.et_mobile_no, "field 'etMobileNo'", CustomEditText.class);
    target.llPhone = finder.findRequiredViewAsType(source, R.id.ll_phone, "field 'llPhone'", LinearLayout.class);
    target.tvMake = finder.findRequiredViewAsType(source, R.id.tv_make, "field 'tvMake'", CustomTextView.class);
    // The make row is clickable while tvMake inside it is not, so taps on the row are reported
    // with the row as p0, not the text.
    view = finder.findRequiredView(source, R.id.rl_make, "field 'rlMake' and method 'onClick'");
    target.rlMake = finder.castView(view, R.id.rl_make, "field 'rlMake'", RelativeLayout.class);
    view2131624205 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvModel = finder.findRequiredViewAsType(source, R.id.tv_model, "field 'tvModel'", CustomTextView.class);
    view = finder.findRequiredView(source, R.id.rl_model, "field 'rlModel' and method 'onClick'");
    target.rlModel = finder.castView(view, R.id.rl_model, "field 'rlModel'", RelativeLayout.class);
    view2131624207 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etCurrbank = finder.findRequiredViewAsType(source, R.id.et_curr_bank, "field 'etCurrbank'", CustomEditText.class);
    // The layout id is spelled rl_varient while the field is rlVariant; both spellings must match
    // their declarations exactly, or the lookup or the assignment breaks.
    view = finder.findRequiredView(source, R.id.rl_varient, "field 'rlVariant' and method 'onClick'");
    target.rlVariant = finder.castView(view, R.id.rl_varient, "field 'rlVariant'", RelativeLayout.class);
    view2131624211 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etEstimateValue = finder.findRequiredViewAsType(source, R.id.et_estimate_value, "field 'etEstimateValue'", CustomEditText.class);
    view = finder.findRequiredView(source, R.id.rl_estimated_value, "field 'rlEstimatedValue' and method 'onClick'");
    target.rlEstimatedValue = finder.castView(view, R.id.rl_estimated_value, "field 'rlEstimatedValue'", RelativeLayout.class);
    view2131624209 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // rlLoader and avi (bound near the end) are only assigned here; nothing in this binder shows
    // or hides them.
    target.rlLoader = finder.findRequiredViewAsType(source, R.id.rl_loader, "field 'rlLoader'", RelativeLayout.class);
    // Submit is cast to CustomTextView, so its layout entry must be that widget or a subclass of
    // it for castView to accept it.
    view = finder.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = finder.castView(view, R.id.tv_submit, "field 'tvSubmit'", CustomTextView.class);
    view2131624235 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These image and layout views have fields but no listeners, so they add nothing to the list
    // of views unbind must detach.
    target.ivOne = finder.findRequiredViewAsType(source, R.id.iv_one, "field 'ivOne'", ImageView.class);
    target.rlOne = finder.findRequiredViewAsType(source, R.id.rl_one, "field 'rlOne'", RelativeLayout.class);
    target.ivTwo = finder.findRequiredViewAsType(source, R.id.iv_two, "field 'ivTwo'", ImageView.class);
    target.rlTwo = finder.findRequiredViewAsType(source, R.id.rl_two, "field 'rlTwo'", RelativeLayout.class);
    target.ivSearch = finder.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.tvThree = finder.findRequiredViewAsType(source, R.id.tv_three, "field 'tvThree'", CustomTextView.class);
    target.rlThree = finder.findRequiredViewAsType(source, R.id.rl_three, "field 'rlThree'", RelativeLayout.class);
    target.rightMenu = finder.findRequiredViewAsType(source, R.id.right_menu, "field 'rightMenu'", LinearLayout.class);
    // From here the form repeats a pattern of label, input and enclosing row, each bound
    // separately. When all three are clickable, a tap anywhere in the row reaches onClick with
    // whichever of the three views was hit.
    view = finder.findRequiredView(source, R.id.tv_amount_requested_lbl, "field 'tvAmountRequestedLbl' and method 'onClick'");
    target.tvAmountRequestedLbl = finder.castView(view, R.id.tv_amount_requested_lbl, "field 'tvAmountRequestedLbl'", CustomTextView.class);
    view2131624198 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // An edit text with a click listener still keeps its own focus and text handling. The
    // debounced listener only adds the onClick call, and its field is cast to CustomEditText.
    view = finder.findRequiredView(source, R.id.et_amount_requested, "field 'etAmountRequested' and method 'onClick'");
    target.etAmountRequested = finder.castView(view, R.id.et_amount_requested, "field 'etAmountRequested'", CustomEditText.class);
    view2131624200 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The enclosing row comes third in this group, so it is stored after the edit text even though
    // its field name sorts earlier; the order of lookups does not change the result.
    view = finder.findRequiredView(source, R.id.rl_amount_requested, "field 'rlAmountRequested' and method 'onClick'");
    target.rlAmountRequested = finder.castView(view, R.id.rl_amount_requested, "field 'rlAmountRequested'", RelativeLayout.class);
    view2131624199 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The field rlBoiLbl is cast to CustomTextView, not RelativeLayout, so its layout entry must
    // be a CustomTextView; the cast follows the declared field type, not the name prefix.
    view = finder.findRequiredView(source, R.id.rl_boi_lbl, "field 'rlBoiLbl' and method 'onClick'");
    target.rlBoiLbl = finder.castView(view, R.id.rl_boi_lbl, "field 'rlBoiLbl'", CustomTextView.class);
    view2131624201 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The bank of interest group follows the same label, input and row triple, each with its own
    // stored View field and listener.
    view = finder.findRequiredView(source, R.id.et_bank_of_interest, "field 'etBankOfInterest' and method 'onClick'");
    target.etBankOfInterest = finder.castView(view, R.id.et_bank_of_interest, "field 'etBankOfInterest'", CustomEditText.class);
    view2131624203 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_bank_of_interest, "field 'rlBankOfInterest' and method 'onClick'");
    target.rlBankOfInterest = finder.castView(view, R.id.rl_bank_of_interest, "field 'rlBankOfInterest'", RelativeLayout.class);
    view2131624202 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_make_lbl, "field 'tvMakeLbl' and method 'onClick'");
    target.tvMakeLbl = finder.castView(view, R.id.tv_make_lbl, "field 'tvMakeLbl'", CustomTextView.class);
    view2131624204 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_model_lbl, "field 'tvModelLbl' and method 'onClick'");
    target.tvModelLbl = finder.castView(view, R.id.tv_model_lbl, "field 'tvModelLbl'", CustomTextView.class);
    view2131624206 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_estimate_val_lbl, "field 'tvEstimateValLbl' and method 'onClick'");
    target.tvEstimateValLbl = finder.castView(view, R.id.tv_estimate_val_lbl, "field 'tvEstimateValLbl'", CustomTextView.class);
    view2131624208 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_current_bank_lbl, "field 'tvCurrentBankLbl' and method 'onClick'");
    target.tvCurrentBankLbl = finder.castView(view, R.id.tv_current_bank_lbl, "field 'tvCurrentBankLbl'", CustomTextView.class);
    view2131624210 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The age group is bound the same way; its label, input and row listeners are later cleared in
    // the same order in unbind.
    view = finder.findRequiredView(source, R.id.tv_age_lbl, "field 'tvAgeLbl' and method 'onClick'");
    target.tvAgeLbl = finder.castView(view, R.id.tv_age_lbl, "field 'tvAgeLbl'", CustomTextView.class);
    view2131624219 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_age, "field 'etAge' and method 'onClick'");
    target.etAge = finder.castView(view, R.id.et_age, "field 'etAge'", CustomEditText.class);
    view2131624221 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_age, "field 'rlAge' and method 'onClick'");
    target.rlAge = finder.castView(view, R.id.rl_age, "field 'rlAge'", RelativeLayout.class);
    view2131624220 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_save_monthly_lbl, "field 'tvSaveMonthlyLbl' and method 'onClick'");
    target.tvSaveMonthlyLbl = finder.castView(view, R.id.tv_save_monthly_lbl, "field 'tvSaveMonthlyLbl'", CustomTextView.class);
    view2131624222 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_save_monthly, "field 'etSaveMonthly' and method 'onClick'");
    target.etSaveMonthly = finder.castView(view, R.id.et_save_monthly, "field 'etSaveMonthly'", CustomEditText.class);
    view2131624224 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_save_monthly, "field 'rlSaveMonthly' and method 'onClick'");
    target.rlSaveMonthly = finder.castView(view, R.id.rl_save_monthly, "field 'rlSaveMonthly'", RelativeLayout.class);
    view2131624223 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tvWhereULive stands alone without input or row, yet still forwards taps to onClick like the
    // labels.
    view = finder.findRequiredView(source, R.id.tv_where_u_live, "field 'tvWhereULive' and method 'onClick'");
    target.tvWhereULive = finder.castView(view, R.id.tv_where_u_live, "field 'tvWhereULive'", CustomTextView.class);
    view2131624225 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Country, state and city each use the full clickable triple, so each group adds three stored
    // View fields that unbind must clear.
    view = finder.findRequiredView(source, R.id.tv_country_lbl, "field 'tvCountryLbl' and method 'onClick'");
    target.tvCountryLbl = finder.castView(view, R.id.tv_country_lbl, "field 'tvCountryLbl'", CustomTextView.class);
    view2131624226 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
    view = finder.findRequiredView(source, R.id.tv_state_lbl, "field 'tvStateLbl' and method 'onClick'");
    target.tvStateLbl = finder.castView(view, R.id.tv_state_lbl, "field 'tvStateLbl'", CustomTextView.class);
    view2131624229 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
    // The city group's stored fields are declared earlier than the country group's, but their
    // place in the declarations has no effect; only the pairing of each field with its lookup
    // matters.
    view = finder.findRequiredView(source, R.id.tv_city_lbl, "field 'tvCityLbl' and method 'onClick'");
    target.tvCityLbl = finder.castView(view, R.id.tv_city_lbl, "field 'tvCityLbl'", CustomTextView.class);
    view2131624195 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
    // The address group is the last one with listeners; every binding after it uses
    // findRequiredViewAsType and stores no View.
    view = finder.findRequiredView(source, R.id.tv_address_lbl, "field 'tvAddressLbl' and method 'onClick'");
    target.tvAddressLbl = finder.castView(view, R.id.tv_address_lbl, "field 'tvAddressLbl'", CustomTextView.class);
    view2131624232 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
    // These last lookups are still required, so a layout without any one of them, such as the
    // monthly income or national id views, fails construction even though they have no click
    // handling.
    target.llInsuranceContent = finder.findRequiredViewAsType(source, R.id.ll_insurance_content, "field 'llInsuranceContent'", LinearLayout.class);
    target.avi = finder.findRequiredViewAsType(source, R.id.avi, "field 'avi'", AVLoadingIndicatorView.class);
    // activityCarInsurance is bound to the root id activity_car_insurance as named; it is a plain
    // RelativeLayout field with no listener.
    target.activityCarInsurance = finder.findRequiredViewAsType(source, R.id.activity_car_insurance, "field 'activityCarInsurance'", RelativeLayout.class);
    // etIsdCode is looked up by the id etIsdCode, which keeps the camel-case spelling unlike the
    // other ids, so its layout declaration must match that spelling.
    target.etIsdCode = finder.findRequiredViewAsType(source, R.id.etIsdCode, "field 'etIsdCode'", CustomEditText.class);
    target.tvMonthlyIncomLbl = finder.findRequiredViewAsType(source, R.id.tv_monthly_incom_lbl, "field 'tvMonthlyIncomLbl'", CustomTextView.class);
    target.etMonthlyIncom = finder.findRequiredViewAsType(source, R.id.et_monthly_incom, "field 'etMonthlyIncom'", CustomEditText.class);
    target.rlMonthlyIncom = finder.findRequiredViewAsType(source, R.id.rl_monthly_incom, "field 'rlMonthlyIncom'", RelativeLayout.class);
    target.tvNationalLbl = finder.findRequiredViewAsType(source, R.id.tv_national_lbl, "field 'tvNationalLbl'", CustomTextView.class);
    target.etNationalid = finder.findRequiredViewAsType(source, R.id.et_nationalid, "field 'etNationalid'", CustomEditText.class);
    target.rlNationalId = finder.findRequiredViewAsType(source, R.id.rl_national_id, "field 'rlNationalId'", RelativeLayout.class);
  }

  /**
   * Reverses the constructor in three stages: null the activity fields, detach and drop each
   * stored clickable view, then drop target. The binding is single-use; after this returns, every
   * later call throws.
   */
  @Override
  public void unbind() {
    // Reading this.target once into a local keeps the null check and all the assignments below
    // working on the same reference.
    T target = this.target;
    // A second unbind, or one after a failed clearing, stops here before touching any view, so no
    // listener is detached twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields lets the activity drop its hold on the view tree; code in the activity
    // that reads these fields afterwards gets null.
    target.ivMenu = null;
    target.rlMenu = null;
    target.tvHeader = null;
    target.etFullName = null;
    target.rlFullName = null;
    target.etEmail = null;
    target.rlEmail = null;
    target.etMobileNo = null;
    target.llPhone = null;
    target.tvMake = null;
    target.rlMake = null;
    target.tvModel = null;
    target.rlModel = null;
    target.etCurrbank = null;
    target.rlVariant = null;
    target.etEstimateValue = null;
    target.rlEstimatedValue = null;
    target.rlLoader = null;
    target.tvSubmit = null;
    target.ivOne = null;
    target.rlOne = null;
    target.ivTwo = null;
    target.rlTwo = null;
    target.ivSearch = null;
    target.tvThree = null;
    target.rlThree = null;
    target.rightMenu = null;
    target.tvAmountRequestedLbl = null;
    target.etAmountRequested = null;
    target.rlAmountRequested = null;
    target.rlBoiLbl = null;
    target.etBankOfInterest = null;
    target.rlBankOfInterest = null;
    target.tvMakeLbl = null;
    target.tvModelLbl = null;
    target.tvEstimateValLbl = null;
    target.tvCurrentBankLbl = null;
    target.tvAgeLbl = null;
    target.etAge = null;
    target.rlAge = null;
    target.tvSaveMonthlyLbl = null;
    target.etSaveMonthly = null;
    target.rlSaveMonthly = null;
    target.tvWhereULive = null;
    target.tvCountryLbl = null;
    target.etCountry = null;
    target.rlCountry = null;
    target.tvStateLbl = null;
    target.etState = null;
    target.rlState = null;
    target.tvCityLbl = null;
    target.etCity = null;
    target.rlCity = null;
    target.tvAddressLbl = null;
    target.etAddress = null;
    target.rlAddress = null;
    // The fields bound without listeners are cleared here as well, so every field the constructor
    // assigned goes back to null, not only the clickable ones.
    target.llInsuranceContent = null;
    target.avi = null;
    target.activityCarInsurance = null;
    target.etIsdCode = null;
    target.tvMonthlyIncomLbl = null;
    target.etMonthlyIncom = null;
    target.rlMonthlyIncom = null;
    target.tvNationalLbl = null;
    target.etNationalid = null;
    target.rlNationalId = null;

    // Passing null to setOnClickListener removes the debounced listener, which holds the activity
    // through target. Clearing it stops a view that lives on from calling onClick on an unbound
    // activity.
    view2131624107.setOnClickListener(null);
    // Dropping the stored View right after detaching its listener means the binder itself no
    // longer holds any part of the layout.
    view2131624107 = null;
    view2131624106.setOnClickListener(null);
    view2131624106 = null;
    view2131624205.setOnClickListener(null);
    view2131624205 = null;
    view2131624207.setOnClickListener(null);
    view2131624207 = null;
    view2131624211.setOnClickListener(null);
    view2131624211 = null;
    view2131624209.setOnClickListener(null);
    view2131624209 = null;
    // The submit view is detached like the rest; after this, taps on it no longer reach onClick
    // through this binder.
    view2131624235.setOnClickListener(null);
    view2131624235 = null;
    view2131624198.setOnClickListener(null);
    view2131624198 = null;
    view2131624200.setOnClickListener(null);
    view2131624200 = null;
    view2131624199.setOnClickListener(null);
    view2131624199 = null;
    view2131624201.setOnClickListener(null);
    view2131624201 = null;
    view2131624203.setOnClickListener(null);
    view2131624203 = null;
    view2131624202.setOnClickListener(null);
    view2131624202 = null;
    view2131624204.setOnClickListener(null);
    view2131624204 = null;
    view2131624206.setOnClickListener(null);
    view2131624206 = null;
    view2131624208.setOnClickListener(null);
    view2131624208 = null;
    view2131624210.setOnClickListener(null);
    view2131624210 = null;
    view2131624219.setOnClickListener(null);
    view2131624219 = null;
    view2131624221.setOnClickListener(null);
    view2131624221 = null;
    view2131624220.setOnClickListener(null);
    view2131624220 = null;
    view2131624222.setOnClickListener(null);
    view2131624222 = null;
    view2131624224.setOnClickListener(null);
    view2131624224 = null;
    view2131624223.setOnClickListener(null);
    view2131624223 = null;
    view2131624225.setOnClickListener(null);
    view2131624225 = null;
    view2131624226.setOnClickListener(null);
    view2131624226 = null;
    view2131624228.setOnClickListener(null);
    view2131624228 = null;
    view2131624227.setOnClickListener(null);
    view2131624227 = null;
    view2131624229.setOnClickListener(null);
    view2131624229 = null;
    view2131624231.setOnClickListener(null);
    view2131624231 = null;
    view2131624230.setOnClickListener(null);
    view2131624230 = null;
    view2131624195.setOnClickListener(null);
    view2131624195 = null;
    view2131624197.setOnClickListener(null);
    view2131624197 = null;
    view2131624196.setOnClickListener(null);
    view2131624196 = null;
    view2131624232.setOnClickListener(null);
    view2131624232 = null;
    view2131624234.setOnClickListener(null);
    view2131624234 = null;
    view2131624233.setOnClickListener(null);
    view2131624233 = null;

    // Clearing target last is what makes the guard above reject a repeat call; if it ran earlier,
    // a throw partway through the steps above could not be retried.
    this.target = null;
  }
}
