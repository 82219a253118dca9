/*
 * Binds one WorkProfileModel to a recommendation row: the title, the formatted read count, the
 * publish time, a rounded cover, and the author's round portrait, name and a row of certification
 * icons built at bind time. The portrait is registered as a child-click target, so taps on it go
 * to the adapter's item-child listener and not the row click. BaseQuickAdapter reuses holders, so
 * each branch either sets or clears what an earlier item left behind.
 */
package com.ui.mobile.modules.tabexpr.recommend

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
import com.ui.mobile.common.entity.WorkProfileModel
import com.ui.mobile.common.kt_extension.clearAuthor
import com.ui.mobile.utils.FormatUtil

class ExprRecommendAdapter :
    BaseQuickAdapter<WorkProfileModel, BaseViewHolder>(R.layout.item_expr_recommend) {

    override fun convert(helper: BaseViewHolder, item: WorkProfileModel) {
        //作者头像点击跳转个人名片
        helper.addOnClickListener(R.id.iv_author_head)

        helper.setText(R.id.tv_name, item.workName)
        helper.setText(R.id.tv_readNum, FormatUtil.formatNum(item.readNum))
        helper.setText(R.id.tv_time, item.publishTime)
        //作品封面
        helper.getView<GlideImageView>(R.id.iv_main_image).load(item.thumbNail, R.drawable.default_logo,
            null, CenterCrop(), RadiusTransformation(mContext,
                SizeUtils.applyDimension(5f, TypedValue.COMPLEX_UNIT_DIP).toInt()))

        //作者
        val author = item.author
        if (author != null) {
            //作者头像
            helper.getView<GlideImageView>(R.id.iv_author_head)
                .loadCircle(author.portraitUrl, R.drawable.mine_img_head_def)
            helper.setText(R.id.tv_author_name, author.userName)

            //用户认证标签
            val certs = author.userCertIcon
            if (!certs.isNullOrEmpty()) {
                val certLayout = helper.getView<LinearLayout>(R.id.ll_cert_icon)
                // Cleared first because the holder may be recycled; without this, icons from the
                // earlier item would pile up ahead of the new ones.
                certLayout.removeAllViews()
                for (cert in certs) {
                    val imageView = GlideImageView(mContext)
                    // Added before the sizes are set, because only after addView does the view
                    // carry LinearLayout params, which are MarginLayoutParams; the reads and the
                    // cast below rely on this order.
                    certLayout.addView(imageView)
                    //设置HW
                    val width = SizeUtils.applyDimension(16f, TypedValue.COMPLEX_UNIT_DIP).toInt()
                    // The sizes are converted from dp by display density: at density 3.0, the 16
                    // dp side becomes 48 px and the 5 dp gap becomes 15 px.
                    val height = SizeUtils.applyDimension(16f, TypedValue.COMPLEX_UNIT_DIP).toInt()
                    val params = imageView.layoutParams
                    params.height = height
                    params.width = width
                    //设置margin
                    val margin = SizeUtils.applyDimension(5f, TypedValue.COMPLEX_UNIT_DIP).toInt()
                    val marginParams = imageView.layoutParams as ViewGroup.MarginLayoutParams
                    marginParams.leftMargin = margin
                    imageView.layoutParams = marginParams
                    imageView.layoutParams = params
                    imageView.load(cert)
                }
            } else {
                helper.getView<LinearLayout>(R.id.ll_cert_icon).removeAllViews()
            }
        } else {
            // With no author, clearAuthor is used in place of the author bindings above.
            helper.clearAuthor()
        }
    }

}
