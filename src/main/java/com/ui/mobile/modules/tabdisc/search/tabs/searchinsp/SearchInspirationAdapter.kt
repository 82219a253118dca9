/*
 * Binds search results that are InspWorkModel items to an item layout holding one image. The image
 * loads the work's thumbnail, centre-cropped and with rounded corners, showing a randomly chosen
 * background drawable as its placeholder. Tapping the image opens InspJumperActivity with the
 * row's position. Items of any other BaseModel type are left unbound.
 */
package com.ui.mobile.modules.tabdisc.search.tabs.searchinsp

import android.util.TypedValue
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sunfusheng.GlideImageView
import com.sunfusheng.transformation.RadiusTransformation
import com.ui.mobile.R
import com.ui.mobile.common.entity.BaseModel
import com.ui.mobile.common.entity.InspWorkModel
import com.ui.mobile.modules.tabinsp.inspdetail.InspJumperActivity
import kotlin.random.Random

class SearchInspirationAdapter(dataList: ArrayList<BaseModel>) :
    BaseQuickAdapter<BaseModel, BaseViewHolder>(R.layout.item_search_insp,dataList){
    /**
     * A new placeholder is picked at random on every bind, so a rebound row may show a different
     * background.
     */
    private val randomImageHolder = listOf(
        R.drawable.insp_work_item_bg_1,
        R.drawable.insp_work_item_bg_2,
        R.drawable.insp_work_item_bg_3
    )
    override fun convert(helper: BaseViewHolder, item: BaseModel?) {
        if (item is InspWorkModel) {
            val imageView = helper.getView<GlideImageView>(R.id.inspWorkImg)

            imageView?.run {
                setOnClickListener {
                    // The position is read when the tap happens rather than when the row is bound,
                    // so it follows later moves of the row.
                    InspJumperActivity.start(mContext, helper.adapterPosition)
                }
                // The corner radius is 10 dp, converted to pixels for the current screen density.
                load(
                    item.workProfile?.thumbNail,
                    randomImageHolder[Random.nextInt(randomImageHolder.size)],
                    null,
                    CenterCrop(),
                    RadiusTransformation(mContext, SizeUtils.applyDimension(10f, TypedValue.COMPLEX_UNIT_DIP).toInt())
                )
            }
        }
    }
}
