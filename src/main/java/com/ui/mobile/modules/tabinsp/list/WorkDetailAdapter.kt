/*
 * Renders a work detail page as one mixed list. Each item's itemType selects a provider for a
 * content part, labels, recent works or comments. Only the title provider gets the lifecycle
 * owner, and only load-more gets this adapter. Every bound row also registers likeNumTV for child
 * clicks. collectImage copies the image items into imageList for later use.
 */
package com.ui.mobile.modules.tabinsp.list

import androidx.lifecycle.LifecycleOwner

import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.MultipleItemRvAdapter
import com.ui.mobile.R
import com.ui.mobile.common.detailpage.list.viewholder.WorkRichVideoView
import com.ui.mobile.common.entity.BaseModel
import com.ui.mobile.common.entity.WorkImageModel
import com.ui.mobile.common.entity.WorkProfileModel
import com.ui.mobile.modules.tabinsp.list.viewholder.CommentLoadMoreView
import com.ui.mobile.modules.tabinsp.list.viewholder.CommentMainView
import com.ui.mobile.modules.tabinsp.list.viewholder.CommentSubView
import com.ui.mobile.modules.tabinsp.list.viewholder.CommentTitleView
import com.ui.mobile.modules.tabinsp.list.viewholder.WorkDetailEmptyCommentView
import com.ui.mobile.modules.tabinsp.list.viewholder.WorkDetailLabelView
import com.ui.mobile.modules.tabinsp.list.viewholder.WorkDetailRecentWorkView
import com.ui.mobile.modules.tabinsp.list.viewholder.WorkDetailTitleView
import com.ui.mobile.modules.tabinsp.list.viewholder.WorkRichImageView
import com.ui.mobile.modules.tabinsp.list.viewholder.WorkRichTextView

class WorkDetailAdapter(private val owner: LifecycleOwner, val dataList: ArrayList<BaseModel>) : MultipleItemRvAdapter<BaseModel, BaseViewHolder>(dataList) {

    /**
     * Only filled by collectImage. It is never cleared here, so each call appends the current
     * image items after those already held.
     */
    var imageList = ArrayList<WorkImageModel>()

    override fun registerItemProvider() {
        mProviderDelegate.registerProvider(WorkDetailTitleView(owner))

        mProviderDelegate.registerProvider(WorkRichTextView())

        mProviderDelegate.registerProvider(WorkRichImageView())

        //视频部分
        mProviderDelegate.registerProvider(WorkRichVideoView())

        //标签部分
        mProviderDelegate.registerProvider(WorkDetailLabelView())

        //最新的作品
        mProviderDelegate.registerProvider(WorkDetailRecentWorkView())

        //评论窗口
        mProviderDelegate.registerProvider(CommentTitleView())

        //空评论
        mProviderDelegate.registerProvider(WorkDetailEmptyCommentView())

        //评论窗口
        mProviderDelegate.registerProvider(CommentMainView())

        mProviderDelegate.registerProvider(CommentSubView())

        mProviderDelegate.registerProvider(CommentLoadMoreView().apply {
            setAdapter(this@WorkDetailAdapter)
        })

    }

    override fun convert(helper: BaseViewHolder, item: BaseModel?) {
        // super.convert hands the row to the provider for its type. Afterwards likeNumTV clicks go
        // to the adapter's item-child-click listener, whatever the row type.
        super.convert(helper, item)

        helper.addOnClickListener(R.id.likeNumTV)
    }

    override fun getViewType(t: BaseModel?): Int {
        // A null item is bound as WorkProfileModel.TYPE.
        return t?.itemType ?: WorkProfileModel.TYPE
    }

    fun collectImage() {
        // Keeps list order. For example, a list of text, image A, text, image B adds A then B.
        dataList.filter {
            it is WorkImageModel
        }.forEach {
            imageList.add(it as WorkImageModel)
        }
    }

    init {
        finishInitialize()
    }
}
