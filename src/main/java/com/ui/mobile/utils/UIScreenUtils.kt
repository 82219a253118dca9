package com.ui.mobile.utils

import android.app.Activity
import android.graphics.Bitmap
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.drawToBitmap

object UIScreenUtils {

    /**
     * Draws the activity's view with id viewId into a bitmap.
     */
    fun shotView(activity: Activity, viewId: Int): Bitmap = activity.findViewById<View>(viewId).drawToBitmap()

    /**
     * Draws the view into a bitmap; null while it has not been laid out.
     */
    fun shotView(view: View): Bitmap? = if (ViewCompat.isLaidOut(view)) view.drawToBitmap() else null
}
