/*
 * Tells a single click from a double click: the first click sets a flag and schedules the runnable
 * after resetInTime milliseconds (500 by default). A second click before it fires reports
 * onDoubleClick and cancels it; otherwise it reports onSingleClick.
 */
package com.ui.mobile.common

import android.view.View
import com.ui.mobile.utils.HandlerUtil

/**
 * 快速点击事件过滤实现类(点两次担当是一次)
 */
class DoubleTapListener(
        private val resetInTime: Long = 500,
        private val listener: DoubleTapCallback
) : View.OnClickListener {

    private var isRunning = false

    private val runnable = Runnable {
        isRunning = false
        listener.onSingleClick()
    }

    override fun onClick(v: View) {
        if (isRunning) {
            listener.onDoubleClick(v)
            isRunning = false
            HandlerUtil.cancelRunOnUiThread(runnable)
        } else {
            isRunning = true
            HandlerUtil.runOnUiThreadDelay(runnable, resetInTime)
        }
    }

    interface DoubleTapCallback {

        fun onDoubleClick(v: View)

        fun onSingleClick()
    }

}
