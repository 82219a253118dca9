/*
 * Binds each USelectWorkProfileModel row: author avatar and name, work attribute, counters,
 * publish time and a center-cropped cover.
 */
package com.ui.mobile.modules.tabmesg.selected

import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sunfusheng.GlideImageView
import com.sunfusheng.transformation.RadiusTransformation
import com.ui.mobile.R
import com.ui.mobile.common.entity.USelectWorkProfileModel

class USelectedListAdapter :
    BaseQuickAdapter<USelectWorkProfileModel, BaseViewHolder>(R.layout.item_u_selected) {
    override fun convert(helper: BaseViewHolder, item: USelectWorkProfileModel) {
        // When workProfile is null, no field is set. When only author is null, the avatar and name
        // are skipped but the rest still binds.
        item.workProfile?.let {
            it.author?.let {
                helper.getView<GlideImageView>(R.id.headerIV)
                    .loadCircle(it.portraitUrl, R.drawable.mine_img_head_def)
                helper.setText(R.id.userNameTV, it.userName)
            }
            helper.setText(R.id.tv_workAttribute, it.workAttribute)
            helper.setText(R.id.browseCountTV, it.readNum)
            helper.setText(R.id.likeCountTV, it.likeNum)
            helper.setText(R.id.commentCountTV, it.commentNum)
            helper.setText(R.id.timeTV, it.publishTime)

            // The cover uses default_item_bg_5r as its placeholder, then applies CenterCrop
            // followed by RadiusTransformation with radius 0.
            helper.getView<GlideImageView>(R.id.coverIV)

                .load(
                    it.thumbNail, R.drawable.default_item_bg_5r, null,
                    CenterCrop(), RadiusTransformation(mContext, 0)
                )
        }
        // This is registered outside the null checks, so every row's avatar reports child clicks
        // to the activity's listener.
        helper.addOnClickListener(R.id.headerIV)
    }
}
