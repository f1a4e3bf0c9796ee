/*
 * Hands ButterKnife a PickShowRoomLocActivity_ViewBinding for the target; the returned Unbinder
 * releases those bindings on unbind().
 */
package com.obrorio.activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PickShowRoomLocActivity_ViewBinder implements ViewBinder<PickShowRoomLocActivity> {
  @Override
  public Unbinder bind(Finder finder, PickShowRoomLocActivity target, Object source) {
    return new PickShowRoomLocActivity_ViewBinding<>(target, finder, source);
  }
}
