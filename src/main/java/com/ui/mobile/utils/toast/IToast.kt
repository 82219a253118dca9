package com.ui.mobile.utils.toast

import android.view.Gravity
import android.view.View

/**
 * A toast that can be shown again after cancel and clear: clear drops the view, the next setView
 * gives it a new one.
 */
interface IToast {

    fun setView(view: View): IToast

    fun setGravity(gravity: Int, x: Int, y: Int): IToast

    /**
     * @param duration 0 short, 1 long, any other value in milliseconds
     */
    fun setDuration(duration: Long): IToast

    fun show()

    fun cancel()

    fun clear()
}

/**
 * Holds what the setters give; show and cancel are left to the subclass.
 */
abstract class AbsToast : IToast {

    protected var view: View? = null
    protected var gravity = Gravity.CENTER
    protected var x = 0
    protected var y = 0
    protected var duration = 0L

    /** The duration in milliseconds. */
    protected val durationMillis: Long
        get() = when (duration) {
            0L -> SHORT_MILLIS
            1L -> LONG_MILLIS
            else -> duration
        }

    override fun setView(view: View): IToast = apply { this.view = view }

    override fun setGravity(gravity: Int, x: Int, y: Int): IToast = apply {
        this.gravity = gravity
        this.x = x
        this.y = y
    }

    override fun setDuration(duration: Long): IToast = apply { this.duration = duration }

    override fun clear() {
        view = null
    }

    companion object {
        const val SHORT_MILLIS = 2000L
        const val LONG_MILLIS = 3500L
    }
}
