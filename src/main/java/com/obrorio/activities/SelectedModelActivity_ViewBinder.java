/*
 * Lets the binding library bind a SelectedModelActivity by creating its
 * SelectedModelActivity_ViewBinding, whose returned Unbinder later clears the bindings.
 */
package com.obrorio.activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SelectedModelActivity_ViewBinder implements ViewBinder<SelectedModelActivity> {
  @Override
  public Unbinder bind(Finder finder, SelectedModelActivity target, Object source) {
    return new SelectedModelActivity_ViewBinding<>(target, finder, source);
  }
}
