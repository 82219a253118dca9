/*
 * Binds the comment section title row and lifts it above its sibling rows in drawing order.
 */
package com.ui.mobile.modules.tabinsp.list.viewholder

import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.ui.mobile.R
import com.ui.mobile.common.entity.CommentModel

/**
 * Provider for CommentModel items of the title view type. It sets no data on the view.
 */
class CommentTitleView : BaseItemProvider<CommentModel, BaseViewHolder>() {

    override fun viewType() = CommentModel.TYPE_TITLE

    override fun layout() = R.layout.item_view_comment_title

    /**
     * bringToFront reorders the row among the RecyclerView's children, so it draws over
     * overlapping items.
     */
    override fun convert(helper: BaseViewHolder, data: CommentModel?, position: Int) {
        //置于其他条目之上
        helper.itemView.bringToFront()
    }
}
