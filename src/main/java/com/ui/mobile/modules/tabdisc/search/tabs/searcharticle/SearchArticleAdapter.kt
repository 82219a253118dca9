/*
 * Binds article search-result rows. Only WorkProfileModel items are filled in, and any other
 * BaseModel leaves the holder as it was. Each row shows the title, the formatted read count, the
 * publish time, a rounded thumbnail, and the author's avatar, name and certification badges. The
 * avatar is registered as a child click target, so the hosting fragment's child-click listener can
 * open the author's card.
 */
package com.ui.mobile.modules.tabdisc.search.tabs.searcharticle

import android.util.TypedValue
import android.view.ViewGroup
import android.widget.LinearLayout
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sunfusheng.GlideImageView
import com.sunfusheng.transformation.RadiusTransformation
import com.ui.mobile.R
import com.ui.mobile.common.entity.BaseModel
import com.ui.mobile.common.entity.WorkProfileModel
import com.ui.mobile.common.kt_extension.clearAuthor
import com.ui.mobile.utils.FormatUtil

class SearchArticleAdapter : BaseQuickAdapter<BaseModel, BaseViewHolder>(R.layout.item_search_works) {

    override fun convert(helper: BaseViewHolder, item: BaseModel) {
        if (item is WorkProfileModel) {
            // Registering the avatar here sends its taps to onItemChildClickListener instead of to
            // the row's item click.
            helper.addOnClickListener(R.id.iv_author_head)
            helper.setText(R.id.tv_name, item.workName)
            helper.setText(R.id.tv_readNum, FormatUtil.formatNum(item.readNum))
            helper.setText(R.id.tv_time, item.publishTime)
            // The thumbnail is center-cropped and then rounded with a 5dp radius converted to
            // pixels, and default_logo is passed as the fallback drawable.
            helper.getView<GlideImageView>(R.id.iv_main_image).load(item.thumbNail, R.drawable.default_logo,
                    null, CenterCrop(), RadiusTransformation(mContext, SizeUtils.applyDimension(5f, TypedValue.COMPLEX_UNIT_DIP).toInt()))
            // Without an author, the avatar, name and cert views are reset so a recycled holder
            // does not keep what it last showed.
            item.author?.let {
                helper.getView<GlideImageView>(R.id.iv_author_head)
                        .loadCircle(it.portraitUrl, R.drawable.mine_img_head_def)
                helper.setText(R.id.tv_author_name, it.userName)
                if (!it.userCertIcon.isNullOrEmpty()) {
                    helper.getView<LinearLayout>(R.id.ll_cert_icon).apply {
                        // Badges are rebuilt on every bind, because a recycled holder may still
                        // contain images from another row.
                        this.removeAllViews()
                        // One 16dp square image is added per URL, with a 5dp left margin, in list
                        // order.
                        for (url in it.userCertIcon) {
                            val image = GlideImageView(mContext)
                            this.addView(image)
                            val params = image.layoutParams
                            params.height = SizeUtils.applyDimension(16f, TypedValue.COMPLEX_UNIT_DIP).toInt()
                            params.width = SizeUtils.applyDimension(16f, TypedValue.COMPLEX_UNIT_DIP).toInt()
                            val margin = SizeUtils.applyDimension(5f, TypedValue.COMPLEX_UNIT_DIP).toInt()
                            val marginParams = image.layoutParams as ViewGroup.MarginLayoutParams
                            marginParams.setMargins(margin, marginParams.topMargin, marginParams.rightMargin, marginParams.bottomMargin)
                            image.layoutParams = marginParams
                            image.layoutParams = params
                            image.load(url)
                        }
                    }
                } else {
                    // With no certification URLs, the container is emptied so that badges from a
                    // reused holder disappear.
                    helper.getView<LinearLayout>(R.id.ll_cert_icon).removeAllViews()
                }
            } ?: helper.clearAuthor()
        }
    }

}
