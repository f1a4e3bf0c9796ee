/*
 * Finds the six text views of a variant row by id and stores them on the holder, then sets them
 * back to null on unbind. All lookups happen in the constructor, and unbinding is allowed once.
 */
package com.obrorio.adapters;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.obrorio.R;

public class VariantsAdapter$MyViewHolder_ViewBinding<T extends VariantsAdapter.MyViewHolder> implements Unbinder {
  protected T target;

  public VariantsAdapter$MyViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws if source has no view with this id or the view is not a
    // TextView, naming the field in the message.
    target.tvCarName = finder.findRequiredViewAsType(source, R.id.tv_car_name, "field 'tvCarName'", TextView.class);
    target.tvPrice = finder.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvEngine = finder.findRequiredViewAsType(source, R.id.tv_engine, "field 'tvEngine'", TextView.class);
    target.tvSpeed = finder.findRequiredViewAsType(source, R.id.tv_speed, "field 'tvSpeed'", TextView.class);
    target.tvMileage = finder.findRequiredViewAsType(source, R.id.tv_mileage, "field 'tvMileage'", TextView.class);
    target.tvExploreVariant = finder.findRequiredViewAsType(source, R.id.tv_explore_variant, "field 'tvExploreVariant'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A repeated unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvCarName = null;
    target.tvPrice = null;
    target.tvEngine = null;
    target.tvSpeed = null;
    target.tvMileage = null;
    target.tvExploreVariant = null;

    // Dropping the reference marks this binding as cleared for that check.
    this.target = null;
  }
}
