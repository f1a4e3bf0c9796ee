/*
 * Creates the FAQActivity_ViewBinding for a given activity and returns it as the Unbinder that
 * later clears its views.
 */
package com.obrorio.activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FAQActivity_ViewBinder implements ViewBinder<FAQActivity> {
  @Override public Unbinder bind(Finder finder, FAQActivity target, Object source) {
    return new FAQActivity_ViewBinding<>(target, finder, source);
  }
}
