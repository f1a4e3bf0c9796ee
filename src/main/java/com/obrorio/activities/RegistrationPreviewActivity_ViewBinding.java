/*
 * Looks up every view of the registration preview layout inside the given source and assigns each
 * one to the matching field of a RegistrationPreviewActivity. Four of those views (menu icon, menu
 * container, back and submit) are also wired to the target's single onClick method. The
 * constructor does all the binding in one pass. unbind reverses it by nulling the target's fields
 * and removing the four listeners, and it may run only once. The four clickable views are also
 * kept in private fields, so unbind can still reach them after it has cleared the target's own
 * fields.
 */
package com.obrorio.activities;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.obrorio.R;
import com.obrorio.cust_views.CustomTextView;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * The type parameter lets the same binding serve RegistrationPreviewActivity or a subclass, and
 * the fields are written directly on target, so they must be visible from this package.
 */
public class RegistrationPreviewActivity_ViewBinding<T extends RegistrationPreviewActivity> implements Unbinder {
  /**
   * Set in the constructor and nulled at the end of unbind; a null value is how unbind detects a
   * second call.
   */
  protected T target;

  /**
   * Holds the iv_menu view so that unbind can detach its click listener after target.ivMenu has
   * already been nulled.
   */
  private View view2131624107;

  /**
   * Holds the rl_menu view for the same reason, since target.rlMenu is cleared before the
   * listeners are removed.
   */
  private View view2131624106;

  /**
   * Holds the tv_back view so its listener can be removed in unbind.
   */
  private View view2131624525;

  /**
   * Holds the tv_submit view so its listener can be removed in unbind.
   */
  private View view2131624235;

