/*
 * Creates the VehicleRegistrationFragment_ViewBinding that binds the target's views straight away
 * and hands back the Unbinder used to release them.
 */
package com.obrorio.fragments;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class VehicleRegistrationFragment_ViewBinder implements ViewBinder<VehicleRegistrationFragment> {
  @Override
  public Unbinder bind(Finder finder, VehicleRegistrationFragment target, Object source) {
    return new VehicleRegistrationFragment_ViewBinding<>(target, finder, source);
  }
}
