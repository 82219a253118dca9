/*
 * A horizontal, vertically centred row of small icons loaded from URLs. Each addIcon call appends
 * one square GlideImageView with a 2dp end margin and starts its load. The view never clears
 * itself, so a caller removes old icons before adding a new set.
 */
package com.ui.mobile.common.detailpage.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import com.blankj.utilcode.util.SizeUtils
import com.sunfusheng.GlideImageView

class CopyRightView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
    }

    fun addIcon(url: String) {
        val iconImg = GlideImageView(context)
        // SizeUtils converts 8dp to pixels for the current density, so at density 3 each icon is
        // 24px square.
        iconImg.layoutParams = LayoutParams(
            SizeUtils.applyDimension(8f, TypedValue.COMPLEX_UNIT_DIP).toInt(),
            SizeUtils.applyDimension(8f, TypedValue.COMPLEX_UNIT_DIP).toInt()
        )
        (iconImg.layoutParams as LayoutParams).marginEnd =
            SizeUtils.applyDimension(2f, TypedValue.COMPLEX_UNIT_DIP).toInt()
        addView(iconImg)
        iconImg.load(url)

    }


}
