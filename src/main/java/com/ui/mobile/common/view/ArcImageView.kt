/*
 * Draws the image as usual, then fills a white shape over its bottom band whose top edge is a
 * quadratic curve. The curve runs between points 40dp above each bottom corner and bulges down
 * toward the bottom centre.
 */
package com.ui.mobile.common.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.util.TypedValue
import com.blankj.utilcode.util.SizeUtils
import com.sunfusheng.GlideImageView

class ArcImageView : GlideImageView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val paint = Paint()
        paint.isAntiAlias = true
        paint.color = Color.WHITE
        paint.style = Paint.Style.FILL
        // h is 40dp in pixels. The curve's midpoint is a quarter of each end plus half the control
        // point, so it sits at height - h/2: 20dp above the bottom in the centre and 40dp at the
        // sides.
        val h: Int = SizeUtils.applyDimension(40f, TypedValue.COMPLEX_UNIT_DIP).toInt()
        val path = Path()
        path.moveTo(0f, (height - h).toFloat())
        path.quadTo((width / 2).toFloat(), height.toFloat(), width.toFloat(), (height - h).toFloat())
        path.lineTo(width.toFloat(), height.toFloat())
        path.lineTo(0f, height.toFloat())
        path.close()
        canvas.drawPath(path, paint)
    }
}
