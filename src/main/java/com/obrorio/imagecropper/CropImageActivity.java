package com.obrorio.imagecropper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Started by Crop: decodes the source image (scaled down to at most MAX_SIDE pixels a side), cuts
 * the largest centred frame of the asked aspect (the whole image when none is asked), writes it as
 * JPEG to the output Uri and finishes with RESULT_OK and the output Uri. Any failure finishes with
 * RESULT_CANCELED.
 */
public class CropImageActivity extends Activity {

    private static final int MAX_SIDE = 2048;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        Uri source = intent.getData();
        Uri output = intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        int aspectX = intent.getIntExtra(Crop.EXTRA_ASPECT_X, 0);
        int aspectY = intent.getIntExtra(Crop.EXTRA_ASPECT_Y, 0);
        try {
            Bitmap bitmap = decode(source);
            int w = bitmap.getWidth(), h = bitmap.getHeight();
            if (aspectX > 0 && aspectY > 0) {
                if ((long) w * aspectY > (long) h * aspectX) {
                    w = (int) ((long) h * aspectX / aspectY);
                } else {
                    h = (int) ((long) w * aspectY / aspectX);
                }
            }
            Bitmap cropped = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - w) / 2,
                    (bitmap.getHeight() - h) / 2, w, h);
            try (OutputStream out = "file".equals(output.getScheme())
                    ? new FileOutputStream(output.getPath()) : getContentResolver().openOutputStream(output)) {
                cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            setResult(RESULT_OK, new Intent().putExtra(MediaStore.EXTRA_OUTPUT, output));
        } catch (Exception e) {
            Log.e("CropImageActivity", "crop failed", e);
            setResult(RESULT_CANCELED);
        }
        finish();
    }

    /** file: Uris are read as files, others through the content resolver. */
    private InputStream open(Uri uri) throws IOException {
        return "file".equals(uri.getScheme())
                ? new FileInputStream(uri.getPath()) : getContentResolver().openInputStream(uri);
    }

    private Bitmap decode(Uri source) throws Exception {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = open(source)) {
            BitmapFactory.decodeStream(in, null, options);
        }
        options.inSampleSize = 1;
        while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        try (InputStream in = open(source)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
            if (bitmap == null) throw new IllegalArgumentException("not an image: " + source);
            return bitmap;
        }
    }
}
