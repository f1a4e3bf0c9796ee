/*
 * ButterKnife calls bind to attach a FeaturesFragment to its views; the returned binding performs
 * the lookups and later undoes them through unbind.
 */
package com.obrorio.fragments;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * A class implements ViewBinder interface from ButterKnife.
 */


public final class FeaturesFragment_ViewBinder implements ViewBinder<FeaturesFragment> {
    @Override
    public Unbinder bind(Finder finder, FeaturesFragment target, Object source) {
        return new FeaturesFragment_ViewBinding<>(target, finder, source);
    }
}
