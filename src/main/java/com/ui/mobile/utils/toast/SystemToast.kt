/*
 * show builds and shows a Toast from the set view, gravity and offset, and keeps it so that cancel
 * can close it.
 */
package com.ui.mobile.utils.toast

import android.content.Context
import android.widget.Toast

/**
 * IToast on android.widget.Toast; a new Toast is built for every show.
 */
class SystemToast(private val context: Context) : AbsToast() {

    private var toast: Toast? = null

    override fun show() {
        val v = view ?: return
        toast = Toast(context).also {
            @Suppress("DEPRECATION")
            it.view = v
            it.setGravity(gravity, x, y)
            // Only two lengths exist: 1 (3500 ms) or 3000 ms gives LENGTH_LONG, 0 or 2000 ms gives
            // LENGTH_SHORT.
            it.duration = if (durationMillis > SHORT_MILLIS) Toast.LENGTH_LONG else Toast.LENGTH_SHORT
            it.show()
        }
    }

    override fun cancel() {
        toast?.cancel()
        toast = null
    }
}
