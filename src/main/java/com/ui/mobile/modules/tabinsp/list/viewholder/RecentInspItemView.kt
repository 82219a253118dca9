/*
 * Binds the recent-inspiration card: a rounded background image that opens InspJumperActivity at
 * index 0, plus a row of circular avatars. Avatar URLs are matched by index to the children of the
 * portraits layout, which must already contain GlideImageView children.
 */
package com.ui.mobile.modules.tabinsp.list.viewholder

import android.util.TypedValue
import android.widget.LinearLayout
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.sunfusheng.GlideImageView
import com.sunfusheng.transformation.CircleTransformation
import com.sunfusheng.transformation.RadiusTransformation
import com.ui.mobile.R
import com.ui.mobile.modules.tabinsp.inspdetail.InspJumperActivity
import com.ui.mobile.modules.tabinsp.list.entity.RecentInspItem

class RecentInspItemView : BaseItemProvider<RecentInspItem, BaseViewHolder>() {

    override fun viewType() = RecentInspItem.TYPE

    override fun layout() = R.layout.item_view_recent_insp

    /**
     * A null item still sets the click listener and loads the colour placeholder, but fills no
     * avatars.
     */
    override fun convert(helper: BaseViewHolder, data: RecentInspItem?, position: Int) {
        val recentInspImg = helper.getView<GlideImageView>(R.id.recentInspImg)
        val portraitsLayout = helper.getView<LinearLayout>(R.id.portraitsLayout)
        recentInspImg?.apply {
            setOnClickListener {
                // Always opens the jumper with index 0, whatever the adapter position is.
                InspJumperActivity.start(mContext, 0)
            }
            // Uses a plain colour resource as placeholder and rounds corners to 10dp in pixels
            // after a centre crop.
            load(
                data?.background, R.color.img_normal_default,
                null,
                CenterCrop(),
                RadiusTransformation(
                    mContext,
                    SizeUtils.applyDimension(10f, TypedValue.COMPLEX_UNIT_DIP)
                        .toInt()
                )
            )
        }
        // The i-th URL goes into the i-th child. URLs beyond the child count find no child and are
        // skipped, as are children that are not GlideImageView. Each avatar is a circle
        // transformation with a 1.5dp value, truncated to whole pixels.
        data?.portraits?.forEachIndexed { index, s ->
            (portraitsLayout?.getChildAt(index) as? GlideImageView)?.load(
                s,
                R.drawable.mine_img_head_def,
                null,
                CircleTransformation(
                    SizeUtils.applyDimension(
                        1.5f,
                        TypedValue.COMPLEX_UNIT_DIP
                    ).toInt()
                )
            )
        }
    }
}
