/*
 * ButterKnife calls bind to attach a ContactRegistrationFragment to its views; the returned
 * binding's constructor does every lookup, and its unbind later reverses them.
 */
package com.obrorio.fragments;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * A class implements ViewBinder interface from ButterKnife.
 */


public final class ContactRegistrationFragment_ViewBinder implements ViewBinder<ContactRegistrationFragment> {
    @Override
    public Unbinder bind(Finder finder, ContactRegistrationFragment target, Object source) {
        return new ContactRegistrationFragment_ViewBinding<>(target, finder, source);
    }
}
