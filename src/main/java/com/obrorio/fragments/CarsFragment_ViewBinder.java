package com.obrorio.fragments;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class CarsFragment_ViewBinder implements ViewBinder<CarsFragment> {
  @Override public Unbinder bind(Finder finder, CarsFragment target, Object source) {
    return new CarsFragment_ViewBinding<>(target, finder, source);
  }
}
