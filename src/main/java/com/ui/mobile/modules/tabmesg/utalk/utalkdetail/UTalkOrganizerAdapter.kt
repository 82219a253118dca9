package com.ui.mobile.modules.tabmesg.utalk.utalkdetail

import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sunfusheng.GlideImageView
import com.ui.mobile.R

/**
 * The organizers' logos; each item is a logo url.
 */
class UTalkOrganizerAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_utalk_organizer) {
    override fun convert(helper: BaseViewHolder, item: String) {
        helper.getView<GlideImageView>(R.id.iv_main_image).load(item, R.drawable.default_logo, CenterCrop())
    }
}
