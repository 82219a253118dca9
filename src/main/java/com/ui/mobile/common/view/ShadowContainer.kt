package com.ui.mobile.common.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.blankj.utilcode.util.SizeUtils

/**
 * A FrameLayout that draws a blurred shadow behind each visible child. Give it padding, or the
 * shadow is clipped. A transparent shadow colour draws nothing.
 */
class ShadowContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val shadowRadius = SizeUtils.dp2px(10f)
    private val cornerRadius = SizeUtils.dp2px(8f)
    private val offsetY = SizeUtils.dp2px(3f)
    private var shadowColor = Color.parseColor("#1A000000")
    private var shadow = newShadow()

    var drawShadow = true
        set(value) {
            field = value
            invalidate()
        }

    init {
        // A shadow layer on shapes needs software drawing before API 28.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null)
    }

    fun setShadowColor(color: Int) {
        shadowColor = color
        shadow = newShadow()
        invalidate()
    }

    fun setShadowColor(color: String) = setShadowColor(Color.parseColor(color))

    override fun dispatchDraw(canvas: Canvas) {
        if (drawShadow && Color.alpha(shadowColor) != 0) {
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                if (child.visibility != View.VISIBLE) continue
                // The drawable insets its shape by the shadow, so the shape lies under the child.
                shadow.setBounds(
                    child.left - shadowRadius,
                    child.top - shadowRadius + offsetY,
                    child.right + shadowRadius,
                    child.bottom + shadowRadius + offsetY
                )
                shadow.draw(canvas)
            }
        }
        super.dispatchDraw(canvas)
    }

    private fun newShadow() = ShadowDrawable(Color.WHITE, cornerRadius, shadowColor, shadowRadius, 0, offsetY)
}
