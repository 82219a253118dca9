package com.ui.mobile.modules.tabinsp.list

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.blankj.utilcode.util.SizeUtils

/**
 * Spacing of the two-column inspiration grid: the same gap at both outer edges, between the
 * columns and below each item. Full-span items get only the outer gaps.
 */
class InspItemDecoration : RecyclerView.ItemDecoration() {

    private val gap = SizeUtils.dp2px(10f)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val lp = view.layoutParams as? StaggeredGridLayoutManager.LayoutParams
        when {
            lp == null || lp.isFullSpan -> outRect.set(gap, 0, gap, gap)
            lp.spanIndex == 0 -> outRect.set(gap, 0, gap / 2, gap)
            else -> outRect.set(gap / 2, 0, gap, gap)
        }
    }
}
