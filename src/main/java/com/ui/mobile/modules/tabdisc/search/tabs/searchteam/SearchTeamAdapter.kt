/*
 * Binds each TeamModel in the search results to an item_search_works row, showing its name, the
 * formatted funsnum, the creation time and a rounded logo, then the manager's portrait, name and a
 * row of certification icons. Items of any other BaseModel type are skipped, so their rows keep
 * whatever the view holder last showed. The portrait is registered as a child click target, and
 * the adapter's child click listener decides what a tap on it does.
 */
package com.ui.mobile.modules.tabdisc.search.tabs.searchteam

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
import com.ui.mobile.common.entity.TeamModel
import com.ui.mobile.common.kt_extension.clearAuthor
import com.ui.mobile.utils.FormatUtil

class SearchTeamAdapter : BaseQuickAdapter<BaseModel, BaseViewHolder>(R.layout.item_search_works){
    override fun convert(helper: BaseViewHolder, item: BaseModel) {
        if (item is TeamModel){
            // Makes portrait taps reach the adapter's child click listener, which the team
            // fragment uses to open the manager's card.
            helper.addOnClickListener(R.id.iv_author_head)
            helper.setText(R.id.tv_name,item.name)
            helper.setText(R.id.tv_readNum, FormatUtil.formatNum(item.funsnum))
            helper.setText(R.id.tv_time,item.createtime)
            (helper.getView(R.id.iv_main_image) as GlideImageView).load(
                    item.logo, R.drawable.default_logo, null,
                    CenterCrop(),
                    RadiusTransformation(mContext, SizeUtils.applyDimension(5f, TypedValue.COMPLEX_UNIT_DIP).toInt())
            )
            // With a null manager, the author views are reset so a recycled row does not keep
            // what it last showed.
            item.manager?.let {userModel->
                val tvAuthorHead = helper.getView<GlideImageView>(R.id.iv_author_head)
                tvAuthorHead.loadCircle(userModel.portraitUrl, R.drawable.mine_img_head_def)
                helper.setText(R.id.tv_author_name, userModel.userName)
                // A null or empty icon list clears the container in the else branch, so icons from
                // a recycled row do not stay.
                if (!userModel.userCertIcon.isNullOrEmpty()) {
                    val linearLayout = helper.getView<LinearLayout>(R.id.ll_cert_icon)
                    // Old icons are removed first because the container is reused across rows and
                    // would otherwise grow on each bind.
                    linearLayout.removeAllViews()
                    for (url in userModel.userCertIcon) {
                        val imageView = GlideImageView(mContext)
                        linearLayout.addView(imageView)
                        // After addView the view holds layout params from the container, and both
                        // reads here return that same params object. The 16dp width and height and
                        // the 5dp left margin therefore all land on one object before the two
                        // reassignments.
                        val imageViewLayoutParams = imageView.layoutParams
                        imageViewLayoutParams.height = SizeUtils.applyDimension(16f, TypedValue.COMPLEX_UNIT_DIP).toInt()
                        imageViewLayoutParams.width = SizeUtils.applyDimension(16f, TypedValue.COMPLEX_UNIT_DIP).toInt()
                        val leftMargin = SizeUtils.applyDimension(5f, TypedValue.COMPLEX_UNIT_DIP).toInt()
                        val layoutParams = imageView.layoutParams as ViewGroup.MarginLayoutParams
                        layoutParams.setMargins(leftMargin, layoutParams.topMargin, layoutParams.rightMargin, layoutParams.bottomMargin)
                        imageView.layoutParams = layoutParams
                        imageView.layoutParams = imageViewLayoutParams
                        imageView.load(url)
                    }
                } else {
                    helper.getView<LinearLayout>(R.id.ll_cert_icon).removeAllViews()
                }
            } ?: helper.clearAuthor()
        }

    }
}
