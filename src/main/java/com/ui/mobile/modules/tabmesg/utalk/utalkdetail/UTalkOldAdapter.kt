package com.ui.mobile.modules.tabmesg.utalk.utalkdetail

import android.util.TypedValue
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sunfusheng.GlideImageView
import com.sunfusheng.transformation.RadiusTransformation
import com.ui.mobile.R
import com.ui.mobile.common.entity.UTalkProfileModel

class UTalkOldAdapter : BaseQuickAdapter<UTalkProfileModel, BaseViewHolder>(R.layout.item_utalk_guest_old) {
    override fun convert(helper: BaseViewHolder, item: UTalkProfileModel) {
        helper.let {
            // Each past event shows only its thumbnail, cropped to the centre with 10dp corners
            // and default_logo as the placeholder; the activity handles taps on it.
            it.getView<GlideImageView>(R.id.iv_main_image).load(item.thumbNail, R.drawable.default_logo
                    , null, CenterCrop(), RadiusTransformation(mContext, SizeUtils.applyDimension(10f, TypedValue.COMPLEX_UNIT_DIP).toInt()))
        }
    }
}
