/*
 * Builds a NewCarDetailActivity_ViewBinding for the given activity to wire its views and clicks;
 * the returned Unbinder reverses that wiring.
 */
package com.obrorio.activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class NewCarDetailActivity_ViewBinder implements ViewBinder<NewCarDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, NewCarDetailActivity target, Object source) {
    return new NewCarDetailActivity_ViewBinding<>(target, finder, source);
  }
}
