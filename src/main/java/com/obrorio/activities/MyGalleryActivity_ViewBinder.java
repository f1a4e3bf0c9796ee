/*
 * Builds a MyGalleryActivity_ViewBinding for the given activity, which assigns its gallery views;
 * the returned Unbinder clears them.
 */
package com.obrorio.activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class MyGalleryActivity_ViewBinder implements ViewBinder<MyGalleryActivity> {
  @Override
  public Unbinder bind(Finder finder, MyGalleryActivity target, Object source) {
    return new MyGalleryActivity_ViewBinding<>(target, finder, source);
  }
}
