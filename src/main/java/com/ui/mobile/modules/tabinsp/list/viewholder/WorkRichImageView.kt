/*
 * Shows one image block of the editor-written work content, loading the model's URL at original
 * size with FitCenter scaling and a default color as placeholder.
 */
package com.ui.mobile.modules.tabinsp.list.viewholder

import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.sunfusheng.GlideImageView
import com.ui.mobile.R
import com.ui.mobile.common.entity.WorkImageModel

/**
 * 小编所写内容-图片
 */
class WorkRichImageView : BaseItemProvider<WorkImageModel, BaseViewHolder>() {
    override fun viewType(): Int {
        return WorkImageModel.TYPE
    }

    override fun layout(): Int {
        return R.layout.item_view_rich_image
    }

    override fun convert(helper: BaseViewHolder, data: WorkImageModel?, position: Int) {
        // A null model returns early and leaves the holder's previous image in place.
        if (data == null) return
        helper.getView<GlideImageView>(R.id.richIMG).loadOriginal(data.url, R.color.img_normal_default, null, FitCenter())

    }
}
