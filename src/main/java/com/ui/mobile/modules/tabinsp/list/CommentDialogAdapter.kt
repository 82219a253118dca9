/*
 * Shows comment dialog rows as a mixed list. Each BaseModel's itemType picks one of the registered
 * providers: main comment, sub comment or load more. The load-more provider also holds this
 * adapter.
 */
package com.ui.mobile.modules.tabinsp.list

import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.MultipleItemRvAdapter
import com.ui.mobile.common.entity.BaseModel
import com.ui.mobile.common.entity.CommentModel
import com.ui.mobile.modules.tabinsp.list.viewholder.CommentLoadMoreView
import com.ui.mobile.modules.tabinsp.list.viewholder.CommentMainView
import com.ui.mobile.modules.tabinsp.list.viewholder.CommentSubView

class CommentDialogAdapter(val dataList: ArrayList<BaseModel>) : MultipleItemRvAdapter<BaseModel, BaseViewHolder>(dataList) {

    override fun registerItemProvider() {
        mProviderDelegate.registerProvider(CommentMainView())
        mProviderDelegate.registerProvider(CommentSubView())
        mProviderDelegate.registerProvider(CommentLoadMoreView().apply {
            // this@CommentDialogAdapter is the adapter, not the provider the apply block runs on.
            setAdapter(this@CommentDialogAdapter)
        })
    }

    override fun getViewType(t: BaseModel?): Int {
        // A null item is drawn as a main comment.
        return t?.itemType ?: CommentModel.TYPE_MAIN
    }

    init {
        // This runs in init, so the providers registered above are set up when the adapter is
        // built.
        finishInitialize()
    }
}
