/*
 * Finds InsuranceFragment's grid and wrapper layout in the source, stores them in the target, and
 * routes wrapper clicks to the target's onClick. unbind clears the fields and the listener.
 */
package com.obrorio.fragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.obrorio.R;

public class InsuranceFragment_ViewBinding<T extends InsuranceFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the click listener from the same view.
   */
  private View llInsFragView;

  public InsuranceFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.rvInsurance = finder.findRequiredViewAsType(source, R.id.rv_insurance, "field 'rvInsurance'", RecyclerView.class);
    View view;
    // The view is fetched once and used both for the field and for the click listener.
    view = finder.findRequiredView(source, R.id.ll_ins_frag, "field 'llInsFrag' and method 'onClick'");
    target.llInsFrag = finder.castView(view, R.id.ll_ins_frag, "field 'llInsFrag'", LinearLayout.class);
    llInsFragView = view;
    // The debouncing listener ignores a further click until the current one has been dispatched.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvInsurance = null;
    target.llInsFrag = null;

    // Removing the listener drops the view's reference to this binding and its target.
    llInsFragView.setOnClickListener(null);
    llInsFragView = null;

    this.target = null;
  }
}
