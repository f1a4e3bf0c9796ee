/*
 * Binds the four views of VariantsFragment's layout to its fields and routes clicks on the
 * fuel-type field to the fragment's onClick. Only et_fuel_type gets a listener, and it is also
 * stored in a private field so that unbind() can detach the listener. unbind() nulls the fields
 * and the stored view, and throws if it is called a second time.
 */
package com.obrorio.fragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.obrorio.R;
import com.obrorio.cust_views.CustomEditText;
import com.obrorio.cust_views.CustomTextView;

public class VariantsFragment_ViewBinding<T extends VariantsFragment> implements Unbinder {
  protected T target;

  /**
   * The fuel-type view, kept after binding so unbind() can remove its click listener.
   */
  private View view2131624775;

  public VariantsFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.rvVariants = finder.findRequiredViewAsType(source, R.id.rv_variants, "field 'rvVariants'", RecyclerView.class);
    target.tvCarName = finder.findRequiredViewAsType(source, R.id.tv_car_name, "field 'tvCarName'", CustomTextView.class);
    // The lookup keeps the raw view before casting, since the listener and the stored field both
    // use that uncast reference.
    view = finder.findRequiredView(source, R.id.et_fuel_type, "field 'etFuelType' and method 'onClick'");
    target.etFuelType = finder.castView(view, R.id.et_fuel_type, "field 'etFuelType'", CustomEditText.class);
    view2131624775 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivCarImage = finder.findRequiredViewAsType(source, R.id.iv_car_image, "field 'ivCarImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind(), so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvVariants = null;
    target.tvCarName = null;
    target.etFuelType = null;
    target.ivCarImage = null;

    view2131624775.setOnClickListener(null);
    view2131624775 = null;

    this.target = null;
  }
}
