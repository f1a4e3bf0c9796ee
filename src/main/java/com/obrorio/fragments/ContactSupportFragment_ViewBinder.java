/*
 * ButterKnife calls bind to attach a ContactSupportFragment to its views; the returned binding's
 * constructor does every lookup, and its unbind later reverses them.
 */
package com.obrorio.fragments;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * A class implements ViewBinder interface from ButterKnife.
 */


public final class ContactSupportFragment_ViewBinder implements ViewBinder<ContactSupportFragment> {
    @Override
    public Unbinder bind(Finder finder, ContactSupportFragment target, Object source) {
        return new ContactSupportFragment_ViewBinding<>(target, finder, source);
    }
}
