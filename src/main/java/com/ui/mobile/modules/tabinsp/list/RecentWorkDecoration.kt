package com.ui.mobile.modules.tabinsp.list

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils

/**
 * Spacing of the horizontal recent-works strip: an edge margin before the first and after the
 * last item, a smaller gap between items.
 */
class RecentWorkDecoration : RecyclerView.ItemDecoration() {

    private val edge = SizeUtils.dp2px(16f)
    private val gap = SizeUtils.dp2px(10f)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val last = (parent.adapter?.itemCount ?: 0) - 1
        outRect.set(if (position == 0) edge else 0, 0, if (position == last) edge else gap, 0)
    }
}
