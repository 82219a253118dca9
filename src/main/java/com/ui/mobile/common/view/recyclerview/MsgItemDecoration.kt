/*
 * Reserves space under rows in getItemOffsets and paints a rectangle into that space in onDraw.
 * Both ask hasDivider, so a row gets a gap exactly when it gets a line. The line spans the list's
 * width, less its padding and the two insets.
 */
package com.ui.mobile.common.view.recyclerview

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A divider of dividerHeight pixels in color below each row, inset leftInset and rightInset from
 * the list's edges. The last row gets one only when drawLast is true.
 */
class MsgItemDecoration(
    private val dividerHeight: Int,
    private val leftInset: Int,
    private val rightInset: Int,
    color: Int,
    private val drawLast: Boolean = false
) : RecyclerView.ItemDecoration() {

    private val paint = Paint().apply { this.color = color }

    private fun hasDivider(view: View, parent: RecyclerView): Boolean {
        val position = parent.getChildAdapterPosition(view)
        // A row that is being removed, or is not yet bound, has no adapter position and gets no
        // divider.
        if (position == RecyclerView.NO_POSITION) return false
        // With 5 items and drawLast false, positions 0 to 3 get a divider and position 4 does not.
        // With no adapter, the count is 0, so no row gets one unless drawLast is set.
        return drawLast || position < (parent.adapter?.itemCount ?: 0) - 1
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(0, 0, 0, if (hasDivider(view, parent)) dividerHeight else 0)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = (parent.paddingLeft + leftInset).toFloat()
        val right = (parent.width - parent.paddingRight - rightInset).toFloat()
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (!hasDivider(child, parent)) continue
            // Adds the bottom margin and translationY so the line stays under the row while it
            // moves during item animations.
            val top = child.bottom + (child.layoutParams as RecyclerView.LayoutParams).bottomMargin + child.translationY
            c.drawRect(left, top, right, top + dividerHeight, paint)
        }
    }
}
