/*
 * Finds each annotated view of OverViewFragment in source and assigns it to the fragment's field,
 * failing with the field's name if a required view is absent. The favourite icon and its container
 * also get click listeners that forward to onClick. unbind clears all of this and may run only
 * once per binding.
 */
package com.obrorio.fragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.obrorio.R;
import com.wang.avi.AVLoadingIndicatorView;

public class OverViewFragment_ViewBinding<T extends OverViewFragment> implements Unbinder {
  protected T target;

  /**
   * Keeps the favourite icon view so unbind can remove its click listener.
   */
  private View view2131624582;

  /**
   * Keeps the rlFav view for the same reason.
   */
  private View view2131624580;

  public OverViewFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.tvCarName = finder.findRequiredViewAsType(source, R.id.tv_car_name, "field 'tvCarName'", TextView.class);
    View view;
    // The view is looked up first and cast afterwards because the untyped reference is also needed
    // to attach the listener.
    view = finder.findRequiredView(source, R.id.iv_car_favorite, "field 'ivCarFavorite' and method 'onClick'");
    target.ivCarFavorite = finder.castView(view, R.id.iv_car_favorite, "field 'ivCarFavorite'", ImageView.class);
    view2131624582 = view;
    // ButterKnife's debouncing listener ignores a repeated click that arrives before the previous
    // one is done, so a double tap does not toggle the favourite twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCarPrice = finder.findRequiredViewAsType(source, R.id.tv_car_price, "field 'tvCarPrice'", TextView.class);
    target.rvSpecification = finder.findRequiredViewAsType(source, R.id.rv_specification, "field 'rvSpecification'", RecyclerView.class);
    target.rvVideos = finder.findRequiredViewAsType(source, R.id.rv_videos, "field 'rvVideos'", RecyclerView.class);
    target.ivCarImage = finder.findRequiredViewAsType(source, R.id.iv_car_image, "field 'ivCarImage'", ImageView.class);
    target.rlImgloader = finder.findRequiredViewAsType(source, R.id.rl_imgloader, "field 'rlImgloader'", RelativeLayout.class);
    target.rvColor = finder.findRequiredViewAsType(source, R.id.rv_color, "field 'rvColor'", RecyclerView.class);
    target.avi = finder.findRequiredViewAsType(source, R.id.avi, "field 'avi'", AVLoadingIndicatorView.class);
    target.rvImages = finder.findRequiredViewAsType(source, R.id.rv_images, "field 'rvImages'", RecyclerView.class);
    target.llImages = finder.findRequiredViewAsType(source, R.id.ll_images, "field 'llImages'", LinearLayout.class);
    target.llVideos = finder.findRequiredViewAsType(source, R.id.ll_videos, "field 'llVideos'", LinearLayout.class);
    target.rlNamses = finder.findRequiredViewAsType(source, R.id.rl_namses, "field 'rlNamses'", RelativeLayout.class);
    view = finder.findRequiredView(source, R.id.rl_fav, "field 'rlFav' and method 'onClick'");
    target.rlFav = finder.castView(view, R.id.rl_fav, "field 'rlFav'", RelativeLayout.class);
    view2131624580 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvCarName = null;
    target.ivCarFavorite = null;
    target.tvCarPrice = null;
    target.rvSpecification = null;
    target.rvVideos = null;
    target.ivCarImage = null;
    target.rlImgloader = null;
    target.rvColor = null;
    target.avi = null;
    target.rvImages = null;
    target.llImages = null;
    target.llVideos = null;
    target.rlNamses = null;
    target.rlFav = null;

    // Removing the listeners stops the views from holding a reference to the fragment after
    // unbinding.
    view2131624582.setOnClickListener(null);
    view2131624582 = null;
    view2131624580.setOnClickListener(null);
    view2131624580 = null;

    this.target = null;
  }
}
