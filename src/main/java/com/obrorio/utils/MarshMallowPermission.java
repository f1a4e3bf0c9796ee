package com.obrorio.utils;

import android.Manifest;
import android.app.Activity;
import android.support.v4.app.ActivityCompat;

/**
 * Each helper asks for one runtime permission. The answer arrives later in the activity's
 * onRequestPermissionsResult, carrying the given code.
 */
public class MarshMallowPermission {

    /**
     * On a FragmentActivity, the code must fit in 16 bits (0..65535), or the request throws.
     */
    public static void requestPermission(Activity activity, int id)
    {
        // If the user chose "don't ask again", no dialog appears and the result comes back denied.
        if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.ACCESS_FINE_LOCATION))
        {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                    id);
        }
        else
        {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                    id);
        }
    }

    public static void callRequestPermission(Activity activity, int id)
    {
        if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.CALL_PHONE))
        {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CALL_PHONE},
                    id);
        }
        else
        {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CALL_PHONE},
                    id);
        }
    }

    /**
     * Only WRITE_EXTERNAL_STORAGE is requested. Read access is not asked for separately here.
     */
    public static void storageRequestPermission(Activity mActivity, int PERMISSION_REQUEST_CODE)
    {
        if (ActivityCompat.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE))
        {
            ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    PERMISSION_REQUEST_CODE);
        }
        else
        {
            ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    PERMISSION_REQUEST_CODE);
        }
    }

    public static void requestCameraPermission(Activity mActivity, int PERMISSION_CAMERA_REQUEST_CODE)
    {
        if (ActivityCompat.shouldShowRequestPermissionRationale(mActivity, android.Manifest.permission.CAMERA))
        {
            ActivityCompat.requestPermissions(mActivity, new String[]{android.Manifest.permission.CAMERA},
                    PERMISSION_CAMERA_REQUEST_CODE);
        }
        else
        {
            ActivityCompat.requestPermissions(mActivity, new String[]{android.Manifest.permission.CAMERA},
                    PERMISSION_CAMERA_REQUEST_CODE);
        }
    }
}
