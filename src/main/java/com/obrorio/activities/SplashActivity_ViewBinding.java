package com.obrorio.activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;

/**
 * The splash binds no view; this only keeps the target until unbind().
 */
public class SplashActivity_ViewBinding<T extends SplashActivity> implements Unbinder {
  protected T target;

  public SplashActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;
  }

  @Override
  public void unbind() {
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;
  }
}
