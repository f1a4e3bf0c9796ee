/*
 * Creates the binding for a WebviewActivity. The binding's constructor does all the view lookup
 * and listener setup, and the returned Unbinder undoes it.
 */
package com.obrorio.activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WebviewActivity_ViewBinder implements ViewBinder<WebviewActivity> {
  @Override
  public Unbinder bind(Finder finder, WebviewActivity target, Object source) {
    return new WebviewActivity_ViewBinding<>(target, finder, source);
  }
}
