/*
 * Fills PriceAndOffersFragments' annotated fields with views found in source and sends clicks on
 * the state and city fields to the fragment's onClick. The constructor does every lookup at once
 * and keeps the two clickable views so unbind can detach their listeners. unbind then nulls each
 * field and the target, so a second unbind throws.
 */
package com.obrorio.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.obrorio.R;
import com.obrorio.cust_views.CustomEditText;
import com.obrorio.cust_views.CustomTextView;

public class PriceAndOffersFragments_ViewBinding<T extends PriceAndOffersFragments> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the click listener set on this view.
   */
  private View etStateView;

  private View etCityView;

  public PriceAndOffersFragments_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or has the wrong type, so the layout must
    // contain all eleven bound views.
    target.ivCaBg = finder.findRequiredViewAsType(source, R.id.iv_ca_bg, "field 'ivCaBg'", ImageView.class);
    target.tvCarName = finder.findRequiredViewAsType(source, R.id.tv_car_name, "field 'tvCarName'", CustomTextView.class);
    target.etFullName = finder.findRequiredViewAsType(source, R.id.et_full_name, "field 'etFullName'", CustomEditText.class);
    target.etMobileNo = finder.findRequiredViewAsType(source, R.id.et_mobile_no, "field 'etMobileNo'", CustomEditText.class);
    view = finder.findRequiredView(source, R.id.et_state, "field 'etState' and method 'onClick'");
    target.etState = finder.castView(view, R.id.et_state, "field 'etState'", CustomEditText.class);
    etStateView = view;
    // The debouncing listener forwards to the fragment's onClick and ignores rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivArrowState = finder.findRequiredViewAsType(source, R.id.iv_arrow_state, "field 'ivArrowState'", ImageView.class);
    view = finder.findRequiredView(source, R.id.et_city, "field 'etCity' and method 'onClick'");
    target.etCity = finder.castView(view, R.id.et_city, "field 'etCity'", CustomEditText.class);
    etCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivArrowCity = finder.findRequiredViewAsType(source, R.id.iv_arrow_city, "field 'ivArrowCity'", ImageView.class);
    target.etEmail = finder.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", CustomEditText.class);
    target.etIsdCode = finder.findRequiredViewAsType(source, R.id.etIsdCode, "field 'etIsdCode'", CustomEditText.class);
    target.llPhone = finder.findRequiredViewAsType(source, R.id.ll_phone, "field 'llPhone'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The target is nulled at the end of unbind, so a repeated call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    target.ivCaBg = null;
    target.tvCarName = null;
    target.etFullName = null;
    target.etMobileNo = null;
    target.etState = null;
    target.ivArrowState = null;
    target.etCity = null;
    target.ivArrowCity = null;
    target.etEmail = null;
    target.etIsdCode = null;
    target.llPhone = null;

    // Removes the listeners so the views stop referencing the fragment after unbinding.
    etStateView.setOnClickListener(null);
    etStateView = null;
    etCityView.setOnClickListener(null);
    etCityView = null;

    this.target = null;
  }
}
