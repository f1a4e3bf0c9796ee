/*
 * Connects SelectedModelAdapter.MyViewHolder to its row views. The constructor finds seven views
 * in the source by id and type and writes each into the holder's package-visible field. unbind
 * nulls those same fields. A binding can be cleared once, and a second unbind throws.
 */
package com.obrorio.adapters;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.obrorio.R;

/**
 * Fills the car image, name, price, engine, speed, mileage and heart container from row_cars_list.
 * Each lookup throws if the id is missing or has another type.
 */
public class SelectedModelAdapter$MyViewHolder_ViewBinding<T extends SelectedModelAdapter.MyViewHolder> implements Unbinder {
  /**
   * Holds the holder until unbind. After that it is null, which marks the binding as cleared.
   */
  protected T target;

  public SelectedModelAdapter$MyViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The quoted field name appears in the exception message if the lookup fails.
    target.ivCarImage = finder.findRequiredViewAsType(source, R.id.iv_car_image, "field 'ivCarImage'", ImageView.class);
    target.tvCarName = finder.findRequiredViewAsType(source, R.id.tv_car_name, "field 'tvCarName'", TextView.class);
    target.tvPrice = finder.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvEngine = finder.findRequiredViewAsType(source, R.id.tv_engine, "field 'tvEngine'", TextView.class);
    target.tvSpeed = finder.findRequiredViewAsType(source, R.id.tv_speed, "field 'tvSpeed'", TextView.class);
    target.tvMileage = finder.findRequiredViewAsType(source, R.id.tv_mileage, "field 'tvMileage'", TextView.class);
    target.rlFav = finder.findRequiredViewAsType(source, R.id.rl_fav, "field 'rlFav'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind rather than silently nulling fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivCarImage = null;
    target.tvCarName = null;
    target.tvPrice = null;
    target.tvEngine = null;
    target.tvSpeed = null;
    target.tvMileage = null;
    target.rlFav = null;

    // Dropping the reference means the binding no longer keeps the holder reachable.
    this.target = null;
  }
}
