/*
 * Builds a CompareCarsActivity_ViewBinding for the given activity and returns it as the Unbinder
 * that later clears its views.
 */
package com.obrorio.activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CompareCarsActivity_ViewBinder implements ViewBinder<CompareCarsActivity> {
  @Override public Unbinder bind(Finder finder, CompareCarsActivity target, Object source) {
    return new CompareCarsActivity_ViewBinding<>(target, finder, source);
  }
}
