/*
 * Binds the recent-works strip: it hides the section title when the list is empty, passes the
 * works to RecentWorkView and installs an over-scroll listener. Sliding past the end of the strip
 * opens the person card of the first work's author.
 */
package com.ui.mobile.modules.tabinsp.list.viewholder

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.ui.mobile.R
import com.ui.mobile.common.entity.RecentWorkModel
import com.ui.mobile.common.view.recentwork.OnSlideOverScrollListener
import com.ui.mobile.common.view.recentwork.RecentWorkView
import com.ui.mobile.modules.tabmine.personCard.PersonCardActivity

/**
 * 最近作品
 */
class WorkDetailRecentWorkView : BaseItemProvider<RecentWorkModel, BaseViewHolder>() {
    override fun viewType(): Int {
        return RecentWorkModel.TYPE
    }

    override fun layout(): Int {
        return R.layout.item_view_detail_recent
    }

    override fun convert(helper: BaseViewHolder, data: RecentWorkModel?, position: Int) {
        // A null list returns before any view is touched, so the holder keeps whatever the
        // previous bind showed.
        val works = data?.works ?: return
        val recentWorkTitle = helper.getView<TextView>(R.id.recentWorkTitle)
        val recentWorkView = helper.getView<RecentWorkView>(R.id.recentWorkView)
        if(works.isEmpty()) {
            if(recentWorkTitle?.visibility != View.GONE) {
                recentWorkTitle?.visibility = View.GONE
            }
        }else {
            if(recentWorkTitle?.visibility != View.VISIBLE) {
                recentWorkTitle?.visibility = View.VISIBLE
            }
        }
        recentWorkView?.setData(works)
        recentWorkView?.setOnOverScrollListener(object : OnSlideOverScrollListener{
            override fun onOverScroll() {
                // The listener captures this bind's list; an empty list or a first work without an
                // author makes the over-scroll do nothing.
                if(works.isEmpty()) return
                val author = works.first().author ?: return
                PersonCardActivity.start(mContext, author)
            }
        })
    }
}
