/*
 * Factory that Butter Knife calls for FiltersActivity; it hands all the work to
 * FiltersActivity_ViewBinding and returns that as the Unbinder.
 */
package com.obrorio.activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FiltersActivity_ViewBinder implements ViewBinder<FiltersActivity> {
  @Override
  public Unbinder bind(Finder finder, FiltersActivity target, Object source) {
    return new FiltersActivity_ViewBinding<>(target, finder, source);
  }
}
