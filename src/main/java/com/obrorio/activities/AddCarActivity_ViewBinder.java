/*
 * Connects AddCarActivity to Butter Knife's view binding: bind passes the finder, target activity
 * and source to a new AddCarActivity_ViewBinding and returns that object as the Unbinder that
 * later releases the bindings.
 */
package com.obrorio.activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AddCarActivity_ViewBinder implements ViewBinder<AddCarActivity> {
  @Override public Unbinder bind(Finder finder, AddCarActivity target, Object source) {
    return new AddCarActivity_ViewBinding<>(target, finder, source);
  }
}
