/*
 * Adds the view, at the set gravity and offset, to the top activity's WindowManager as a
 * translucent window that takes neither focus nor touches, and posts hideRunnable to run cancel
 * after durationMillis; cancel drops that runnable and removes the view through the WindowManager
 * that show kept.
 */
package com.ui.mobile.utils.toast

import android.graphics.PixelFormat
import android.view.WindowManager
import com.blankj.utilcode.util.ActivityUtils
import com.ui.mobile.utils.HandlerUtil

/**
 * A toast drawn as a window over the top activity, removed again after its duration.
 */
class CustomToast : AbsToast() {

    private var windowManager: WindowManager? = null

    private val hideRunnable = Runnable { cancel() }

    override fun show() {
        val v = view ?: return
        // A view still attached from an earlier show comes off first, together with that show's
        // pending hide.
        if (v.parent != null) cancel()
        val activity = ActivityUtils.getTopActivity() ?: return
        val params = WindowManager.LayoutParams().also {
            it.width = WindowManager.LayoutParams.WRAP_CONTENT
            it.height = WindowManager.LayoutParams.WRAP_CONTENT
            it.format = PixelFormat.TRANSLUCENT
            it.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
            it.windowAnimations = android.R.style.Animation_Toast
            it.gravity = gravity
            it.x = x
            it.y = y
        }
        windowManager = activity.windowManager.apply { addView(v, params) }
        HandlerUtil.runOnUiThreadDelay(hideRunnable, durationMillis)
    }

    override fun cancel() {
        HandlerUtil.cancelRunOnUiThread(hideRunnable)
        val v = view
        // Only a view still attached is removed, so a second cancel removes nothing.
        if (v?.parent != null) windowManager?.removeViewImmediate(v)
        windowManager = null
    }
}
