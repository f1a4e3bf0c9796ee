/*
 * Binds the eighteen views of VehicleRegistrationFragment's form, which alternate between a text
 * view (tvText to tvText8) and the edit text it sits beside. Two edit texts, body type and year of
 * manufacture, also forward clicks to the fragment's onClick(View). That handler must therefore
 * branch on the view ID. The two clickable views are kept in private fields so unbind() can clear
 * their listeners. unbind() then nulls every view field on the fragment and drops the target.
 */
package com.obrorio.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.obrorio.R;
import com.obrorio.cust_views.CustomEditText;
import com.obrorio.cust_views.CustomTextView;

public class VehicleRegistrationFragment_ViewBinding<T extends VehicleRegistrationFragment> implements Unbinder {
  protected T target;

  /**
   * The two clickable edit texts, stored in the order they are bound: body type, then year of
   * manufacture.
   */
  private View view2131624764;

  private View view2131624770;

  /**
   * Each required lookup throws if its ID is missing from the source or has another type, so
   * construction either binds all eighteen fields or fails.
   */
  public VehicleRegistrationFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvText = finder.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", CustomTextView.class);
    target.etVehicleRegistration = finder.findRequiredViewAsType(source, R.id.et_vehicle_registration, "field 'etVehicleRegistration'", CustomEditText.class);
    target.tvText1 = finder.findRequiredViewAsType(source, R.id.tv_text1, "field 'tvText1'", CustomTextView.class);
    target.etCarManufacture = finder.findRequiredViewAsType(source, R.id.et_car_manufacture, "field 'etCarManufacture'", CustomEditText.class);
    target.tvText2 = finder.findRequiredViewAsType(source, R.id.tv_text2, "field 'tvText2'", CustomTextView.class);
    target.etModel = finder.findRequiredViewAsType(source, R.id.et_model, "field 'etModel'", CustomEditText.class);
    target.tvText3 = finder.findRequiredViewAsType(source, R.id.tv_text3, "field 'tvText3'", CustomTextView.class);
    // Body type takes a click listener rather than typed input alone; the fragment's onClick
    // decides what a tap on it does.
    view = finder.findRequiredView(source, R.id.et_type_of_body, "field 'etTypeOfBody' and method 'onClick'");
    target.etTypeOfBody = finder.castView(view, R.id.et_type_of_body, "field 'etTypeOfBody'", CustomEditText.class);
    view2131624764 = view;
    // Repeat clicks are debounced before the call reaches target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvText4 = finder.findRequiredViewAsType(source, R.id.tv_text4, "field 'tvText4'", CustomTextView.class);
    // Year of manufacture is the second and last clickable view; the edit texts bound after it get
    // no listener.
    view = finder.findRequiredView(source, R.id.et_year_of_manufacture, "field 'etYearOfManufacture' and method 'onClick'");
    target.etYearOfManufacture = finder.castView(view, R.id.et_year_of_manufacture, "field 'etYearOfManufacture'", CustomEditText.class);
    view2131624770 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining field pairs are bound for reading and writing only, with no click routing.
    target.tvText5 = finder.findRequiredViewAsType(source, R.id.tv_text5, "field 'tvText5'", CustomTextView.class);
    target.etSeatingCapacity = finder.findRequiredViewAsType(source, R.id.et_seating_capacity, "field 'etSeatingCapacity'", CustomEditText.class);
    target.tvText6 = finder.findRequiredViewAsType(source, R.id.tv_text6, "field 'tvText6'", CustomTextView.class);
    target.etDrivingLicence = finder.findRequiredViewAsType(source, R.id.et_driving_licence, "field 'etDrivingLicence'", CustomEditText.class);
    target.tvText7 = finder.findRequiredViewAsType(source, R.id.tv_text7, "field 'tvText7'", CustomTextView.class);
    target.etEngineCc = finder.findRequiredViewAsType(source, R.id.et_engine_cc, "field 'etEngineCc'", CustomEditText.class);
    target.tvText8 = finder.findRequiredViewAsType(source, R.id.tv_text8, "field 'tvText8'", CustomTextView.class);
    target.etChasisNo = finder.findRequiredViewAsType(source, R.id.et_chasis_no, "field 'etChasisNo'", CustomEditText.class);
  }

  /**
   * Reverses the constructor: it nulls the eighteen fragment fields, then detaches and drops the
   * two stored clickable views, and clears target last.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a repeat call, since the first call leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvText = null;
    target.etVehicleRegistration = null;
    target.tvText1 = null;
    target.etCarManufacture = null;
    target.tvText2 = null;
    target.etModel = null;
    target.tvText3 = null;
    target.etTypeOfBody = null;
    target.tvText4 = null;
    target.etYearOfManufacture = null;
    target.tvText5 = null;
    target.etSeatingCapacity = null;
    target.tvText6 = null;
    target.etDrivingLicence = null;
    target.tvText7 = null;
    target.etEngineCc = null;
    target.tvText8 = null;
    target.etChasisNo = null;

    // The listeners are removed through the stored references because the fragment's own fields
    // were nulled above.
    view2131624764.setOnClickListener(null);
    view2131624764 = null;
    view2131624770.setOnClickListener(null);
    view2131624770 = null;

    this.target = null;
  }
}
