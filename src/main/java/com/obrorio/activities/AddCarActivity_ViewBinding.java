/*
 * Wires the views of a layout to fields of an AddCarActivity and sends their clicks back to it.
 * The constructor looks up each view by resource id in source through the Finder, casts it, and
 * writes it into the matching field on target. For clickable controls it also keeps the raw view
 * in a private field here and installs a debouncing listener that forwards to target.onClick.
 * unbind undoes this: it nulls every field it set on target, detaches every listener it installed,
 * and drops its own references. Each instance binds once and unbinds once, and a second unbind
 * throws.
 */
package com.obrorio.activities;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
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
 * Generic over T so the same binder works for AddCarActivity or a subclass of it. The fields it
 * writes are assigned directly rather than through setters, so on the activity they must be
 * reachable from this package.
 */
public class AddCarActivity_ViewBinding<T extends AddCarActivity> implements Unbinder {
  /**
   * Holds the activity from construction until unbind, and is null afterwards, which is how unbind
   * detects a repeated call.
   */
  protected T target;

  /**
   * Raw view kept only so that unbind can remove the click listener installed on it. Each private
   * View field below plays the same role for one other clickable control.
   */
  private View rlMenuView;

  private View tvMakeView;

  private View tvModelView;

  private View tvYearView;

  private View tvFuelTypeView;

  private View tvTransmissionView;

  private View ivOverviewImgView;

  private View ivImg1View;

  private View ivImg2View;

  private View ivImg3View;

  private View ivImg4View;

  private View ivImg5View;

  private View tvBodyTypeView;

  private View tvDoneView;

  private View tvDriveSetupView;

  private View tvDutyTypeView;

  private View tvInteriorTypeView;

  private View tvCarFeaturesView;

  private View tvCarOverseasView;

  private View ivVideo1View;

  private View ivVideo2View;

  private View tvCityView;

  private View rlChooseColorView;

  private View ivImg6View;

  private View ivImg7View;

  private View ivImg8View;

  private View ivImg9View;

  private View ivImg10View;

