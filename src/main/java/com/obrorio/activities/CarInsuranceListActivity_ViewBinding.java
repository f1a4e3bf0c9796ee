/*
 * Binds CarInsuranceListActivity's menu icon, menu area, header text and insurance list to its
 * fields, and routes taps on both menu views to its onClick. The constructor does every lookup up
 * front, and each required lookup throws if the id is missing or has another type. unbind() undoes
 * it in turn: it nulls the fields, removes both click listeners and drops the target, so a second
 * call throws.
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

public class CarInsuranceListActivity_ViewBinding<T extends CarInsuranceListActivity> implements Unbinder {
  protected T target;

  /**
   * Kept apart from target.ivMenu so that unbind() can still remove the listener after it has
   * cleared that field.
   */
  private View ivMenuView;

  private View rlMenuView;

  public CarInsuranceListActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.iv_menu, "field 'ivMenu' and method 'onClick'");
    target.ivMenu = finder.castView(view, R.id.iv_menu, "field 'ivMenu'", ImageView.class);
    ivMenuView = view;
    // Both menu views call the same target.onClick, which receives the tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_menu, "field 'rlMenu' and method 'onClick'");
    target.rlMenu = finder.castView(view, R.id.rl_menu, "field 'rlMenu'", RelativeLayout.class);
    rlMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvHeader = finder.findRequiredViewAsType(source, R.id.tv_header, "field 'tvHeader'", CustomTextView.class);
    target.rvInsuranceList = finder.findRequiredViewAsType(source, R.id.rv_insurance_list, "field 'rvInsuranceList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivMenu = null;
    target.rlMenu = null;
    target.tvHeader = null;
    target.rvInsuranceList = null;

    ivMenuView.setOnClickListener(null);
    ivMenuView = null;
    rlMenuView.setOnClickListener(null);
    rlMenuView = null;

    this.target = null;
  }
}
