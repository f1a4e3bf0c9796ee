/*
 * Fills each view field of a MyCarsAdapter.MyViewHolder with the view that has the matching id in
 * the source, and clears those fields again on unbind. All lookups happen once, in the
 * constructor. findRequiredViewAsType fails if an id is missing or the view has a different type,
 * and uses the quoted field name in the error. unbind works only once: it nulls every field and
 * the target, so a second call throws IllegalStateException.
 */
package com.obrorio.adapters;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.obrorio.R;

public class MyCarsAdapter$MyViewHolder_ViewBinding<T extends MyCarsAdapter.MyViewHolder> implements Unbinder {
  protected T target;

  public MyCarsAdapter$MyViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The quoted string is used only to name the field in the failure message; the id and the
    // class decide the lookup.
    target.ivCarImage = finder.findRequiredViewAsType(source, R.id.iv_car_image, "field 'ivCarImage'", ImageView.class);
    target.tvCarName = finder.findRequiredViewAsType(source, R.id.tv_car_name, "field 'tvCarName'", TextView.class);
    target.tvPrice = finder.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvEngine = finder.findRequiredViewAsType(source, R.id.tv_engine, "field 'tvEngine'", TextView.class);
    target.tvSpeed = finder.findRequiredViewAsType(source, R.id.tv_speed, "field 'tvSpeed'", TextView.class);
    target.tvMileage = finder.findRequiredViewAsType(source, R.id.tv_mileage, "field 'tvMileage'", TextView.class);
    target.rlImgLoader = finder.findRequiredViewAsType(source, R.id.rl_imgloader, "field 'rlImgLoader'", RelativeLayout.class);
    target.ivFavourite = finder.findRequiredViewAsType(source, R.id.iv_favourite, "field 'ivFavourite'", ImageView.class);
    target.ivDelete = finder.findRequiredViewAsType(source, R.id.ivDelete, "field 'ivDelete'", ImageView.class);
    target.rlDelete = finder.findRequiredViewAsType(source, R.id.rlDelete, "field 'rlDelete'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivCarImage = null;
    target.tvCarName = null;
    target.tvPrice = null;
    target.tvEngine = null;
    target.tvSpeed = null;
    target.tvMileage = null;
    target.rlImgLoader = null;
    target.ivFavourite = null;
    target.ivDelete = null;
    target.rlDelete = null;

    this.target = null;
  }
}
