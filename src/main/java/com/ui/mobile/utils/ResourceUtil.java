/*
 * Static shortcuts that read colors, dimensions, strings, drawables and asset bitmaps from the
 * application-wide Resources, so callers need no Context. Results follow the app's configuration,
 * not any activity theme.
 */
package com.ui.mobile.utils;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Build;

import com.ui.mobile.UIApp;

import java.io.IOException;
import java.io.InputStream;

public class ResourceUtil {

    public static int getColor(int id) {
        return resources().getColor(id);
    }

    public static ColorStateList getColorStateList(int resId) {
        return resources().getColorStateList(resId);
    }

    public static int getDimenPixelSize(int resId) {
        return resources().getDimensionPixelSize(resId);
    }

    public static float getDimension(int id) {
        return resources().getDimension(id);
    }

    public static String getString(int resId) {
        return resources().getString(resId);
    }

    public static String[] getStringArray(int arrayResId) {
        return resources().getStringArray(arrayResId);
    }

    public static Drawable getDrawable(int resId) {
        // From API 21 the theme-taking overload is used with a null theme, so theme attributes in
        // the drawable are not resolved.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
                ? resources().getDrawable(resId, null)
                : resources().getDrawable(resId);
    }

    /**
     * Returns null when the asset cannot be opened or its bytes cannot be decoded; once the stream
     * is opened it is closed in every case.
     */
    public static Bitmap getBitmapFromAssets(String path) {
        Bitmap bitmap = null;
        InputStream is = null;
        try {
            is = resources().getAssets().open(path);
            bitmap = BitmapFactory.decodeStream(is);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return bitmap;
    }

    /**
     * Every helper goes through this, so the application singleton must exist before any of them
     * is called.
     */
    public static Resources resources() {
        return UIApp.getInstance().getResources();
    }
}
