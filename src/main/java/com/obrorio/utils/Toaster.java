/*
 * Shows the given message as a short toast in the given context, a one-line wrapper over Toast.
 */
package com.obrorio.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows a short toast message.
 */
public class Toaster {

    public static void makeToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
