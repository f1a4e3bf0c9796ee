/*
 * Gives ButterKnife the ViewBinder for FinanceActivity, which creates a new
 * FinanceActivity_ViewBinding for the given target, finder and source.
 */
package com.obrorio.activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FinanceActivity_ViewBinder implements ViewBinder<FinanceActivity> {
  @Override
  public Unbinder bind(Finder finder, FinanceActivity target, Object source) {
    return new FinanceActivity_ViewBinding<>(target, finder, source);
  }
}
