/*
 * Hands Butter Knife a BuyerInfoFragment_ViewBinding that looks up the fragment's views from the
 * given source.
 */
package com.obrorio.fragments;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class BuyerInfoFragment_ViewBinder implements ViewBinder<BuyerInfoFragment> {
  @Override public Unbinder bind(Finder finder, BuyerInfoFragment target, Object source) {
    return new BuyerInfoFragment_ViewBinding<>(target, finder, source);
  }
}
