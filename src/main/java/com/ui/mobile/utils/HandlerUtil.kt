package com.ui.mobile.utils

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executors

/**
 * One handler on the main looper for UI work, one background executor for async tasks.
 */
object HandlerUtil {

    private val handler = Handler(Looper.getMainLooper())

    private val executor by lazy { Executors.newCachedThreadPool() }

    fun getHandler(): Handler = handler

    fun isInMainThread(): Boolean = Looper.myLooper() == Looper.getMainLooper()

    /**
     * Runs at once when already on the main thread, otherwise posts it there.
     */
    fun runOnUiThread(r: Runnable) {
        if (isInMainThread()) r.run() else handler.post(r)
    }

    fun runOnUiThreadDelay(r: Runnable, delayMillis: Long) {
        handler.postDelayed(r, delayMillis)
    }

    fun cancelRunOnUiThread(r: Runnable) {
        handler.removeCallbacks(r)
    }

    fun postAsyncTask(r: Runnable) {
        executor.execute(r)
    }
}
