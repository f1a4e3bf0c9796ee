/*
 * Fills each view field of a CarsListAdapter.MyViewHolder from the row layout when constructed,
 * and clears them again on unbind. The target is held until unbind so the same fields can be
 * nulled. Unbind then drops the target, so a binding can be released only once.
 */
package com.obrorio.adapters;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.obrorio.R;

public class CarsListAdapter$MyViewHolder_ViewBinding<T extends CarsListAdapter.MyViewHolder> implements Unbinder {
  protected T target;

  public CarsListAdapter$MyViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup fails if the id is missing from the source or the view is not of the requested
    // class; the quoted field name is what the error message reports.
    target.ivCarImage = finder.findRequiredViewAsType(source, R.id.iv_car_image, "field 'ivCarImage'", ImageView.class);
    target.tvCarName = finder.findRequiredViewAsType(source, R.id.tv_car_name, "field 'tvCarName'", TextView.class);
    target.tvPrice = finder.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvEngine = finder.findRequiredViewAsType(source, R.id.tv_engine, "field 'tvEngine'", TextView.class);
    target.tvSpeed = finder.findRequiredViewAsType(source, R.id.tv_speed, "field 'tvSpeed'", TextView.class);
    target.tvMileage = finder.findRequiredViewAsType(source, R.id.tv_mileage, "field 'tvMileage'", TextView.class);
    target.rlImgLoader = finder.findRequiredViewAsType(source, R.id.rl_imgloader, "field 'rlImgLoader'", RelativeLayout.class);
    target.rlFav = finder.findRequiredViewAsType(source, R.id.rl_fav, "field 'rlFav'", RelativeLayout.class);
    target.ivFavourite = finder.findRequiredViewAsType(source, R.id.iv_favourite, "field 'ivFavourite'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivCarImage = null;
    target.tvCarName = null;
    target.tvPrice = null;
    target.tvEngine = null;
    target.tvSpeed = null;
    target.tvMileage = null;
    target.rlImgLoader = null;
    target.rlFav = null;
    target.ivFavourite = null;

    this.target = null;
  }
}
