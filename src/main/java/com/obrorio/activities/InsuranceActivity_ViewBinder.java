/*
 * Creates an InsuranceActivity binding that looks up views in the given source and returns it for
 * later unbinding.
 */
package com.obrorio.activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class InsuranceActivity_ViewBinder implements ViewBinder<InsuranceActivity> {
    @Override
    public Unbinder bind(Finder finder, InsuranceActivity target, Object source) {
        return new InsuranceActivity_ViewBinding<>(target, finder, source);
    }
}
