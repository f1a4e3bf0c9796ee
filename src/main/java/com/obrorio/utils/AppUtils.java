/*
 * Static helpers used across screens. Dates are parsed with one fixed server pattern in the
 * English locale and then reformatted. Images are sampled down by powers of two before decoding
 * and turned upright by their EXIF tag. Geocoding asks Geocoder for a single result and turns any
 * exception into "" or null. Both image-option sets cache in memory and on disk.
 */
package com.obrorio.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.location.Address;
import android.location.Geocoder;
import android.location.LocationManager;
import android.media.ExifInterface;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;
import android.support.design.widget.TabLayout;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.maps.model.LatLng;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Helpers shared by the screens: dates, keyboard, tabs, image loading options, image files and
 * geocoding.
 */
public class AppUtils {

    /** Dates as the server sends them, e.g. "2017-05-01 10:00:00". */
    private static final String SERVER_DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";

    private Context context;

    public AppUtils(Context context) {
        this.context = context;
    }

    /** DatePicker's zero-based month as "01".."12". */
    public static String appendZeroInMonth(int month) {
        // Adds 1 first: month 0 gives "01", 8 gives "09", 11 gives "12".
        return ((month + 1) < 10) ? "0" + (month + 1) : "" + (month + 1);
    }

    /** A day of the month padded to two digits. */
    public static String appendZeroInDate(int day) {
        // 9 gives "09" and 10 gives "10"; there is no range check.
        return (day < 10) ? "0" + day : "" + day;
    }

    /** A notification's date for display, e.g. "01 May 2017, 10:00 AM"; the raw text if unreadable. */
    public static String changeDateFormatAsRequired(String serverDate) {
        String date = formatServerDate(serverDate, "dd MMM yyyy, hh:mm a");
        // Falls back to the input, so text that doesn't match the server pattern is shown as
        // received, and null stays null.
        return date != null ? date : serverDate;
    }

    /** A comment's date for display, e.g. "01 May 2017"; null if unreadable. */
    public static String convertDateToMsgDateFormat(String serverDate) {
        return formatServerDate(serverDate, "dd MMM yyyy");
    }

    /**
     * Both date formatters go through here; a null or unreadable date gives null. For example,
     * "2017-05-01 14:30:00" with "dd MMM yyyy, hh:mm a" gives "01 May 2017, 02:30 PM".
     */
    private static String formatServerDate(String serverDate, String pattern) {
        if (serverDate == null) {
            return null;
        }
        try {
            // A new formatter is made per call because SimpleDateFormat is not safe to share
            // between threads. Locale.ENGLISH fixes month names and AM/PM whatever the device
            // language. parse(String) ignores text after a matching prefix, so "2017-05-01
            // 14:30:00.0" is read too.
            Date date = new SimpleDateFormat(SERVER_DATE_FORMAT, Locale.ENGLISH).parse(serverDate);
            return new SimpleDateFormat(pattern, Locale.ENGLISH).format(date);
        } catch (ParseException e) {
            return null;
        }
    }

    public static int convertDpToPixel(float dp) {
        // Uses the system display density, not a context's: 16dp at density 2.0 gives 32px.
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /** Gives the tabs' titles the app's font and size; their colours stay as the TabLayout sets them. */
    public static void setTabTextSizeColorFont(TabLayout tabLayout, Context context) {
        // Loads the font from assets on every call; createFromAsset throws if the file is missing.
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/Montserrat-SemiBold_0.otf");
        setTabTextFont(tabLayout, typeface);
    }

    /**
     * Walks the whole view tree, giving every TextView the font and 13sp. Tabs added after the
     * call keep their own style.
     */
    private static void setTabTextFont(View view, Typeface typeface) {
        if (view instanceof TextView) {
            ((TextView) view).setTypeface(typeface);
            ((TextView) view).setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                setTabTextFont(group.getChildAt(i), typeface);
            }
        }
    }