  /**
   * source is whatever the Finder searches for ids. A missing id or a view of the wrong class
   * throws partway through, leaving the fields bound before that point already set on target.
   */
  public AddCarActivity_ViewBinding(final T target, Finder finder, Object source) {
    // The listeners created below capture the constructor parameter, not this field. Clearing this
    // field in unbind therefore does not disable them; only removing them from their views does.
    this.target = target;

    // Scratch variable reused for each clickable control: it holds the uncast view long enough to
    // cast it, remember it and attach its listener.
    View view;
    // findRequiredViewAsType fails with an exception whose message includes the description string
    // when the id is absent or the view is not of the given class. A layout change therefore
    // surfaces at binding time rather than as a null field later.
    target.ivMenu = finder.findRequiredViewAsType(source, R.id.iv_menu, "field 'ivMenu'", ImageView.class);
    // Clickable controls take two steps, find and then castView, because the uncast View is also
    // needed for the listener and for rlMenuView. The description names both the field and the
    // onClick method for the error message.
    view = finder.findRequiredView(source, R.id.rl_menu, "field 'rlMenu' and method 'onClick'");
    target.rlMenu = finder.castView(view, R.id.rl_menu, "field 'rlMenu'", RelativeLayout.class);
    // Remembered so that unbind can detach the listener set next. Adding another clickable binding
    // means adding such a field and its matching cleanup pair in unbind.
    rlMenuView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
    // still pending on the main thread. That gate is shared by all such listeners, so tapping two
    // of these controls in the same frame reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable control forwards to this one method with the clicked view as p0, which
        // is all onClick has to tell them apart.
        target.onClick(p0);
      }
    });
    target.tvHeader = finder.findRequiredViewAsType(source, R.id.tv_header, "field 'tvHeader'", CustomTextView.class);
    view = finder.findRequiredView(source, R.id.tv_make, "field 'tvMake' and method 'onClick'");
    target.tvMake = finder.castView(view, R.id.tv_make, "field 'tvMake'", CustomTextView.class);
    tvMakeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_model, "field 'tvModel' and method 'onClick'");
    target.tvModel = finder.castView(view, R.id.tv_model, "field 'tvModel'", CustomTextView.class);
    tvModelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_year, "field 'tvYear' and method 'onClick'");
    target.tvYear = finder.castView(view, R.id.tv_year, "field 'tvYear'", CustomTextView.class);
    tvYearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_fuel_type, "field 'tvFuelType' and method 'onClick'");
    target.tvFuelType = finder.castView(view, R.id.tv_fuel_type, "field 'tvFuelType'", CustomTextView.class);
    tvFuelTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_transmission, "field 'tvTransmission' and method 'onClick'");
    target.tvTransmission = finder.castView(view, R.id.tv_transmission, "field 'tvTransmission'", CustomTextView.class);
    tvTransmissionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // etEngine and etPrice are bound without a listener, so they get no stored raw view and need
    // only a null assignment in unbind.
    target.etEngine = finder.findRequiredViewAsType(source, R.id.et_engine, "field 'etEngine'", CustomEditText.class);
    target.etPrice = finder.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", CustomEditText.class);
    // The overview image and image slots ivImg1 to ivImg5 all share onClick. Slots 6 to 10 are
    // bound further down with the same pattern, so the binding order here does not follow the
    // numbering.
    view = finder.findRequiredView(source, R.id.iv_overview_img, "field 'ivOverviewImg' and method 'onClick'");
    target.ivOverviewImg = finder.castView(view, R.id.iv_overview_img, "field 'ivOverviewImg'", ImageView.class);
    ivOverviewImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_img1, "field 'ivImg1' and method 'onClick'");
    target.ivImg1 = finder.castView(view, R.id.iv_img1, "field 'ivImg1'", ImageView.class);
    ivImg1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_img2, "field 'ivImg2' and method 'onClick'");
    target.ivImg2 = finder.castView(view, R.id.iv_img2, "field 'ivImg2'", ImageView.class);
    ivImg2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_img3, "field 'ivImg3' and method 'onClick'");
    target.ivImg3 = finder.castView(view, R.id.iv_img3, "field 'ivImg3'", ImageView.class);
    ivImg3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_img4, "field 'ivImg4' and method 'onClick'");
    target.ivImg4 = finder.castView(view, R.id.iv_img4, "field 'ivImg4'", ImageView.class);
    ivImg4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_img5, "field 'ivImg5' and method 'onClick'");
    target.ivImg5 = finder.castView(view, R.id.iv_img5, "field 'ivImg5'", ImageView.class);
    ivImg5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These tvLbl views are looked up only so the activity can reach them. Like the other
    // listener-free bindings, they appear in unbind only as null assignments.
    target.tvLblEngine = finder.findRequiredViewAsType(source, R.id.tv_lbl_engine, "field 'tvLblEngine'", CustomTextView.class);
    target.tvLblPrice = finder.findRequiredViewAsType(source, R.id.tv_lbl_price, "field 'tvLblPrice'", CustomTextView.class);
    target.tvLblOverview = finder.findRequiredViewAsType(source, R.id.tv_lbl_overview, "field 'tvLblOverview'", CustomTextView.class);
    target.activityAddCar = finder.findRequiredViewAsType(source, R.id.activity_add_car, "field 'activityAddCar'", RelativeLayout.class);
    target.etCarName = finder.findRequiredViewAsType(source, R.id.et_car_name, "field 'etCarName'", CustomEditText.class);
    view = finder.findRequiredView(source, R.id.tv_body_type, "field 'tvBodyType' and method 'onClick'");
    target.tvBodyType = finder.castView(view, R.id.tv_body_type, "field 'tvBodyType'", CustomTextView.class);
    tvBodyTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_done, "field 'tvDone' and method 'onClick'");
    target.tvDone = finder.castView(view, R.id.tv_done, "field 'tvDone'", CustomTextView.class);
    tvDoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.flLoader = finder.findRequiredViewAsType(source, R.id.fl_loader, "field 'flLoader'", RelativeLayout.class);
    view = finder.findRequiredView(source, R.id.tv_drive_setup, "field 'tvDriveSetup' and method 'onClick'");
    target.tvDriveSetup = finder.castView(view, R.id.tv_drive_setup, "field 'tvDriveSetup'", CustomTextView.class);
    tvDriveSetupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_duty_type, "field 'tvDutyType' and method 'onClick'");
    target.tvDutyType = finder.castView(view, R.id.tv_duty_type, "field 'tvDutyType'", CustomTextView.class);
    tvDutyTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_interior_type, "field 'tvInteriorType' and method 'onClick'");
    target.tvInteriorType = finder.castView(view, R.id.tv_interior_type, "field 'tvInteriorType'", CustomTextView.class);
    tvInteriorTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etCarSpeed = finder.findRequiredViewAsType(source, R.id.et_car_speed, "field 'etCarSpeed'", CustomEditText.class);
    target.etCarMileage = finder.findRequiredViewAsType(source, R.id.et_car_mileage, "field 'etCarMileage'", CustomEditText.class);
    target.etCarSheets = finder.findRequiredViewAsType(source, R.id.et_car_sheets, "field 'etCarSheets'", CustomEditText.class);
    target.etCarColors = finder.findRequiredViewAsType(source, R.id.et_car_colors, "field 'etCarColors'", CustomEditText.class);
    target.etCarKmsDriven = finder.findRequiredViewAsType(source, R.id.et_car_kms_driven, "field 'etCarKmsDriven'", CustomEditText.class);
    view = finder.findRequiredView(source, R.id.tv_car_features, "field 'tvCarFeatures' and method 'onClick'");
    target.tvCarFeatures = finder.castView(view, R.id.tv_car_features, "field 'tvCarFeatures'", CustomTextView.class);
    tvCarFeaturesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_car_overseas, "field 'tvCarOverseas' and method 'onClick'");
    target.tvCarOverseas = finder.castView(view, R.id.tv_car_overseas, "field 'tvCarOverseas'", CustomTextView.class);
    tvCarOverseasView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_video1, "field 'ivVideo1' and method 'onClick'");
    target.ivVideo1 = finder.castView(view, R.id.iv_video1, "field 'ivVideo1'", ImageView.class);
    ivVideo1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_video2, "field 'ivVideo2' and method 'onClick'");
    target.ivVideo2 = finder.castView(view, R.id.iv_video2, "field 'ivVideo2'", ImageView.class);
    ivVideo2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'onClick'");
    target.tvCity = finder.castView(view, R.id.tv_city, "field 'tvCity'", CustomTextView.class);
    tvCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only the rlChooseColor container gets a listener. tvChooseColor, bound next, has none, so a
    // color-choice tap arrives at onClick as the container's view.
    view = finder.findRequiredView(source, R.id.rl_choose_color, "field 'rlChooseColor' and method 'onClick'");
    target.rlChooseColor = finder.castView(view, R.id.rl_choose_color, "field 'rlChooseColor'", RelativeLayout.class);
    rlChooseColorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvChooseColor = finder.findRequiredViewAsType(source, R.id.tv_choose_color, "field 'tvChooseColor'", CustomTextView.class);
    target.avi = finder.findRequiredViewAsType(source, R.id.avi, "field 'avi'", AVLoadingIndicatorView.class);
    target.rlAddCarTab = finder.findRequiredViewAsType(source, R.id.rl_add_car_tab, "field 'rlAddCarTab'", RelativeLayout.class);
    target.tvLblMake = finder.findRequiredViewAsType(source, R.id.tv_lbl_make, "field 'tvLblMake'", CustomTextView.class);
    target.tvLblModel = finder.findRequiredViewAsType(source, R.id.tv_lbl_model, "field 'tvLblModel'", CustomTextView.class);
    target.tvLblCarName = finder.findRequiredViewAsType(source, R.id.tv_lbl_car_name, "field 'tvLblCarName'", CustomTextView.class);
    target.tvLblCity = finder.findRequiredViewAsType(source, R.id.tv_lbl_city, "field 'tvLblCity'", CustomTextView.class);
    target.tvLblYear = finder.findRequiredViewAsType(source, R.id.tv_lbl_year, "field 'tvLblYear'", CustomTextView.class);
    target.tvLblFuelType = finder.findRequiredViewAsType(source, R.id.tv_lbl_fuel_type, "field 'tvLblFuelType'", CustomTextView.class);
    target.tvLblTransmission = finder.findRequiredViewAsType(source, R.id.tv_lbl_transmission, "field 'tvLblTransmission'", CustomTextView.class);
    target.tvLblBodyType = finder.findRequiredViewAsType(source, R.id.tv_lbl_body_type, "field 'tvLblBodyType'", CustomTextView.class);
    target.tvLblDriveSetup = finder.findRequiredViewAsType(source, R.id.tv_lbl_drive_setup, "field 'tvLblDriveSetup'", CustomTextView.class);
    target.tvLblDutyType = finder.findRequiredViewAsType(source, R.id.tv_lbl_duty_type, "field 'tvLblDutyType'", CustomTextView.class);
    target.tvLblInteriorType = finder.findRequiredViewAsType(source, R.id.tv_lbl_interior_type, "field 'tvLblInteriorType'", CustomTextView.class);
    target.tvLblCarSpeed = finder.findRequiredViewAsType(source, R.id.tv_lbl_car_speed, "field 'tvLblCarSpeed'", CustomTextView.class);
    target.tvLblCarMileage = finder.findRequiredViewAsType(source, R.id.tv_lbl_car_mileage, "field 'tvLblCarMileage'", CustomTextView.class);
    target.tvLblCarSheets = finder.findRequiredViewAsType(source, R.id.tv_lbl_car_sheets, "field 'tvLblCarSheets'", CustomTextView.class);
    target.tvLblCarColors = finder.findRequiredViewAsType(source, R.id.tv_lbl_car_colors, "field 'tvLblCarColors'", CustomTextView.class);
    target.tvLblChooseCarColors = finder.findRequiredViewAsType(source, R.id.tv_lbl_choose_car_colors, "field 'tvLblChooseCarColors'", CustomTextView.class);
    target.tvColorName = finder.findRequiredViewAsType(source, R.id.tv_color_name, "field 'tvColorName'", CustomTextView.class);
    target.tvLblCarKmsDriven = finder.findRequiredViewAsType(source, R.id.tv_lbl_carKmsDriven, "field 'tvLblCarKmsDriven'", CustomTextView.class);
    target.tvLblCarFeatures = finder.findRequiredViewAsType(source, R.id.tv_lbl_car_features, "field 'tvLblCarFeatures'", CustomTextView.class);
    target.tvLblOverseasCar = finder.findRequiredViewAsType(source, R.id.tv_lbl_overseas_car, "field 'tvLblOverseasCar'", CustomTextView.class);
    // rlVideoPlay, ivPlay, rlVideo2Play and ivPlay2 carry no listener here. Video taps reach
    // onClick only through ivVideo1 and ivVideo2, bound earlier.
    target.rlVideoPlay = finder.findRequiredViewAsType(source, R.id.rl_video_play, "field 'rlVideoPlay'", RelativeLayout.class);
    target.ivPlay = finder.findRequiredViewAsType(source, R.id.iv_play, "field 'ivPlay'", ImageView.class);
    target.rlVideo2Play = finder.findRequiredViewAsType(source, R.id.rl_video2_play, "field 'rlVideo2Play'", RelativeLayout.class);
    target.ivPlay2 = finder.findRequiredViewAsType(source, R.id.iv_play2, "field 'ivPlay2'", ImageView.class);
    target.llInsuranceContent = finder.findRequiredViewAsType(source, R.id.ll_insurance_content, "field 'llInsuranceContent'", LinearLayout.class);
    // The view must be the support-library NestedScrollView that is imported here, or the cast
    // fails while binding.
    target.activityCarInsurance = finder.findRequiredViewAsType(source, R.id.activity_car_insurance, "field 'activityCarInsurance'", NestedScrollView.class);
    // ivImg6 to ivImg10 repeat the image-slot pattern: find, cast, remember the raw view, attach a
    // forwarding listener.
    view = finder.findRequiredView(source, R.id.iv_img6, "field 'ivImg6' and method 'onClick'");
    target.ivImg6 = finder.castView(view, R.id.iv_img6, "field 'ivImg6'", ImageView.class);
    ivImg6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_img7, "field 'ivImg7' and method 'onClick'");
    target.ivImg7 = finder.castView(view, R.id.iv_img7, "field 'ivImg7'", ImageView.class);
    ivImg7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_img8, "field 'ivImg8' and method 'onClick'");
    target.ivImg8 = finder.castView(view, R.id.iv_img8, "field 'ivImg8'", ImageView.class);
    ivImg8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_img9, "field 'ivImg9' and method 'onClick'");
    target.ivImg9 = finder.castView(view, R.id.iv_img9, "field 'ivImg9'", ImageView.class);
    ivImg9View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_img10, "field 'ivImg10' and method 'onClick'");
    target.ivImg10 = finder.castView(view, R.id.iv_img10, "field 'ivImg10'", ImageView.class);
    ivImg10View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Last binding. Item clicks inside this RecyclerView are not routed through onClick by this
    // binder, since it gets no listener.
    target.rvOtherImages = finder.findRequiredViewAsType(source, R.id.rvOtherImages, "field 'rvOtherImages'", RecyclerView.class);
  }

  /**
   * Call once, after the constructor has finished. A second call throws IllegalStateException from
   * the null check instead of failing on an already cleared View field.
   */
  @Override
  public void unbind() {
    // Copied to a local so the activity's fields can be cleared through it, while this.target
    // stays set until the last step.
    T target = this.target;
    // Because this.target is cleared only at the very end, passing this check also means the
    // private View fields below are still non-null, since a completed constructor set each of
    // them.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulls every field the constructor assigned, so the activity no longer holds the layout's
    // views. Any activity code that reads these fields after unbind sees null.
    target.ivMenu = null;
    target.rlMenu = null;
    target.tvHeader = null;
    target.tvMake = null;
    target.tvModel = null;
    target.tvYear = null;
    target.tvFuelType = null;
    target.tvTransmission = null;
    target.etEngine = null;
    target.etPrice = null;
    target.ivOverviewImg = null;
    target.ivImg1 = null;
    target.ivImg2 = null;
    target.ivImg3 = null;
    target.ivImg4 = null;
    target.ivImg5 = null;
    target.tvLblEngine = null;
    target.tvLblPrice = null;
    target.tvLblOverview = null;
    target.activityAddCar = null;
    target.etCarName = null;
    target.tvBodyType = null;
    target.tvDone = null;
    target.flLoader = null;
    target.tvDriveSetup = null;
    target.tvDutyType = null;
    target.tvInteriorType = null;
    target.etCarSpeed = null;
    target.etCarMileage = null;
    target.etCarSheets = null;
    target.etCarColors = null;
    target.etCarKmsDriven = null;
    target.tvCarFeatures = null;
    target.tvCarOverseas = null;
    target.ivVideo1 = null;
    target.ivVideo2 = null;
    target.tvCity = null;
    target.rlChooseColor = null;
    target.tvChooseColor = null;
    target.avi = null;
    target.rlAddCarTab = null;
    target.tvLblMake = null;
    target.tvLblModel = null;
    target.tvLblCarName = null;
    target.tvLblCity = null;
    target.tvLblYear = null;
    target.tvLblFuelType = null;
    target.tvLblTransmission = null;
    target.tvLblBodyType = null;
    target.tvLblDriveSetup = null;
    target.tvLblDutyType = null;
    target.tvLblInteriorType = null;
    target.tvLblCarSpeed = null;
    target.tvLblCarMileage = null;
    target.tvLblCarSheets = null;
    target.tvLblCarColors = null;
    target.tvLblChooseCarColors = null;
    target.tvColorName = null;
    target.tvLblCarKmsDriven = null;
    target.tvLblCarFeatures = null;
    target.tvLblOverseasCar = null;
    target.rlVideoPlay = null;
    target.ivPlay = null;
    target.rlVideo2Play = null;
    target.ivPlay2 = null;
    target.llInsuranceContent = null;
    target.activityCarInsurance = null;
    // Each field set in the constructor must appear exactly once in this block. The order carries
    // no dependency and only mirrors the binding order.
    target.ivImg6 = null;
    target.ivImg7 = null;
    target.ivImg8 = null;
    target.ivImg9 = null;
    target.ivImg10 = null;
    target.rvOtherImages = null;

    // Each listener must be removed, not just its field cleared. A listener still holds the target
    // captured in the constructor and would keep calling onClick, whose view fields are now null,
    // if the view were clicked later.
    rlMenuView.setOnClickListener(null);
    rlMenuView = null;
    tvMakeView.setOnClickListener(null);
    tvMakeView = null;
    tvModelView.setOnClickListener(null);
    tvModelView = null;
    tvYearView.setOnClickListener(null);
    tvYearView = null;
    tvFuelTypeView.setOnClickListener(null);
    tvFuelTypeView = null;
    tvTransmissionView.setOnClickListener(null);
    tvTransmissionView = null;
    ivOverviewImgView.setOnClickListener(null);
    ivOverviewImgView = null;
    ivImg1View.setOnClickListener(null);
    ivImg1View = null;
    ivImg2View.setOnClickListener(null);
    ivImg2View = null;
    ivImg3View.setOnClickListener(null);
    ivImg3View = null;
    ivImg4View.setOnClickListener(null);
    ivImg4View = null;
    ivImg5View.setOnClickListener(null);
    ivImg5View = null;
    tvBodyTypeView.setOnClickListener(null);
    tvBodyTypeView = null;
    tvDoneView.setOnClickListener(null);
    tvDoneView = null;
    tvDriveSetupView.setOnClickListener(null);
    tvDriveSetupView = null;
    tvDutyTypeView.setOnClickListener(null);
    tvDutyTypeView = null;
    tvInteriorTypeView.setOnClickListener(null);
    tvInteriorTypeView = null;
    tvCarFeaturesView.setOnClickListener(null);
    tvCarFeaturesView = null;
    tvCarOverseasView.setOnClickListener(null);
    tvCarOverseasView = null;
    ivVideo1View.setOnClickListener(null);
    ivVideo1View = null;
    ivVideo2View.setOnClickListener(null);
    ivVideo2View = null;
    tvCityView.setOnClickListener(null);
    tvCityView = null;
    rlChooseColorView.setOnClickListener(null);
    rlChooseColorView = null;
    ivImg6View.setOnClickListener(null);
    ivImg6View = null;
    ivImg7View.setOnClickListener(null);
    ivImg7View = null;
    ivImg8View.setOnClickListener(null);
    ivImg8View = null;
    ivImg9View.setOnClickListener(null);
    ivImg9View = null;
    ivImg10View.setOnClickListener(null);
    ivImg10View = null;

    // Cleared last. From here on, any further unbind call stops at the guard at the top.
    this.target = null;
  }
}
