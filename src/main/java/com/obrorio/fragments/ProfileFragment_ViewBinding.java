/*
 * Binds the tab strip, the pager and the edit icon of ProfileFragment. Only the icon gets a
 * listener, and the constructor keeps a private copy of it so unbind can detach it after the
 * target's fields are nulled. A second unbind throws because target is already null.
 */
package com.obrorio.fragments;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.obrorio.R;

/**
 * Binds the ProfileFragment views and sends clicks on the edit action to its onClick. unbind
 * reverses both.
 */
public class ProfileFragment_ViewBinding<T extends ProfileFragment> implements Unbinder {
  protected T target;

  /**
   * Kept apart from target.ivEditProfile so the listener can be removed after that field is
   * cleared.
   */
  private View ivEditProfileView;

  public ProfileFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tlTabLayout = finder.findRequiredViewAsType(source, R.id.tl_tab_layout, "field 'tlTabLayout'", TabLayout.class);
    target.vpViewPager = finder.findRequiredViewAsType(source, R.id.vp_view_pager, "field 'vpViewPager'", ViewPager.class);
    view = finder.findRequiredView(source, R.id.iv_edit_profile, "field 'ivEditProfile' and method 'onClick'");
    target.ivEditProfile = finder.castView(view, R.id.iv_edit_profile, "field 'ivEditProfile'", ImageView.class);
    ivEditProfileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // ProfileFragment.onClick takes no arguments, so the clicked view p0 is dropped.
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tlTabLayout = null;
    target.vpViewPager = null;
    target.ivEditProfile = null;

    // Removing the listener frees the anonymous class that holds target.
    ivEditProfileView.setOnClickListener(null);
    ivEditProfileView = null;

    this.target = null;
  }
}
