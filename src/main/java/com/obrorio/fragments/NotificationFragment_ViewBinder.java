/*
 * Satisfies ButterKnife's ViewBinder contract for NotificationFragment by returning a binding
 * whose unbind() clears the fragment's fields.
 */
package com.obrorio.fragments;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NotificationFragment_ViewBinder implements ViewBinder<NotificationFragment> {
  @Override
  public Unbinder bind(Finder finder, NotificationFragment target, Object source) {
    return new NotificationFragment_ViewBinding<>(target, finder, source);
  }
}
