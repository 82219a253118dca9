/*
 * Binds one WorkProfileModel row. It registers the head image for child clicks and loads the
 * thumbnail center-cropped with rounded corners, converting 5 dp to pixels for the radius.
 */
package com.ui.mobile.modules.tabmesg.message.collect

import android.util.TypedValue
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sunfusheng.GlideImageView
import com.sunfusheng.transformation.RadiusTransformation
import com.ui.mobile.R
import com.ui.mobile.common.entity.WorkProfileModel

class MsgCollectAdapter : BaseQuickAdapter<WorkProfileModel, BaseViewHolder>(R.layout.item_msg_collect) {

    override fun convert(helper: BaseViewHolder, item: WorkProfileModel) {
        helper.getView<GlideImageView>(R.id.iv_head).loadCircle("", R.drawable.mine_img_head_def)
        // Without this registration, taps on the head image would not reach
        // setOnItemChildClickListener.
        helper.addOnClickListener(R.id.iv_head)

        /**media image**/
        helper.getView<GlideImageView>(R.id.imageView).load(item.thumbNail, R.drawable.default_item_bg_5r, null, CenterCrop(), RadiusTransformation(mContext, SizeUtils.applyDimension(5f, TypedValue.COMPLEX_UNIT_DIP).toInt()))
    }
}
