/*
 * Binds each guest item: a portrait cropped to the centre with 10dp rounded corners, plus the
 * identity and name text. The last item gets a 20dp right margin. Other items use the margin taken
 * from the item layout, cached on first bind so that recycled views reset properly.
 */
package com.ui.mobile.modules.tabmesg.utalk.utalkdetail

import android.util.TypedValue
import android.view.ViewGroup
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sunfusheng.GlideImageView
import com.sunfusheng.transformation.RadiusTransformation
import com.ui.mobile.R
import com.ui.mobile.common.entity.GuestModel

class UTalkGuestAdapter : BaseQuickAdapter<GuestModel, BaseViewHolder>(R.layout.item_utalk_guest) {
    /**
     * Holds the item layout's own right margin. Without it, a view that once held the last item
     * would carry the 20dp margin into other positions.
     */
    private var defaultEndMargin: Int? = null

    override fun convert(helper: BaseViewHolder, item: GuestModel) {
        helper.let {
            // Last item gets an extra right margin
            it.itemView.run {
                val lp = it.itemView.layoutParams as ViewGroup.MarginLayoutParams
                // The margin is recorded before setMargins runs on the first bind, so it is the
                // inflated value from the layout.
                val baseEndMargin = defaultEndMargin ?: lp.rightMargin.also { m -> defaultEndMargin = m }
                // With 5 guests, only position 4 gets 20dp (60px at 3x density). Every other
                // position gets the cached margin.
                val endMargin = if (it.adapterPosition == data.size - 1) {
                    SizeUtils.applyDimension(20f, TypedValue.COMPLEX_UNIT_DIP).toInt()
                } else {
                    baseEndMargin
                }
                lp.setMargins(lp.leftMargin, lp.topMargin, endMargin, lp.bottomMargin)
                this.layoutParams = lp
            }
            it.getView<GlideImageView>(R.id.iv_main_image).load(item.portraitUrl, R.drawable.default_logo
                    , null, CenterCrop(), RadiusTransformation(mContext, SizeUtils.applyDimension(10f, TypedValue.COMPLEX_UNIT_DIP).toInt()))
            it.setText(R.id.tv_identity, item.identity)
            it.setText(R.id.tv_name, item.guestName)
        }
    }
}
