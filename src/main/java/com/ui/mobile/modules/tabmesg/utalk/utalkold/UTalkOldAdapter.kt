/*
 * Binds each UTalkProfileModel to one item_utalk_old row. The row shows a thumbnail with a
 * default_logo placeholder, the name, the sign date, and a status label whose text and colour both
 * come from the model.
 */
package com.ui.mobile.modules.tabmesg.utalk.utalkold

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sunfusheng.GlideImageView
import com.sunfusheng.transformation.RadiusTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.ui.mobile.R
import com.ui.mobile.common.entity.UTalkProfileModel

class UTalkOldAdapter: BaseQuickAdapter<UTalkProfileModel, BaseViewHolder>(R.layout.item_utalk_old) {
    override fun convert(helper: BaseViewHolder, item: UTalkProfileModel) {
        val giv = helper.getView<GlideImageView>(R.id.iv_main_image)
        // The image is centre-cropped first, then given a corner radius of 0, so the corners stay
        // square.
        giv.load(item.thumbNail,R.drawable.default_logo,null,CenterCrop(), RadiusTransformation(mContext,0))
        helper.setText(R.id.tv_title,item.uTalkName)
        helper.setText(R.id.tv_time,item.signDate)
        helper.setText(R.id.tv_status,item.getStatusName())
        helper.setTextColor(R.id.tv_status,item.getStatusColor())
    }
}
