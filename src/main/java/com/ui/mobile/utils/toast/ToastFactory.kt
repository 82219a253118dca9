package com.ui.mobile.utils.toast

import android.content.Context
import androidx.core.app.NotificationManagerCompat

/**
 * The system toast while the app may post notifications; when they are turned off the system
 * toast is not shown, so a window drawn over the current activity takes its place.
 */
class ToastFactory {

    fun create(context: Context): IToast =
        if (NotificationManagerCompat.from(context).areNotificationsEnabled()) SystemToast(context)
        else CustomToast()
}
