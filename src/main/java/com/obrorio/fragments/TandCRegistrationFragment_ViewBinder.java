/*
 * Hooks the fragment into ButterKnife binding: bind builds a
 * TandCRegistrationFragment_ViewBinding, which fills the fragment's views and is returned as the
 * Unbinder.
 */
package com.obrorio.fragments;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TandCRegistrationFragment_ViewBinder
        implements ViewBinder<TandCRegistrationFragment> {

    @Override
    public Unbinder bind(Finder finder, TandCRegistrationFragment target, Object source) {
        return new TandCRegistrationFragment_ViewBinding<>(target, finder, source);
    }
}
