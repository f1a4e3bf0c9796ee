/*
 * Plain holder for a title, an icon and an Intent, in public mutable fields.
 */
package com.obrorio.imagecropper;

import android.content.Intent;
import android.graphics.drawable.Drawable;

public class CropOption {
    public CharSequence  title;
    public Drawable      icon;
    public Intent        appIntent;
}
