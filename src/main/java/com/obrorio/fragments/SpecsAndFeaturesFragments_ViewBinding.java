/*
 * Binds a SpecsAndFeaturesFragments' views from a source by id into its fields, and forwards
 * clicks on the fuel-type field to its no-argument onClick. Only et_fuel_type gets a listener, so
 * only that view is kept in etFuelTypeView for unbind to detach. unbind nulls all seven target
 * fields, removes the listener, and then clears the target, so a second call throws.
 */
package com.obrorio.fragments;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.obrorio.R;
import com.obrorio.cust_views.CustomEditText;
import com.obrorio.cust_views.CustomTextView;

public class SpecsAndFeaturesFragments_ViewBinding<T extends SpecsAndFeaturesFragments> implements Unbinder {
  protected T target;

  private View etFuelTypeView;

  public SpecsAndFeaturesFragments_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.nestedScrollView = finder.findRequiredViewAsType(source, R.id.nested_scroll_view, "field 'nestedScrollView'", NestedScrollView.class);
    target.ivCarImage = finder.findRequiredViewAsType(source, R.id.iv_car_image, "field 'ivCarImage'", ImageView.class);
    target.tvCarName = finder.findRequiredViewAsType(source, R.id.tv_car_name, "field 'tvCarName'", CustomTextView.class);
    // The view is fetched and cast separately because the uncast View is needed both for the
    // listener and for etFuelTypeView.
    view = finder.findRequiredView(source, R.id.et_fuel_type, "field 'etFuelType' and method 'onClick'");
    target.etFuelType = finder.castView(view, R.id.et_fuel_type, "field 'etFuelType'", CustomEditText.class);
    etFuelTypeView = view;
    // The debouncing listener ignores a rapid repeat click and calls onClick without passing the
    // clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.rvFeatures = finder.findRequiredViewAsType(source, R.id.rv_features, "field 'rvFeatures'", RecyclerView.class);
    target.etFocus = finder.findRequiredViewAsType(source, R.id.et_focus, "field 'etFocus'", EditText.class);
    target.cvFeatures = finder.findRequiredViewAsType(source, R.id.cv_features, "field 'cvFeatures'", CardView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind once the target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.nestedScrollView = null;
    target.ivCarImage = null;
    target.tvCarName = null;
    target.etFuelType = null;
    target.rvFeatures = null;
    target.etFocus = null;
    target.cvFeatures = null;

    // Detaching the listener drops its reference to target, so the field's view no longer holds
    // the fragment.
    etFuelTypeView.setOnClickListener(null);
    etFuelTypeView = null;

    this.target = null;
  }
}
