package com.ui.mobile.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.SwitchCompat

/**
 * A switch whose manual listener hears only the user's flips (tap or drag), not setChecked or
 * toggle from code.
 */
class SettingSwitchButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.switchStyle
) : SwitchCompat(context, attrs, defStyleAttr) {

    fun interface OnManualCheckedChangeListener {
        fun onManualCheckedChanged(view: SettingSwitchButton?, isChecked: Boolean)
    }

    private var manualListener: OnManualCheckedChangeListener? = null

    // True only while a touch or click is being handled.
    private var byUser = false

    init {
        setOnCheckedChangeListener { _, isChecked ->
            if (byUser) manualListener?.onManualCheckedChanged(this, isChecked)
        }
    }

    fun setOnManualCheckedChangeListener(listener: OnManualCheckedChangeListener?) {
        manualListener = listener
    }

    /**
     * Flips the state from code; the manual listener is not told.
     */
    fun toggle(animate: Boolean) {
        isChecked = !isChecked
        if (!animate) jumpDrawablesToCurrentState()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean = asUser { super.onTouchEvent(event) }

    override fun performClick(): Boolean = asUser { super.performClick() }

    private inline fun asUser(block: () -> Boolean): Boolean {
        byUser = true
        try {
            return block()
        } finally {
            byUser = false
        }
    }
}