  /**
   * source is where the finder searches for ids, so the layout must already be inflated there; if
   * any required id is missing, an exception stops binding partway, leaving earlier fields set and
   * later ones untouched.
   */
  public RegistrationPreviewActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView throws instead of returning null when the id is absent, and the description
    // string names the field and method for that error message.
    view = finder.findRequiredView(source, R.id.iv_menu, "field 'ivMenu' and method 'onClick'");
    // castView checks that the found view really is an ImageView before it is stored, so a layout
    // type change fails here rather than later in the activity.
    target.ivMenu = finder.castView(view, R.id.iv_menu, "field 'ivMenu'", ImageView.class);
    view2131624107 = view;
    // The debouncing listener drops repeat clicks that arrive before its posted re-enable runs, so
    // a fast double tap reaches onClick once; the anonymous class captures target, which is why
    // unbind must detach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Both menu views route to the same onClick, which must tell them apart by the clicked view's
    // id.
    view = finder.findRequiredView(source, R.id.rl_menu, "field 'rlMenu' and method 'onClick'");
    target.rlMenu = finder.castView(view, R.id.rl_menu, "field 'rlMenu'", RelativeLayout.class);
    view2131624106 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The views from here on get no listener, so findRequiredViewAsType does lookup and type check
    // in one call and nothing else keeps a reference to them.
    target.tvHeader = finder.findRequiredViewAsType(source, R.id.tv_header, "field 'tvHeader'", CustomTextView.class);
    target.ivOne = finder.findRequiredViewAsType(source, R.id.iv_one, "field 'ivOne'", ImageView.class);
    target.rlOne = finder.findRequiredViewAsType(source, R.id.rl_one, "field 'rlOne'", RelativeLayout.class);
    target.ivTwo = finder.findRequiredViewAsType(source, R.id.iv_two, "field 'ivTwo'", ImageView.class);
    target.rlTwo = finder.findRequiredViewAsType(source, R.id.rl_two, "field 'rlTwo'", RelativeLayout.class);
    target.ivSearch = finder.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.tvThree = finder.findRequiredViewAsType(source, R.id.tv_three, "field 'tvThree'", CustomTextView.class);
    target.rlThree = finder.findRequiredViewAsType(source, R.id.rl_three, "field 'rlThree'", RelativeLayout.class);
    target.rightMenu = finder.findRequiredViewAsType(source, R.id.right_menu, "field 'rightMenu'", LinearLayout.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", CustomTextView.class);
    target.tvNameValue = finder.findRequiredViewAsType(source, R.id.tv_name_value, "field 'tvNameValue'", CustomTextView.class);
    // Bound as a plain View with no cast, so any view type under this id is accepted.
    target.vv1 = finder.findRequiredView(source, R.id.vv_1, "field 'vv1'");
    target.tvPassport = finder.findRequiredViewAsType(source, R.id.tv_passport, "field 'tvPassport'", CustomTextView.class);
    target.tvPassportValue = finder.findRequiredViewAsType(source, R.id.tv_passport_value, "field 'tvPassportValue'", CustomTextView.class);
    target.vv3 = finder.findRequiredView(source, R.id.vv3, "field 'vv3'");
    target.tvOccupation = finder.findRequiredViewAsType(source, R.id.tv_occupation, "field 'tvOccupation'", CustomTextView.class);
    target.tvOccupationValue = finder.findRequiredViewAsType(source, R.id.tv_occupation_value, "field 'tvOccupationValue'", CustomTextView.class);
    target.vv4 = finder.findRequiredView(source, R.id.vv4, "field 'vv4'");
    target.tvNationality = finder.findRequiredViewAsType(source, R.id.tv_nationality, "field 'tvNationality'", CustomTextView.class);
    target.tvNationalityValue = finder.findRequiredViewAsType(source, R.id.tv_nationality_value, "field 'tvNationalityValue'", CustomTextView.class);
    target.vv5 = finder.findRequiredView(source, R.id.vv5, "field 'vv5'");
    target.tvKrnPin = finder.findRequiredViewAsType(source, R.id.tv_krn_pin, "field 'tvKrnPin'", CustomTextView.class);
    target.tvKrnPinValue = finder.findRequiredViewAsType(source, R.id.tv_krn_pin_value, "field 'tvKrnPinValue'", CustomTextView.class);
    target.vv6 = finder.findRequiredView(source, R.id.vv_6, "field 'vv6'");
    target.tvDob = finder.findRequiredViewAsType(source, R.id.tv_dob, "field 'tvDob'", CustomTextView.class);
    target.tvDobValue = finder.findRequiredViewAsType(source, R.id.tv_dob_value, "field 'tvDobValue'", CustomTextView.class);
    target.vv7 = finder.findRequiredView(source, R.id.vv7, "field 'vv7'");
    target.tvGender = finder.findRequiredViewAsType(source, R.id.tv_gender, "field 'tvGender'", CustomTextView.class);
    target.tvGenderValue = finder.findRequiredViewAsType(source, R.id.tv_gender_value, "field 'tvGenderValue'", CustomTextView.class);
    // The card views are bound only as fields; the text views around them come from the same
    // source and are not looked up inside the card.
    target.cardView = finder.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
    target.tvAddress = finder.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", CustomTextView.class);
    target.tvAddressValue = finder.findRequiredViewAsType(source, R.id.tv_address_value, "field 'tvAddressValue'", CustomTextView.class);
    target.vc2 = finder.findRequiredView(source, R.id.vc2, "field 'vc2'");
    target.tvMobileNo = finder.findRequiredViewAsType(source, R.id.tv_mobile_no, "field 'tvMobileNo'", CustomTextView.class);
    target.tvMobileNoValue = finder.findRequiredViewAsType(source, R.id.tv_mobile_no_value, "field 'tvMobileNoValue'", CustomTextView.class);
    target.vc3 = finder.findRequiredView(source, R.id.vc3, "field 'vc3'");
    target.tvEmail = finder.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", CustomTextView.class);
    target.tvEmailValue = finder.findRequiredViewAsType(source, R.id.tv_email_value, "field 'tvEmailValue'", CustomTextView.class);
    target.cardView2 = finder.findRequiredViewAsType(source, R.id.card_view2, "field 'cardView2'", CardView.class);
    target.tvVehReg = finder.findRequiredViewAsType(source, R.id.tv_veh_reg, "field 'tvVehReg'", CustomTextView.class);
    target.tvVehRegValue = finder.findRequiredViewAsType(source, R.id.tv_veh_reg_value, "field 'tvVehRegValue'", CustomTextView.class);
    target.vvv1 = finder.findRequiredView(source, R.id.vvv1, "field 'vvv1'");
    target.tvCarManuf = finder.findRequiredViewAsType(source, R.id.tv_car_manuf, "field 'tvCarManuf'", CustomTextView.class);
    target.tvCarManufValue = finder.findRequiredViewAsType(source, R.id.tv_car_manuf_value, "field 'tvCarManufValue'", CustomTextView.class);
    target.vvv2 = finder.findRequiredView(source, R.id.vvv2, "field 'vvv2'");
    target.tvModel = finder.findRequiredViewAsType(source, R.id.tv_model, "field 'tvModel'", CustomTextView.class);
    target.tvModelValue = finder.findRequiredViewAsType(source, R.id.tv_model_value, "field 'tvModelValue'", CustomTextView.class);
    target.vvv3 = finder.findRequiredView(source, R.id.vvv3, "field 'vvv3'");
    target.tvBodyType = finder.findRequiredViewAsType(source, R.id.tv_body_type, "field 'tvBodyType'", CustomTextView.class);
    target.tvBodyTypeValue = finder.findRequiredViewAsType(source, R.id.tv_body_type_value, "field 'tvBodyTypeValue'", CustomTextView.class);
    target.vvv4 = finder.findRequiredView(source, R.id.vvv4, "field 'vvv4'");
    target.tvYearManuf = finder.findRequiredViewAsType(source, R.id.tv_year_manuf, "field 'tvYearManuf'", CustomTextView.class);
    target.tvYearManufValue = finder.findRequiredViewAsType(source, R.id.tv_year_manuf_value, "field 'tvYearManufValue'", CustomTextView.class);
    target.vvv5 = finder.findRequiredView(source, R.id.vvv5, "field 'vvv5'");
    target.tvSeating = finder.findRequiredViewAsType(source, R.id.tv_seating, "field 'tvSeating'", CustomTextView.class);
    target.tvSeatingValue = finder.findRequiredViewAsType(source, R.id.tv_seating_value, "field 'tvSeatingValue'", CustomTextView.class);
    target.vvv6 = finder.findRequiredView(source, R.id.vvv6, "field 'vvv6'");
    target.tvLicensePeriod = finder.findRequiredViewAsType(source, R.id.tv_license_period, "field 'tvLicensePeriod'", CustomTextView.class);
    target.tvLicensePeriodValue = finder.findRequiredViewAsType(source, R.id.tv_license_period_value, "field 'tvLicensePeriodValue'", CustomTextView.class);
    target.vvv7 = finder.findRequiredView(source, R.id.vvv7, "field 'vvv7'");
    target.tvEngine = finder.findRequiredViewAsType(source, R.id.tv_engine, "field 'tvEngine'", CustomTextView.class);
    target.tvEngineValue = finder.findRequiredViewAsType(source, R.id.tv_engine_value, "field 'tvEngineValue'", CustomTextView.class);
    target.vvv8 = finder.findRequiredView(source, R.id.vvv8, "field 'vvv8'");
    target.tvChasisNo = finder.findRequiredViewAsType(source, R.id.tv_chasis_no, "field 'tvChasisNo'", CustomTextView.class);
    target.tvChasisNoValue = finder.findRequiredViewAsType(source, R.id.tv_chasis_no_value, "field 'tvChasisNoValue'", CustomTextView.class);
    target.cardView3 = finder.findRequiredViewAsType(source, R.id.card_view3, "field 'cardView3'", CardView.class);
    target.tvInRespectTo = finder.findRequiredViewAsType(source, R.id.tv_in_respect_to, "field 'tvInRespectTo'", CustomTextView.class);
    target.tvDeclineProposal = finder.findRequiredViewAsType(source, R.id.tv_decline_proposal, "field 'tvDeclineProposal'", CustomTextView.class);
    target.tvCanceled = finder.findRequiredViewAsType(source, R.id.tv_canceled, "field 'tvCanceled'", CustomTextView.class);
    target.tvYesNo = finder.findRequiredViewAsType(source, R.id.tv_yes_no, "field 'tvYesNo'", CustomTextView.class);
    target.vvvv1 = finder.findRequiredView(source, R.id.vvvv_1, "field 'vvvv1'");
    target.tvDoUOr = finder.findRequiredViewAsType(source, R.id.tv_do_u_or, "field 'tvDoUOr'", CustomTextView.class);
    target.tvSufferFrom = finder.findRequiredViewAsType(source, R.id.tv_suffer_from, "field 'tvSufferFrom'", CustomTextView.class);
    target.tvYesNo2 = finder.findRequiredViewAsType(source, R.id.tv_yes_no2, "field 'tvYesNo2'", CustomTextView.class);
    target.vvvv2 = finder.findRequiredView(source, R.id.vvvv_2, "field 'vvvv2'");
    target.tvBeenConvicted = finder.findRequiredViewAsType(source, R.id.tv_been_convicted, "field 'tvBeenConvicted'", CustomTextView.class);
    target.tvYesNo3 = finder.findRequiredViewAsType(source, R.id.tv_yes_no3, "field 'tvYesNo3'", CustomTextView.class);
    target.cardView4 = finder.findRequiredViewAsType(source, R.id.card_view4, "field 'cardView4'", CardView.class);
    // The loading indicator and its container are bound like the other display-only views, with no
    // listener.
    target.avi = finder.findRequiredViewAsType(source, R.id.avi, "field 'avi'", AVLoadingIndicatorView.class);
    target.rlLoader = finder.findRequiredViewAsType(source, R.id.rl_loader, "field 'rlLoader'", RelativeLayout.class);
    // The back view goes through the two-step find and cast because it also needs a listener,
    // unlike the text views bound just above.
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onClick'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'", CustomTextView.class);
    view2131624525 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Submit is bound last; its click reaches the same onClick as back and the menu views.
    view = finder.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = finder.castView(view, R.id.tv_submit, "field 'tvSubmit'", CustomTextView.class);
    view2131624235 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Must be called after the constructor finished; a second call, or a call on a binding whose
   * target is already null, throws IllegalStateException.
   */
  @Override
  public void unbind() {
    // Reads target into a local first so the null check and all the field writes below use the
    // same reference.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every field lets the target drop its references to the view hierarchy, so any later
    // use of these fields in the activity sees null.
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
    target.tvName = null;
    target.tvNameValue = null;
    target.vv1 = null;
    target.tvPassport = null;
    target.tvPassportValue = null;
    target.vv3 = null;
    target.tvOccupation = null;
    target.tvOccupationValue = null;
    target.vv4 = null;
    target.tvNationality = null;
    target.tvNationalityValue = null;
    target.vv5 = null;
    target.tvKrnPin = null;
    target.tvKrnPinValue = null;
    target.vv6 = null;
    target.tvDob = null;
    target.tvDobValue = null;
    target.vv7 = null;
    target.tvGender = null;
    target.tvGenderValue = null;
    target.cardView = null;
    target.tvAddress = null;
    target.tvAddressValue = null;
    target.vc2 = null;
    target.tvMobileNo = null;
    target.tvMobileNoValue = null;
    target.vc3 = null;
    target.tvEmail = null;
    target.tvEmailValue = null;
    target.cardView2 = null;
    target.tvVehReg = null;
    target.tvVehRegValue = null;
    target.vvv1 = null;
    target.tvCarManuf = null;
    target.tvCarManufValue = null;
    target.vvv2 = null;
    target.tvModel = null;
    target.tvModelValue = null;
    target.vvv3 = null;
    target.tvBodyType = null;
    target.tvBodyTypeValue = null;
    target.vvv4 = null;
    target.tvYearManuf = null;
    target.tvYearManufValue = null;
    target.vvv5 = null;
    target.tvSeating = null;
    target.tvSeatingValue = null;
    target.vvv6 = null;
    target.tvLicensePeriod = null;
    target.tvLicensePeriodValue = null;
    target.vvv7 = null;
    target.tvEngine = null;
    target.tvEngineValue = null;
    target.vvv8 = null;
    target.tvChasisNo = null;
    target.tvChasisNoValue = null;
    target.cardView3 = null;
    target.tvInRespectTo = null;
    target.tvDeclineProposal = null;
    target.tvCanceled = null;
    target.tvYesNo = null;
    target.vvvv1 = null;
    target.tvDoUOr = null;
    target.tvSufferFrom = null;
    target.tvYesNo2 = null;
    target.vvvv2 = null;
    target.tvBeenConvicted = null;
    target.tvYesNo3 = null;
    target.cardView4 = null;
    target.avi = null;
    target.rlLoader = null;
    target.tvBack = null;
    target.tvSubmit = null;

    // The private copies are used here because the target fields were just cleared; removing the
    // listeners breaks the link from each view back to the target through the captured listener.
    view2131624107.setOnClickListener(null);
    view2131624107 = null;
    view2131624106.setOnClickListener(null);
    view2131624106 = null;
    view2131624525.setOnClickListener(null);
    view2131624525 = null;
    view2131624235.setOnClickListener(null);
    view2131624235 = null;

    // Clearing target last marks the binding as used, so the check at the top rejects any later
    // unbind.
    this.target = null;
  }
}
