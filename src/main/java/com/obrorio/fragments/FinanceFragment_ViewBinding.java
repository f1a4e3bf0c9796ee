/*
 * Looks up FinanceFragment's four bound views by id in the source, stores them in the target's
 * fields, and clears them again on unbind.
 */
package com.obrorio.fragments;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.obrorio.R;
import com.wang.avi.AVLoadingIndicatorView;

public class FinanceFragment_ViewBinding<T extends FinanceFragment> implements Unbinder {
  protected T target;

  public FinanceFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup fails if the id is missing or the view has another type; the quoted field name
    // appears in that error.
    target.rvFinance = finder.findRequiredViewAsType(source, R.id.rv_finance, "field 'rvFinance'", RecyclerView.class);
    target.rlLoader = finder.findRequiredViewAsType(source, R.id.rl_loader, "field 'rlLoader'", RelativeLayout.class);
    target.avi = finder.findRequiredViewAsType(source, R.id.avi, "field 'avi'", AVLoadingIndicatorView.class);
    target.vpAds = finder.findRequiredViewAsType(source, R.id.vp_ads, "field 'vpAds'", ViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Nulling target at the end marks the binding as cleared, so a second unbind call throws
    // instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvFinance = null;
    target.rlLoader = null;
    target.avi = null;
    target.vpAds = null;

    this.target = null;
  }
}
