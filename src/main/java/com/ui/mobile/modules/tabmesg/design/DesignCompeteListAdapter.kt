/*
 * Binds each ActionProfileModel to one item_design_compete row, showing its name, time and a
 * rounded, center-cropped thumbnail.
 */
package com.ui.mobile.modules.tabmesg.design

import android.util.TypedValue
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sunfusheng.GlideImageView
import com.sunfusheng.transformation.RadiusTransformation
import com.ui.mobile.R
import com.ui.mobile.common.entity.ActionProfileModel

class DesignCompeteListAdapter() : BaseQuickAdapter<ActionProfileModel, BaseViewHolder>(R.layout.item_design_compete) {

    override fun convert(helper: BaseViewHolder, item: ActionProfileModel) {
        // The thumbnail shows default_logo until the image loads. Its corner radius is 10dp
        // converted to pixels with mContext.
        helper.setText(R.id.tv_title, item.actionName)
            .setText(R.id.tv_time, item.actionTime)
            .getView<GlideImageView>(R.id.iv_item_img).load(item.thumbNail, R.drawable.default_logo, null, CenterCrop(), RadiusTransformation(mContext, SizeUtils.applyDimension(10f, TypedValue.COMPLEX_UNIT_DIP).toInt()))
    }
}
