package com.facebook;

import android.content.Context;

/**
 * Stand-in for the Facebook SDK's entry point (Facebook login can't run here). The login
 * stand-ins need no set-up, so initialising does nothing.
 */
public final class FacebookSdk {

    private FacebookSdk() {
    }

    public static void sdkInitialize(Context context) {
    }
}
