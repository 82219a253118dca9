/*
 * Shows a collapsed "expand N replies" row and, on tap, replaces it in the adapter's list with the
 * comments it holds. The owning adapter must be given through setAdapter before any tap. The row
 * then edits that adapter's data list directly and sends the matching RecyclerView change
 * notifications.
 */
package com.ui.mobile.modules.tabinsp.list.viewholder

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.ui.mobile.R
import com.ui.mobile.common.entity.BaseModel
import com.ui.mobile.common.entity.CommentMoreModel

class CommentLoadMoreView : BaseItemProvider<CommentMoreModel, BaseViewHolder>() {

    /**
     * The adapter whose data list is edited on unfold. While it is null, a tap does nothing.
     */
    private var adapter : BaseQuickAdapter<BaseModel, BaseViewHolder> ? = null

    override fun viewType() = CommentMoreModel.TYPE

    override fun layout() = R.layout.item_view_comment_more

    override fun convert(helper: BaseViewHolder, data: CommentMoreModel?, position: Int) {
        // A null item leaves the recycled row unchanged.
        data ?: return
        
        // The layout root is expected to be the TextView itself. If it is not, no text or click is
        // set.
        val itemView = helper.itemView as? TextView
        itemView?.apply { 
            text = "展开${data.comments?.size}条回复"
        }
        itemView?.setOnClickListener {
            unfoldComment(data)
        }
    }

    /**
     * Must be called by the owner before rows are tapped. It is not needed for binding.
     */
    fun setAdapter(adapter : BaseQuickAdapter<BaseModel, BaseViewHolder>){
        this.adapter = adapter
    }

    private fun unfoldComment(data : CommentMoreModel){
        // 准备动画数据
        val models = data.comments?:return
        // Looks up the row's current position by list equality at tap time, not the bound
        // position, so earlier inserts are accounted for.
        val thisIndex = adapter?.data?.indexOf(data)?:return

        // 新增
        adapter?.data?.addAll(thisIndex, models)
        // 删除
        adapter?.data?.remove(data)

        // After inserting n comments and removing this row, the list grows by n-1. With a single
        // comment, the row count is unchanged and only position thisIndex changes.
        if (models.size == 1) {
            adapter?.notifyItemChanged(thisIndex)
        } else {
            // For example, with the "more" row at 5 and 3 comments, rows 5 to 7 are now comments.
            // Two insertions at 5 are announced, and row 7 is refreshed as the slot the old row's
            // position maps to.
            adapter?.notifyItemRangeInserted(thisIndex, models.size - 1)
            adapter?.notifyItemChanged(thisIndex + models.size - 1)
        }

    }
}
