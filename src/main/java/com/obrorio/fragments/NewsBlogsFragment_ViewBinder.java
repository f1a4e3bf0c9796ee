/*
 * Satisfies ButterKnife's ViewBinder contract for NewsBlogsFragment by returning a binding whose
 * unbind() clears the fragment's fields.
 */
package com.obrorio.fragments;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NewsBlogsFragment_ViewBinder implements ViewBinder<NewsBlogsFragment> {
  @Override
  public Unbinder bind(Finder finder, NewsBlogsFragment target, Object source) {
    return new NewsBlogsFragment_ViewBinding<>(target, finder, source);
  }
}
