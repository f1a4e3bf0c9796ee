/*
 * Binds the nine views of a car row to the holder's fields, then clears them again on unbind. The
 * constructor looks up each view by id in the given source and keeps the holder, so unbind can
 * later null the same fields.
 */
package com.obrorio.fragments;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.obrorio.R;

public class CarsListingFragment$CarViewHolder_ViewBinding<T extends CarsListingFragment.CarViewHolder> implements Unbinder {
  protected T target;

  /**
   * findRequiredViewAsType fails if an id is missing from the row layout or belongs to a view of
   * another type; the quoted string names the field in that error.
   */
  public CarsListingFragment$CarViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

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
    // unbind may run only once; a second call finds target null and throws.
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

    // Dropping the holder reference is what makes a repeated unbind throw.
    this.target = null;
  }
}
