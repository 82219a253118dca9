/*
 * Binds each WorkProfileModel into an item_msg_comment row. It shows a circular avatar with a
 * default head drawable, and registers that avatar as a clickable child. It loads the item's
 * thumbnail with center crop and rounded corners, using a placeholder background until it loads.
 */
package com.ui.mobile.modules.tabmesg.message.comment

import android.util.TypedValue
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sunfusheng.GlideImageView
import com.sunfusheng.transformation.RadiusTransformation
import com.ui.mobile.R
import com.ui.mobile.common.entity.WorkProfileModel

class MsgCommentAdapter : BaseQuickAdapter<WorkProfileModel, BaseViewHolder>(R.layout.item_msg_comment){
    override fun convert(helper: BaseViewHolder, item: WorkProfileModel) {

        helper.getView<GlideImageView>(R.id.iv_head).loadCircle("", R.drawable.mine_img_head_def)
        // Routes avatar taps to the adapter's item-child click listener instead of the row click.
        helper.addOnClickListener(R.id.iv_head)
        // 5dp is converted to pixels and truncated, so at a density of 2.75 the radius is 13 px.
        helper.getView<GlideImageView>(R.id.imageView).load(
            item.thumbNail,
            R.drawable.default_item_bg_5r,
            null,
            CenterCrop(),
            RadiusTransformation(mContext, SizeUtils.applyDimension(5f, TypedValue.COMPLEX_UNIT_DIP).toInt())
        )

    }

}