    public static void hideKeyBoard(Activity activity) {
        if (activity == null) {
            return;
        }
        View view = activity.getCurrentFocus();
        if (view == null) {
            // With nothing focused, the window's decor view supplies a token so the keyboard can
            // still be hidden.
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static DisplayImageOptions displayImgOptions() {
        // RGB_565 uses half the memory of ARGB_8888 but has no alpha, so transparent parts are
        // drawn opaque. considerExifParams lets the loader turn images by their EXIF orientation.
        return new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
    }

    /** As displayImgOptions, showing the given drawable while loading, for an empty URL and on failure. */
    public static DisplayImageOptions displayImageOptions(int placeholderRes) {
        return new DisplayImageOptions.Builder()
                .showImageOnLoading(placeholderRes)
                .showImageForEmptyUri(placeholderRes)
                .showImageOnFail(placeholderRes)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
    }

    /** Decodes an image file sampled down to about reqWidth x reqHeight. */
    public static Bitmap decodeFile(String path, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the size and decodes no pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int inSampleSize = 1;
        // Doubles the sample while the next halving still meets both targets. A 4000×3000 file
        // with 500×500 asked goes to 2, then 4 (1000×750), and stops before 8 since 375 < 500. For
        // an unreadable file outWidth is -1, the loop is skipped and the second decode returns
        // null.
        while (options.outWidth / (inSampleSize * 2) >= reqWidth && options.outHeight / (inSampleSize * 2) >= reqHeight) {
            inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = inSampleSize;
        return BitmapFactory.decodeFile(path, options);
    }

    /** The path of a new image file in the app's pictures folder, for a camera or crop result. */
    public static String getFilePath() {
        // Only builds a path: the folder is made, but the file itself is not created. The nanoTime
        // part makes two calls in the same millisecond unlikely to share a name.
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "ObroRio");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, "IMG_" + System.currentTimeMillis() + "_" + System.nanoTime() % 1000000 + ".jpg").getAbsolutePath();
    }

    public static Uri getPhotoUri() {
        // Each call makes a new path, so keep the returned Uri to find the file again.
        return Uri.fromFile(new File(getFilePath()));
    }

    /** Sets a local image on the view, sampled to about reqSize and turned upright by its EXIF orientation. */
    public static void setImageWithExactOrientation(String filePath, ImageView view, int reqSize) {
        Bitmap bitmap = decodeFile(filePath, reqSize, reqSize);
        // An unreadable file leaves the view as it was.
        if (bitmap == null) {
            return;
        }
        int degrees = 0;
        try {
            int orientation = new ExifInterface(filePath).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            // Only the three plain rotations are handled; mirrored orientations and a failed EXIF
            // read leave the bitmap unturned.
            if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                degrees = 90;
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                degrees = 180;
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                degrees = 270;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (degrees != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(degrees);
            // Makes a rotated copy; true turns on filtering for smoother edges.
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        }
        view.setImageBitmap(bitmap);
    }

    /** A frame of a remote video. */
    public static Bitmap getVideoThumbnail(String videoUrl) throws Throwable {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // An empty header map is passed for a remote URL. The frame is read over the network
            // on the calling thread and may be null.
            retriever.setDataSource(videoUrl, new HashMap<String, String>());
            return retriever.getFrameAtTime();
        } finally {
            // Released in finally, so the retriever's native resources are freed even when
            // setDataSource throws.
            retriever.release();
        }
    }

    /** The address at a point, as one line; "" if none is found. */
    public static String getAddressFromLatLong(double lat, double lng, Context context) {
        try {
            // Asks for at most one result. With no network or no geocoding service an exception is
            // thrown; it is logged, and "" is returned below.
            List<Address> addresses = new Geocoder(context, Locale.getDefault()).getFromLocation(lat, lng, 1);
            if (addresses != null && !addresses.isEmpty()) {
                Address address = addresses.get(0);
                StringBuilder text = new StringBuilder();
                // Joins every address line with ", ". An address with no lines has a max index of
                // -1, which gives "".
                for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
                    if (text.length() > 0) {
                        text.append(", ");
                    }
                    text.append(address.getAddressLine(i));
                }
                return text.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /** The point of an address or place name; null if none is found. */
    public static LatLng getLatLongFromAddress(String address, Context context) {
        try {
            List<Address> addresses = new Geocoder(context, Locale.getDefault()).getFromLocationName(address, 1);
            if (addresses != null && !addresses.isEmpty()) {
                // Takes the first match only; no match or an error gives null.
                return new LatLng(addresses.get(0).getLatitude(), addresses.get(0).getLongitude());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static boolean isLocationEnabled(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // True when either GPS or network location is switched on.
        return manager != null && (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }
}
