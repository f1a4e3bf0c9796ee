/*
 * Gives OurPartnerFragment its list and empty-state text. Neither view has a listener, so no
 * private view copies are kept.
 */
package com.obrorio.fragments;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.obrorio.R;
import com.obrorio.cust_views.CustomTextView;

/**
 * Binds two OurPartnerFragment fields with no listeners, so unbind only nulls them.
 */
public class OurPartnerFragment_ViewBinding<T extends OurPartnerFragment> implements Unbinder {
  protected T target;

  public OurPartnerFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.rvPartners = finder.findRequiredViewAsType(source, R.id.rv_partners, "field 'rvPartners'", RecyclerView.class);
    target.tvNoPartner = finder.findRequiredViewAsType(source, R.id.tv_no_partner, "field 'tvNoPartner'", CustomTextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind lands here, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.rvPartners = null;
    target.tvNoPartner = null;

    this.target = null;
  }
}
