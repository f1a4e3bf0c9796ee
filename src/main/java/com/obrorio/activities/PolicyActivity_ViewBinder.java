/*
 * Gives ButterKnife a new PolicyActivity_ViewBinding for the given activity, finder and view
 * source.
 */
package com.obrorio.activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PolicyActivity_ViewBinder implements ViewBinder<PolicyActivity> {
  @Override
  public Unbinder bind(Finder finder, PolicyActivity target, Object source) {
    return new PolicyActivity_ViewBinding<>(target, finder, source);
  }
}
