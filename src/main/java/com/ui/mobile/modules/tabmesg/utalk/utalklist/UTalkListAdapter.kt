/*
 * Binds each UTalkProfileModel to an item_utalk_list row. The name and activity date go to text
 * views. The thumbnail is centre-cropped, rounded and shown with a default logo as its
 * placeholder.
 */
package com.ui.mobile.modules.tabmesg.utalk.utalklist

import android.util.TypedValue
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sunfusheng.GlideImageView
import com.sunfusheng.transformation.RadiusTransformation
import com.ui.mobile.R
import com.ui.mobile.common.entity.UTalkProfileModel

class UTalkListAdapter : BaseQuickAdapter<UTalkProfileModel, BaseViewHolder>(R.layout.item_utalk_list) {

    override fun convert(helper: BaseViewHolder, item: UTalkProfileModel) {
        helper.setText(R.id.tv_title, item.uTalkName)
        helper.setText(R.id.tv_time, item.actDate)
        // The 10 dp corner radius is converted to pixels on every bind.
        helper.getView<GlideImageView>(R.id.iv_item_img).load(
            item.thumbNail,
            R.drawable.default_logo,
            centerCrop = CenterCrop(),
            radiusTransformation = RadiusTransformation(mContext,SizeUtils.applyDimension(10F, TypedValue.COMPLEX_UNIT_DIP).toInt())
        )
    }
}
