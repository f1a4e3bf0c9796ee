/*
 * Builds a MyCarListActivity_ViewBinding for the given activity, which wires its views and clicks;
 * the returned Unbinder undoes that.
 */
package com.obrorio.activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class MyCarListActivity_ViewBinder implements ViewBinder<MyCarListActivity> {
  @Override
  public Unbinder bind(Finder finder, MyCarListActivity target, Object source) {
    return new MyCarListActivity_ViewBinding<>(target, finder, source);
  }
}
