/*
 * Inflates view_recent_work_item into itself and shows a work item's thumbnail in its
 * GlideImageView. loadImg takes a WorkProfileModel and loads its thumbNail with a placeholder
 * drawable, a center crop and a rounded-corner transform. Nothing is loaded until loadImg is
 * called.
 */
package com.ui.mobile.common.view.recentwork

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.sunfusheng.GlideImageView
import com.sunfusheng.transformation.RadiusTransformation
import com.ui.mobile.R
import com.ui.mobile.common.entity.WorkProfileModel

class RecentWorkItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(
    context,
    attrs,
    defStyleAttr
) {

    init {
        LayoutInflater.from(context).inflate(R.layout.view_recent_work_item, this, true)
    }

    /**
     * The value returned by load is not used, so this lint check is silenced.
     */
    @SuppressLint("CheckResult")
    fun loadImg(data: WorkProfileModel) {
        // If recentWorkImg is not found, the safe call skips loading.
        findViewById<GlideImageView>(R.id.recentWorkImg)?.apply {
            // The corner radius of 10dp is converted to pixels on each load.
            load(
                data.thumbNail,
                R.drawable.default_item_bg_10r,
                null,
                CenterCrop(),
                RadiusTransformation(
                    this@RecentWorkItemView.context,
                    SizeUtils.applyDimension(10f, TypedValue.COMPLEX_UNIT_DIP).toInt()
                )
            )
        }

    }
}
