/*
 * Binds a LocationsActivity by creating its LocationsActivity_ViewBinding, which is returned as
 * the Unbinder that undoes the bindings.
 */
package com.obrorio.activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LocationsActivity_ViewBinder implements ViewBinder<LocationsActivity> {
  @Override
  public Unbinder bind(Finder finder, LocationsActivity target, Object source) {
    return new LocationsActivity_ViewBinding<>(target, finder, source);
  }
}
