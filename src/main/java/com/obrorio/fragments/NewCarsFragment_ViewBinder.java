/*
 * Creates the view binding for NewCarsFragment from the given finder and source when the view
 * binding library asks for a binder for that fragment.
 */
package com.obrorio.fragments;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NewCarsFragment_ViewBinder implements ViewBinder<NewCarsFragment> {
  @Override
  public Unbinder bind(Finder finder, NewCarsFragment target, Object source) {
    return new NewCarsFragment_ViewBinding(target, finder, source);
  }
}
