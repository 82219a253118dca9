/*
 * Renders the placeholder row for a comment list with no comments, on each bind pointing the
 * EmptyView at its empty-comment content.
 */
package com.ui.mobile.modules.tabinsp.list.viewholder

import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.ui.mobile.R
import com.ui.mobile.common.entity.EmptyCommentModel
import com.ui.mobile.common.view.EmptyView

// 评论区无评论view
class WorkDetailEmptyCommentView : BaseItemProvider<EmptyCommentModel, BaseViewHolder>() {
    override fun viewType(): Int {
        return EmptyCommentModel.TYPE
    }

    override fun layout(): Int {
        return R.layout.item_view_empty_comment
    }

    override fun convert(helper: BaseViewHolder, data: EmptyCommentModel?, position: Int) {
        // The model is never read: every bind shows the same content, and a missing EmptyView is
        // skipped through the safe calls.
        helper.itemView?.findViewById<EmptyView>(R.id.emptyCommentView)?.setContent(EmptyView.TYPE_EMPTY_COMMENT)
    }
}
