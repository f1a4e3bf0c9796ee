/*
 * Static helpers that each ask the user for one runtime permission: fine location, phone calls,
 * external storage writes or the camera. Each passes the caller's requestCode to
 * ActivityCompat.requestPermissions, so the answer arrives in the activity's
 * onRequestPermissionsResult with that code. Both branches of every helper make the same request,
 * so the rationale check does not change what is asked.
 */
package com.obrorio.utils;

import android.Manifest;
import android.app.Activity;
import android.support.v4.app.ActivityCompat;

public class MarshMallowPermission {

    /**
     * The request is asynchronous, so callers read the grant in the result callback, not right
     * after this returns.
     */
    public static void requestPermission(Activity activity, int requestCode)
    {
        if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.ACCESS_FINE_LOCATION))
        {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                    requestCode);
        }
        else
        {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                    requestCode);
        }
    }

    /**
     * Give each helper a distinct requestCode if the activity must tell the results apart, since
     * the callback is matched by code.
     */
    public static void callRequestPermission(Activity activity, int requestCode)
    {
        if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.CALL_PHONE))
        {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CALL_PHONE},
                    requestCode);
        }
        else
        {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CALL_PHONE},
                    requestCode);
        }
    }

    public static void storageRequestPermission(Activity activity, int requestCode)
    {
        if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE))
        {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    requestCode);
        }
        else
        {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    requestCode);
        }
    }

    public static void requestCameraPermission(Activity activity, int requestCode)
    {
        if (ActivityCompat.shouldShowRequestPermissionRationale(activity, android.Manifest.permission.CAMERA))
        {
            ActivityCompat.requestPermissions(activity, new String[]{android.Manifest.permission.CAMERA},
                    requestCode);
        }
        else
        {
            ActivityCompat.requestPermissions(activity, new String[]{android.Manifest.permission.CAMERA},
                    requestCode);
        }
    }
}
