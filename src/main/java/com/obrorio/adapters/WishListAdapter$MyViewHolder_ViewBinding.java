/*
 * Finds each of the holder's nine views by resource id inside the source and stores it in the
 * matching holder field, then sets those fields back to null on unbind. Binding happens entirely
 * in the constructor. unbind works only once, because it also drops the stored target, so a second
 * call throws.
 */
package com.obrorio.adapters;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.obrorio.R;

public class WishListAdapter$MyViewHolder_ViewBinding<T extends WishListAdapter.MyViewHolder>
  implements Unbinder
{
  protected T target;

  public WishListAdapter$MyViewHolder_ViewBinding(T target, Finder finder, Object source)
  {
    this.target = target;
    // Each lookup is required: if a view is missing or has another type, the constructor fails,
    // and the quoted field name appears in the error.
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
  public void unbind()
  {
    T target = this.target;
    if (target == null)
    {
      throw new IllegalStateException("Bindings already cleared.");
    }
    target.ivCarImage = null;
    target.tvCarName = null;
    target.tvPrice = null;
    target.tvEngine = null;
    target.tvSpeed = null;
    target.tvMileage = null;
    target.rlImgLoader = null;
    target.rlFav = null;
    target.ivFavourite = null;
    // Dropping the target is what makes a repeated unbind reach the exception above.
    this.target = null;
  }
}
