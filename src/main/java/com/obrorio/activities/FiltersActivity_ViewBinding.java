/*
 * Fills the view fields of a FiltersActivity from its layout through ButterKnife: the constructor
 * looks up each required view by resource id with the given Finder, casts it to the field's type
 * and stores it on the activity. Many of these views also get a debouncing click listener that
 * passes every tap to the single target.onClick(View) method, and the raw View behind each
 * listener is kept in a private field here. unbind() reverses the work: it nulls the activity
 * fields, detaches those listeners and clears target, so it succeeds only once per binding.
 */
package com.obrorio.activities;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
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
import com.obrorio.rangebar.RangeSeekBar;
import com.obrorio.rangebar.RangeYearSeekBar;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * T is bounded by FiltersActivity rather than fixed to it, so the same binding can fill the fields
 * of a subclass; every assignment below goes through target, so those fields must be visible from
 * this package.
 */
public class FiltersActivity_ViewBinding<T extends FiltersActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind() runs; unbind() treats a null value here as the sign
   * that the bindings were already cleared.
   */
  protected T target;

  /**
   * Each private View field like this one keeps the exact view that got a click listener in the
   * constructor, apart from the activity's own field, so unbind() can still reach it to remove the
   * listener after the activity field has been set to null.
   */
  private View tvLatestView;

  private View tvViewAllBrandsView;

  private View tvViewAllBodyTypesView;

  private View tvViewAllFuelTypesView;

  private View tvTransmissionManualView;

  private View tvTransmissionAutomaticView;

  private View tvDutyPaidView;

  private View tvDutyFreeView;

  private View etLocationView;

  private View rlLocationView;

  private View ivCheckExcludeOverseasView;

  private View tvApplyView;

  private View tvThreeView;

  private View ivMenuView;

  private View rlMenuView;

  private View rlThreeView;

  private View rlPriceView;

  private View rlMileageView;

  private View rlLatestView;

  private View tvPopularityView;

  private View rlPopularityView;

  private View etMinView;

  private View rlMinView;

  private View etMaxView;

  private View rlMaxView;

  /**
   * Finder abstracts how views are found and source is the object it searches; every lookup below
   * is required, so a layout missing any of these ids stops construction with an exception instead
   * of leaving a null field. Lookups run top to bottom, so the first missing id is the one
   * reported.
   */
  public FiltersActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Views that need a listener are fetched in two steps: findRequiredView returns the plain
    // View, then castView converts it to the field type. This keeps the untyped view in the local
    // variable, which is reused for the listener and the retained field; the quoted description
    // only goes into the error message when the id is missing or the cast fails.
    view = finder.findRequiredView(source, R.id.tv_latest, "field 'tvLatest' and method 'onClick'");
    target.tvLatest = finder.castView(view, R.id.tv_latest, "field 'tvLatest'", CustomTextView.class);
    tvLatestView = view;
    // DebouncingOnClickListener calls doClick instead of onClick and drops clicks that come too
    // soon after one it has just passed on, so a rapid double tap reaches target.onClick once.
    // Every listener in this constructor forwards to that same method with the tapped view, so
    // onClick has to tell the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handler use findRequiredViewAsType, which does the lookup and the cast
    // in one call and keeps no extra reference, because unbind() only has to null the activity
    // field for them.
    target.rangeBarPriceRange = finder.findRequiredViewAsType(source, R.id.range_bar_price_range, "field 'rangeBarPriceRange'", RangeSeekBar.class);
    target.rangeBarYearRange = finder.findRequiredViewAsType(source, R.id.range_bar_year_range, "field 'rangeBarYearRange'", RangeYearSeekBar.class);
    // Only the RecyclerView itself is bound; this class sets neither its adapter nor its layout
    // manager.
    target.rvBrands = finder.findRequiredViewAsType(source, R.id.rv_brands, "field 'rvBrands'", RecyclerView.class);
    view = finder.findRequiredView(source, R.id.tv_view_all_brands, "field 'tvViewAllBrands' and method 'onClick'");
    target.tvViewAllBrands = finder.castView(view, R.id.tv_view_all_brands, "field 'tvViewAllBrands'", CustomTextView.class);
    tvViewAllBrandsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvBodyType = finder.findRequiredViewAsType(source, R.id.rv_body_type, "field 'rvBodyType'", RecyclerView.class);
    view = finder.findRequiredView(source, R.id.tv_view_all_body_types, "field 'tvViewAllBodyTypes' and method 'onClick'");
    target.tvViewAllBodyTypes = finder.castView(view, R.id.tv_view_all_body_types, "field 'tvViewAllBodyTypes'", CustomTextView.class);
    tvViewAllBodyTypesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvFuelType = finder.findRequiredViewAsType(source, R.id.rv_fuel_type, "field 'rvFuelType'", RecyclerView.class);
    view = finder.findRequiredView(source, R.id.tv_view_all_fuel_types, "field 'tvViewAllFuelTypes' and method 'onClick'");
    target.tvViewAllFuelTypes = finder.castView(view, R.id.tv_view_all_fuel_types, "field 'tvViewAllFuelTypes'", CustomTextView.class);
    tvViewAllFuelTypesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_transmission_manual, "field 'tvTransmissionManual' and method 'onClick'");
    target.tvTransmissionManual = finder.castView(view, R.id.tv_transmission_manual, "field 'tvTransmissionManual'", CustomTextView.class);
    tvTransmissionManualView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_transmission_automatic, "field 'tvTransmissionAutomatic' and method 'onClick'");
    target.tvTransmissionAutomatic = finder.castView(view, R.id.tv_transmission_automatic, "field 'tvTransmissionAutomatic'", CustomTextView.class);
    tvTransmissionAutomaticView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_duty_paid, "field 'tvDutyPaid' and method 'onClick'");
    target.tvDutyPaid = finder.castView(view, R.id.tv_duty_paid, "field 'tvDutyPaid'", CustomTextView.class);
    tvDutyPaidView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_duty_free, "field 'tvDutyFree' and method 'onClick'");
    target.tvDutyFree = finder.castView(view, R.id.tv_duty_free, "field 'tvDutyFree'", CustomTextView.class);
    tvDutyFreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Setting a click listener on the edit text also makes it clickable under standard View
    // behaviour, so a tap on it reaches onClick with etLocation as the argument, separately from
    // taps handled by rlLocation below.
    view = finder.findRequiredView(source, R.id.et_location, "field 'etLocation' and method 'onClick'");
    target.etLocation = finder.castView(view, R.id.et_location, "field 'etLocation'", CustomEditText.class);
    etLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound with no listener of its own, so this class forwards no tap on the arrow to onClick.
    target.ivLocationArrow = finder.findRequiredViewAsType(source, R.id.iv_location_arrow, "field 'ivLocationArrow'", ImageView.class);
    view = finder.findRequiredView(source, R.id.rl_location, "field 'rlLocation' and method 'onClick'");
    target.rlLocation = finder.castView(view, R.id.rl_location, "field 'rlLocation'", RelativeLayout.class);
    rlLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_check_exclude_overseas, "field 'ivCheckExcludeOverseas' and method 'onClick'");
    target.ivCheckExcludeOverseas = finder.castView(view, R.id.iv_check_exclude_overseas, "field 'ivCheckExcludeOverseas'", ImageView.class);
    ivCheckExcludeOverseasView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_apply, "field 'tvApply' and method 'onClick'");
    target.tvApply = finder.castView(view, R.id.tv_apply, "field 'tvApply'", CustomTextView.class);
    tvApplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // parentLayout is typed as the general ViewGroup, so any layout class may carry this id; a
    // view that is not a ViewGroup fails the cast inside findRequiredViewAsType.
    target.parentLayout = finder.findRequiredViewAsType(source, R.id.parent_layout, "field 'parentLayout'", ViewGroup.class);
    target.tvHeader = finder.findRequiredViewAsType(source, R.id.tv_header, "field 'tvHeader'", CustomTextView.class);
    // Unlike the other text views bound here, tvThree is cast to plain TextView, so the view with
    // this id need not be a CustomTextView.
    view = finder.findRequiredView(source, R.id.tv_three, "field 'tvThree' and method 'onClick'");
    target.tvThree = finder.castView(view, R.id.tv_three, "field 'tvThree'", TextView.class);
    tvThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_menu, "field 'ivMenu' and method 'onClick'");
    target.ivMenu = finder.castView(view, R.id.iv_menu, "field 'ivMenu'", ImageView.class);
    ivMenuView = view;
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
    target.ivSearch = finder.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    view = finder.findRequiredView(source, R.id.rl_three, "field 'rlThree' and method 'onClick'");
    target.rlThree = finder.castView(view, R.id.rl_three, "field 'rlThree'", RelativeLayout.class);
    rlThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivPriceUpDown = finder.findRequiredViewAsType(source, R.id.iv_price_up_down, "field 'ivPriceUpDown'", ImageView.class);
    view = finder.findRequiredView(source, R.id.rl_price, "field 'rlPrice' and method 'onClick'");
    target.rlPrice = finder.castView(view, R.id.rl_price, "field 'rlPrice'", RelativeLayout.class);
    rlPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivMileageUpDown = finder.findRequiredViewAsType(source, R.id.iv_mileage_up_down, "field 'ivMileageUpDown'", ImageView.class);
    view = finder.findRequiredView(source, R.id.rl_mileage, "field 'rlMileage' and method 'onClick'");
    target.rlMileage = finder.castView(view, R.id.rl_mileage, "field 'rlMileage'", RelativeLayout.class);
    rlMileageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ivOne, rlOne, ivTwo and rlTwo are bound as fields only, while rlThree above also got a
    // listener, so clicks on these four are not forwarded to onClick by this binding.
    target.ivOne = finder.findRequiredViewAsType(source, R.id.iv_one, "field 'ivOne'", ImageView.class);
    target.rlOne = finder.findRequiredViewAsType(source, R.id.rl_one, "field 'rlOne'", RelativeLayout.class);
    target.ivTwo = finder.findRequiredViewAsType(source, R.id.iv_two, "field 'ivTwo'", ImageView.class);
    target.rlTwo = finder.findRequiredViewAsType(source, R.id.rl_two, "field 'rlTwo'", RelativeLayout.class);
    target.rightMenu = finder.findRequiredViewAsType(source, R.id.right_menu, "field 'rightMenu'", LinearLayout.class);
    target.ivLatestUpDown = finder.findRequiredViewAsType(source, R.id.iv_latest_up_down, "field 'ivLatestUpDown'", ImageView.class);
    view = finder.findRequiredView(source, R.id.rl_latest, "field 'rlLatest' and method 'onClick'");
    target.rlLatest = finder.castView(view, R.id.rl_latest, "field 'rlLatest'", RelativeLayout.class);
    rlLatestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivPopularUpDown = finder.findRequiredViewAsType(source, R.id.iv_popular_up_down, "field 'ivPopularUpDown'", ImageView.class);
    view = finder.findRequiredView(source, R.id.tv_popularity, "field 'tvPopularity' and method 'onClick'");
    target.tvPopularity = finder.castView(view, R.id.tv_popularity, "field 'tvPopularity'", CustomTextView.class);
    tvPopularityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_popularity, "field 'rlPopularity' and method 'onClick'");
    target.rlPopularity = finder.castView(view, R.id.rl_popularity, "field 'rlPopularity'", RelativeLayout.class);
    rlPopularityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvPrice = finder.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", CustomTextView.class);
    target.tvMileage = finder.findRequiredViewAsType(source, R.id.tv_mileage, "field 'tvMileage'", CustomTextView.class);
    target.llRbYear = finder.findRequiredViewAsType(source, R.id.ll_rb_year, "field 'llRbYear'", LinearLayout.class);
    target.rlLoader = finder.findRequiredViewAsType(source, R.id.rl_loader, "field 'rlLoader'", RelativeLayout.class);
    target.llBrands = finder.findRequiredViewAsType(source, R.id.ll_brands, "field 'llBrands'", LinearLayout.class);
    target.llLabelyear = finder.findRequiredViewAsType(source, R.id.ll_labelyear, "field 'llLabelyear'", LinearLayout.class);
    target.avi = finder.findRequiredViewAsType(source, R.id.avi, "field 'avi'", AVLoadingIndicatorView.class);
    target.llBodyType = finder.findRequiredViewAsType(source, R.id.ll_body_type, "field 'llBodyType'", LinearLayout.class);
    target.llFuelType = finder.findRequiredViewAsType(source, R.id.ll_fuel_type, "field 'llFuelType'", LinearLayout.class);
    target.llTransmission = finder.findRequiredViewAsType(source, R.id.ll_transmission, "field 'llTransmission'", LinearLayout.class);
    target.llDriveSetup = finder.findRequiredViewAsType(source, R.id.ll_drive_setup, "field 'llDriveSetup'", LinearLayout.class);
    target.llDutyType = finder.findRequiredViewAsType(source, R.id.ll_duty_type, "field 'llDutyType'", LinearLayout.class);
    target.llInterior = finder.findRequiredViewAsType(source, R.id.ll_interior, "field 'llInterior'", LinearLayout.class);
    target.llNoOfSeats = finder.findRequiredViewAsType(source, R.id.ll_no_of_seats, "field 'llNoOfSeats'", LinearLayout.class);
    target.llPrice = finder.findRequiredViewAsType(source, R.id.ll_price, "field 'llPrice'", LinearLayout.class);
    target.rvSeats = finder.findRequiredViewAsType(source, R.id.rv_seats, "field 'rvSeats'", RecyclerView.class);
    // vTrans and vDuty use findRequiredView with no cast, so any View subclass is accepted for
    // these ids and the activity fields must have a type that a plain View can be assigned to.
    target.vTrans = finder.findRequiredView(source, R.id.v_trans, "field 'vTrans'");
    target.vDuty = finder.findRequiredView(source, R.id.v_duty, "field 'vDuty'");
    target.rvDriveSetup = finder.findRequiredViewAsType(source, R.id.rv_drive_setup, "field 'rvDriveSetup'", RecyclerView.class);
    // etMin and rlMin, like etMax and rlMax after them, each get their own listener that passes
    // its own view to onClick, so the handler has to cover both ids of each pair.
    view = finder.findRequiredView(source, R.id.et_min, "field 'etMin' and method 'onClick'");
    target.etMin = finder.castView(view, R.id.et_min, "field 'etMin'", CustomEditText.class);
    etMinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_min, "field 'rlMin' and method 'onClick'");
    target.rlMin = finder.castView(view, R.id.rl_min, "field 'rlMin'", RelativeLayout.class);
    rlMinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_max, "field 'etMax' and method 'onClick'");
    target.etMax = finder.castView(view, R.id.et_max, "field 'etMax'", CustomEditText.class);
    etMaxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_max, "field 'rlMax' and method 'onClick'");
    target.rlMax = finder.castView(view, R.id.rl_max, "field 'rlMax'", RelativeLayout.class);
    rlMaxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // llMinmax and llMinMax are separate fields bound to two different ids, so the layout needs a
    // view for each even though the names differ only in case.
    target.llMinmax = finder.findRequiredViewAsType(source, R.id.ll_minmax, "field 'llMinmax'", LinearLayout.class);
    target.llMinMax = finder.findRequiredViewAsType(source, R.id.ll_min_max, "field 'llMinMax'", LinearLayout.class);
    target.rvInterior = finder.findRequiredViewAsType(source, R.id.rv_interior, "field 'rvInterior'", RecyclerView.class);
  }

  /**
   * Must run only once and while the bound views still exist; it clears the activity fields first,
   * then the retained listener views, then target.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws IllegalStateException, so double
    // unbinding fails loudly instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every activity field stops the activity from holding views of a layout it is done
    // with; any later read of these fields sees null, so the activity must not use them after
    // unbinding.
    target.tvLatest = null;
    target.rangeBarPriceRange = null;
    target.rangeBarYearRange = null;
    target.rvBrands = null;
    target.tvViewAllBrands = null;
    target.rvBodyType = null;
    target.tvViewAllBodyTypes = null;
    target.rvFuelType = null;
    target.tvViewAllFuelTypes = null;
    target.tvTransmissionManual = null;
    target.tvTransmissionAutomatic = null;
    target.tvDutyPaid = null;
    target.tvDutyFree = null;
    target.etLocation = null;
    target.ivLocationArrow = null;
    target.rlLocation = null;
    target.ivCheckExcludeOverseas = null;
    target.tvApply = null;
    target.parentLayout = null;
    target.tvHeader = null;
    target.tvThree = null;
    target.ivMenu = null;
    target.rlMenu = null;
    target.ivSearch = null;
    target.rlThree = null;
    target.ivPriceUpDown = null;
    target.rlPrice = null;
    target.ivMileageUpDown = null;
    target.rlMileage = null;
    target.ivOne = null;
    target.rlOne = null;
    target.ivTwo = null;
    target.rlTwo = null;
    target.rightMenu = null;
    target.ivLatestUpDown = null;
    target.rlLatest = null;
    target.ivPopularUpDown = null;
    target.tvPopularity = null;
    target.rlPopularity = null;
    target.tvPrice = null;
    target.tvMileage = null;
    target.llRbYear = null;
    target.rlLoader = null;
    target.llBrands = null;
    target.llLabelyear = null;
    target.avi = null;
    target.llBodyType = null;
    target.llFuelType = null;
    target.llTransmission = null;
    target.llDriveSetup = null;
    target.llDutyType = null;
    target.llInterior = null;
    target.llNoOfSeats = null;
    target.llPrice = null;
    target.rvSeats = null;
    target.vTrans = null;
    target.vDuty = null;
    target.rvDriveSetup = null;
    target.etMin = null;
    target.rlMin = null;
    target.etMax = null;
    target.rlMax = null;
    target.llMinmax = null;
    target.llMinMax = null;
    target.rvInterior = null;

    // Each listener is an anonymous class that captures target, so a view still holding it would
    // keep a path back to the activity; clearing the listener and then the retained field removes
    // both references. Every retained field was set before its listener, so none is null here
    // after a completed constructor.
    tvLatestView.setOnClickListener(null);
    tvLatestView = null;
    tvViewAllBrandsView.setOnClickListener(null);
    tvViewAllBrandsView = null;
    tvViewAllBodyTypesView.setOnClickListener(null);
    tvViewAllBodyTypesView = null;
    tvViewAllFuelTypesView.setOnClickListener(null);
    tvViewAllFuelTypesView = null;
    tvTransmissionManualView.setOnClickListener(null);
    tvTransmissionManualView = null;
    tvTransmissionAutomaticView.setOnClickListener(null);
    tvTransmissionAutomaticView = null;
    tvDutyPaidView.setOnClickListener(null);
    tvDutyPaidView = null;
    tvDutyFreeView.setOnClickListener(null);
    tvDutyFreeView = null;
    etLocationView.setOnClickListener(null);
    etLocationView = null;
    rlLocationView.setOnClickListener(null);
    rlLocationView = null;
    ivCheckExcludeOverseasView.setOnClickListener(null);
    ivCheckExcludeOverseasView = null;
    tvApplyView.setOnClickListener(null);
    tvApplyView = null;
    tvThreeView.setOnClickListener(null);
    tvThreeView = null;
    ivMenuView.setOnClickListener(null);
    ivMenuView = null;
    rlMenuView.setOnClickListener(null);
    rlMenuView = null;
    rlThreeView.setOnClickListener(null);
    rlThreeView = null;
    rlPriceView.setOnClickListener(null);
    rlPriceView = null;
    rlMileageView.setOnClickListener(null);
    rlMileageView = null;
    rlLatestView.setOnClickListener(null);
    rlLatestView = null;
    tvPopularityView.setOnClickListener(null);
    tvPopularityView = null;
    rlPopularityView.setOnClickListener(null);
    rlPopularityView = null;
    etMinView.setOnClickListener(null);
    etMinView = null;
    rlMinView.setOnClickListener(null);
    rlMinView = null;
    etMaxView.setOnClickListener(null);
    etMaxView = null;
    rlMaxView.setOnClickListener(null);
    rlMaxView = null;

    // Clearing target last is what makes the guard at the top reject any further call.
    this.target = null;
  }
}
