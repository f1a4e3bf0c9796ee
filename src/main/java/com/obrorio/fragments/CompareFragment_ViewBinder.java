/*
 * ButterKnife calls bind to attach a CompareFragment to its views; the returned binding's
 * constructor does every lookup, and its unbind later undoes them.
 */
package com.obrorio.fragments;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * A class implements ViewBinder interface from ButterKnife.
 */

public final class CompareFragment_ViewBinder implements ViewBinder<CompareFragment> {
    @Override
    public Unbinder bind(Finder finder, CompareFragment target, Object source) {
        return new CompareFragment_ViewBinding<>(target, finder, source);
    }
}
