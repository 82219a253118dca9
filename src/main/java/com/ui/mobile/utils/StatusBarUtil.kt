package com.ui.mobile.utils

import android.app.Activity
import androidx.core.view.WindowCompat

object StatusBarUtil {

    /**
     * @param isDark true for dark status bar icons and text (on a light background), false for light ones
     */
    fun setStatusTextColor(isDark: Boolean, activity: Activity) {
        WindowCompat.getInsetsController(activity.window, activity.window.decorView)
            .isAppearanceLightStatusBars = isDark
    }
}
