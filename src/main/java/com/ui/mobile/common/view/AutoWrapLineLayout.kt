package com.ui.mobile.common.view

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import com.blankj.utilcode.util.SizeUtils
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayout

/**
 * Lays its children out in a row and starts a new line when the row is full, with a fixed gap
 * between children and between lines.
 */
class AutoWrapLineLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FlexboxLayout(context, attrs, defStyleAttr) {

    init {
        flexWrap = FlexWrap.WRAP
        val gap = SizeUtils.dp2px(8f)
        setDividerDrawable(GradientDrawable().apply { setSize(gap, gap) })
        setShowDivider(SHOW_DIVIDER_MIDDLE)
    }
}
