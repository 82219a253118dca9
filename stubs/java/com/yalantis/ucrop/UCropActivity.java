// Stand-in for uCrop's UCropActivity: crops the input image to the centre of the asked aspect ratio, scales it to the max size, writes it as JPEG to the output Uri and returns RESULT_OK with that Uri.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import androidx.exifinterface.media.ExifInterface;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class UCropActivity extends Activity {

    private static final String TAG = "UCropActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent in = getIntent();
        Uri input = in.getParcelableExtra(UCrop.EXTRA_INPUT_URI);
        Uri output = in.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        if (in.hasExtra(UCrop.Options.EXTRA_STATUS_BAR_COLOR)) {
            getWindow().setStatusBarColor(in.getIntExtra(UCrop.Options.EXTRA_STATUS_BAR_COLOR, 0));
        }
        try {
            Bitmap cropped = crop(decode(input),
                    in.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0f), in.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0f),
                    in.getIntExtra(UCrop.EXTRA_MAX_SIZE_X, 0), in.getIntExtra(UCrop.EXTRA_MAX_SIZE_Y, 0));
            try (OutputStream out = getContentResolver().openOutputStream(output)) {
                if (out == null || !cropped.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                    throw new IOException("Cannot write " + output);
                }
            }
            setResult(RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output));
        } catch (Exception e) {
            Log.w(TAG, "crop failed", e);
            setResult(RESULT_CANCELED);
        }
        finish();
    }

    /** Decodes the image upright, following its EXIF orientation. */
    private Bitmap decode(Uri uri) throws IOException {
        Bitmap bitmap;
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            bitmap = in == null ? null : BitmapFactory.decodeStream(in);
        }
        if (bitmap == null) throw new IOException("Cannot decode " + uri);
        int degrees = 0;
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            if (in != null) degrees = new ExifInterface(in).getRotationDegrees();
        } catch (IOException ignored) {
            // No readable EXIF: the image is taken as upright.
        }
        if (degrees == 0) return bitmap;
        Matrix m = new Matrix();
        m.postRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);
    }

    /** The centre part of the aspect ratio x:y (whole image when unset), scaled down to fit maxW by maxH. */
    static Bitmap crop(Bitmap src, float x, float y, int maxW, int maxH) {
        int w = src.getWidth();
        int h = src.getHeight();
        int cw = w;
        int ch = h;
        if (x > 0 && y > 0) {
            if (w * y > h * x) cw = Math.max(1, Math.round(h * x / y));
            else ch = Math.max(1, Math.round(w * y / x));
        }
        float scale = 1f;
        if (maxW > 0 && maxH > 0) scale = Math.min(1f, Math.min(maxW / (float) cw, maxH / (float) ch));
        Matrix m = new Matrix();
        m.postScale(scale, scale);
        return Bitmap.createBitmap(src, (w - cw) / 2, (h - ch) / 2, cw, ch, m, true);
    }
}
