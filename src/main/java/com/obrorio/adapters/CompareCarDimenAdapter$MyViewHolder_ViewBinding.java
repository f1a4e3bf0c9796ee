/*
 * Fills the sixteen CustomTextView fields of a CompareCarDimenAdapter holder from the views found
 * under source, and nulls them all on unbind. Every lookup happens in the constructor, so the
 * holder's fields are set before the binding is returned. The target reference doubles as a
 * one-shot flag: unbind clears it, and a second unbind throws IllegalStateException.
 */
package com.obrorio.adapters;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.obrorio.R;
import com.obrorio.cust_views.CustomTextView;

public class CompareCarDimenAdapter$MyViewHolder_ViewBinding<T extends CompareCarDimenAdapter.MyViewHolder> implements Unbinder {
  /**
   * Non-null from construction until unbind; afterwards it stays null for good.
   */
  protected T target;

  /**
   * source is the object Finder searches, here the holder's item view.
   */
  public CompareCarDimenAdapter$MyViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // A view absent from the layout or of another type makes findRequiredViewAsType throw, naming
    // the field given in the quoted string.
    target.tvMake = finder.findRequiredViewAsType(source, R.id.tv_make, "field 'tvMake'", CustomTextView.class);
    target.tvModel = finder.findRequiredViewAsType(source, R.id.tv_model, "field 'tvModel'", CustomTextView.class);
    target.tvSpeed = finder.findRequiredViewAsType(source, R.id.tv_speed, "field 'tvSpeed'", CustomTextView.class);
    target.tvMileage = finder.findRequiredViewAsType(source, R.id.tv_mileage, "field 'tvMileage'", CustomTextView.class);
    target.tvYear = finder.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", CustomTextView.class);
    target.tvPrice = finder.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", CustomTextView.class);
    target.tvVariant = finder.findRequiredViewAsType(source, R.id.tv_variant, "field 'tvVariant'", CustomTextView.class);
    target.tvFuelType = finder.findRequiredViewAsType(source, R.id.tv_fuel_type, "field 'tvFuelType'", CustomTextView.class);
    target.tvFeaturs = finder.findRequiredViewAsType(source, R.id.tv_featurs, "field 'tvFeaturs'", CustomTextView.class);
    target.tvTransmission = finder.findRequiredViewAsType(source, R.id.tv_transmission, "field 'tvTransmission'", CustomTextView.class);
    target.tvEngine = finder.findRequiredViewAsType(source, R.id.tv_engine, "field 'tvEngine'", CustomTextView.class);
    target.tvBodyType = finder.findRequiredViewAsType(source, R.id.tv_body_type, "field 'tvBodyType'", CustomTextView.class);
    target.tvNoOfSeats = finder.findRequiredViewAsType(source, R.id.tv_no_of_seats, "field 'tvNoOfSeats'", CustomTextView.class);
    target.tvDriveSetup = finder.findRequiredViewAsType(source, R.id.tv_drive_setup, "field 'tvDriveSetup'", CustomTextView.class);
    target.tvDutyType = finder.findRequiredViewAsType(source, R.id.tv_duty_type, "field 'tvDutyType'", CustomTextView.class);
    target.tvInteriorType = finder.findRequiredViewAsType(source, R.id.tv_interior_type, "field 'tvInteriorType'", CustomTextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Rejects a repeat call once the holder has been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields means the holder no longer references its views after unbinding.
    target.tvMake = null;
    target.tvModel = null;
    target.tvSpeed = null;
    target.tvMileage = null;
    target.tvYear = null;
    target.tvPrice = null;
    target.tvVariant = null;
    target.tvFuelType = null;
    target.tvFeaturs = null;
    target.tvTransmission = null;
    target.tvEngine = null;
    target.tvBodyType = null;
    target.tvNoOfSeats = null;
    target.tvDriveSetup = null;
    target.tvDutyType = null;
    target.tvInteriorType = null;

    // Cleared after the fields, so the guard above fails on any later call.
    this.target = null;
  }
}
