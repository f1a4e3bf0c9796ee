/*
 * Binds the three ProfileImageFragment views. The picture area and Next each get a debouncing
 * listener that passes the clicked view to onClick, which picks the action by id. The two
 * clickable views are kept in private fields, so unbind can clear the target's fields first and
 * then remove the listeners. A second unbind throws because target is then null.
 */
package com.obrorio.fragments;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.obrorio.R;
import com.obrorio.cust_views.CustomTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds the ProfileImageFragment views and sends clicks on the picture and on Next to its
 * onClick. unbind reverses both.
 */
public class ProfileImageFragment_ViewBinding<T extends ProfileImageFragment> implements Unbinder {
  protected T target;

  /**
   * These private copies let unbind reach the clickable views after the target's fields are
   * nulled.
   */
  private View rlProfilePicView;

  private View tvNextView;

  /**
   * target is final so the anonymous listeners can capture it.
   */
  public ProfileImageFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.rl_profile_pic, "field 'rlProfilePic' and method 'onClick'");
    target.rlProfilePic = finder.castView(view, R.id.rl_profile_pic, "field 'rlProfilePic'", RelativeLayout.class);
    rlProfilePicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The image view only shows the photo and needs no listener, so it is fetched and cast in one
    // call.
    target.ivProfilePic = finder.findRequiredViewAsType(source, R.id.iv_profile_pic, "field 'ivProfilePic'", CircleImageView.class);
    view = finder.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onClick'");
    target.tvNext = finder.castView(view, R.id.tv_next, "field 'tvNext'", CustomTextView.class);
    tvNextView = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rlProfilePic = null;
    target.ivProfilePic = null;
    target.tvNext = null;

    // Detaching the listeners drops their captured target, so the views stop keeping the fragment
    // reachable.
    rlProfilePicView.setOnClickListener(null);
    rlProfilePicView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;

    this.target = null;
  }
}
