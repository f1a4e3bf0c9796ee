/*
 * Connects an FAQActivity's view fields to the views in its layout, forwards clicks on the menu
 * container to its no-argument onClick, and undoes all of this in unbind. The constructor does
 * every lookup at once through the Finder, which fails for any required id that is missing. It
 * keeps the clicked view so unbind can detach its listener. unbind may run only once; a second
 * call throws because target has already been cleared.
 */
package com.obrorio.activities;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.obrorio.R;
import com.obrorio.cust_views.CustomTextView;

public class FAQActivity_ViewBinding<T extends FAQActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so that unbind can remove the click listener set in the constructor.
   */
  private View rlMenuView;

  public FAQActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.rvFaq = finder.findRequiredViewAsType(source, R.id.rv_faq, "field 'rvFaq'", RecyclerView.class);
    target.ivMenu = finder.findRequiredViewAsType(source, R.id.iv_menu, "field 'ivMenu'", ImageView.class);
    view = finder.findRequiredView(source, R.id.rl_menu, "field 'rlMenu' and method 'onClick'");
    target.rlMenu = finder.castView(view, R.id.rl_menu, "field 'rlMenu'", RelativeLayout.class);
    rlMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.tvHeader = finder.findRequiredViewAsType(source, R.id.tv_header, "field 'tvHeader'", CustomTextView.class);
    target.flLoader = finder.findRequiredViewAsType(source, R.id.fl_loader, "field 'flLoader'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvFaq = null;
    target.ivMenu = null;
    target.rlMenu = null;
    target.tvHeader = null;
    target.flLoader = null;

    rlMenuView.setOnClickListener(null);
    rlMenuView = null;

    this.target = null;
  }
}
