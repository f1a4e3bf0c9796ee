/*
 * Builds the ColorPickerActivity_ViewBinding for a target activity and returns it as the Unbinder
 * that later clears those bindings.
 */
package com.obrorio.activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ColorPickerActivity_ViewBinder implements ViewBinder<ColorPickerActivity> {
  @Override public Unbinder bind(Finder finder, ColorPickerActivity target, Object source) {
    return new ColorPickerActivity_ViewBinding<>(target, finder, source);
  }
}
