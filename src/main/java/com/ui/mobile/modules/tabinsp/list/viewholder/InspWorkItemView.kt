/*
 * Binds an inspiration work tile: a rounded, centre-cropped thumbnail that opens
 * InspJumperActivity when tapped. While the thumbnail loads or if it fails, one of three
 * background drawables is picked at random as the placeholder.
 */
package com.ui.mobile.modules.tabinsp.list.viewholder

import android.util.TypedValue
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.sunfusheng.GlideImageView
import com.sunfusheng.transformation.RadiusTransformation
import com.ui.mobile.R
import com.ui.mobile.common.entity.InspWorkModel
import com.ui.mobile.modules.tabinsp.inspdetail.InspJumperActivity
import kotlin.random.Random

class InspWorkItemView : BaseItemProvider<InspWorkModel, BaseViewHolder>() {

    /**
     * Placeholder backgrounds. One is chosen with Random on every bind, so the same tile may show
     * a different placeholder after rebinding.
     */
    private val randomImageHolder = listOf(
        R.drawable.insp_work_item_bg_1,
        R.drawable.insp_work_item_bg_2,
        R.drawable.insp_work_item_bg_3
    )

    override fun viewType() = InspWorkModel.TYPE

    override fun layout() = R.layout.item_view_work_insp

    override fun convert(helper: BaseViewHolder, data: InspWorkModel?, position: Int) {
        helper.getView<GlideImageView>(R.id.inspWorkImg)?.apply {
            this.setOnClickListener {
                // Passes one less than the adapter position. For example, position 3 starts the
                // activity with 2.
                InspJumperActivity.start(mContext, position-1)
            }
            this.load(
                data?.workProfile?.thumbNail,
                randomImageHolder[Random.nextInt(randomImageHolder.size)],
                null,
                CenterCrop(),
                RadiusTransformation(mContext, SizeUtils.applyDimension(10f, TypedValue.COMPLEX_UNIT_DIP).toInt())
            )
        }
    }

}
