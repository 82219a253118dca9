/*
 * Binds one item_msg_like row from a WorkProfileModel. The head image is registered as a clickable
 * child, and the thumbnail is loaded center-cropped with rounded corners.
 */
package com.ui.mobile.modules.tabmesg.message.like

import android.util.TypedValue
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sunfusheng.GlideImageView
import com.sunfusheng.transformation.RadiusTransformation
import com.ui.mobile.R
import com.ui.mobile.common.entity.WorkProfileModel

class MsgLikeAdapter : BaseQuickAdapter<WorkProfileModel, BaseViewHolder>(R.layout.item_msg_like) {

    override fun convert(helper: BaseViewHolder, item: WorkProfileModel) {
        val imageHead = helper.getView<GlideImageView>(R.id.iv_head)
        imageHead.loadCircle("", R.drawable.mine_img_head_def)
        // Registering the head view sends its taps to the adapter's OnItemChildClickListener
        // instead of the row's item click.
        helper.addOnClickListener(R.id.iv_head)

        val imageView = helper.getView<GlideImageView>(R.id.imageView)
        //加载缩略图
        imageView.load(
            item.thumbNail
            , R.drawable.default_item_bg_5r
            , null
            , CenterCrop()
            , RadiusTransformation(mContext, SizeUtils.applyDimension(5f, TypedValue.COMPLEX_UNIT_DIP).toInt())
        )
    }
}
