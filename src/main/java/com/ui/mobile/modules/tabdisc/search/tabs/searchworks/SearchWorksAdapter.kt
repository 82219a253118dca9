/*
 * Binds WorkProfileModel entries to item_search_works rows: work name, formatted read count,
 * publish time, a rounded thumbnail and the author block. Rows holding any other BaseModel are
 * left as they are. The author avatar is registered as a clickable child. Certificate icons are
 * rebuilt on every bind, and a work without an author is handed to clearAuthor.
 */
package com.ui.mobile.modules.tabdisc.search.tabs.searchworks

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
import com.ui.mobile.common.entity.UserModel
import com.ui.mobile.common.entity.WorkProfileModel
import com.ui.mobile.common.kt_extension.clearAuthor
import com.ui.mobile.utils.FormatUtil

class SearchWorksAdapter : BaseQuickAdapter<BaseModel, BaseViewHolder>(R.layout.item_search_works) {

	protected override fun convert(helper: BaseViewHolder, item: BaseModel) {
		// Other model types return early, so such a row keeps whatever its recycled holder last
		// displayed.
		if (item !is WorkProfileModel) return

		// Lets the adapter's item-child click listener receive taps on the author avatar.
		helper.addOnClickListener(R.id.iv_author_head)
		helper.setText(R.id.tv_name, item.workName)
		helper.setText(R.id.tv_readNum, FormatUtil.formatNum(item.readNum))
		helper.setText(R.id.tv_time, item.publishTime)

		val mainImage: GlideImageView = helper.getView<GlideImageView>(R.id.iv_main_image)
		// Shows default_logo as the placeholder, then center-crops and rounds the corners by 5dp
		// converted to pixels.
		mainImage.load(
			item.thumbNail, R.drawable.default_logo, null, CenterCrop(),
			RadiusTransformation(
				mContext,
				SizeUtils.applyDimension(5f, TypedValue.COMPLEX_UNIT_DIP).toInt()
			)
		)

		val author: UserModel? = item.author
		if (author != null) {

			val authorHead: GlideImageView = helper.getView<GlideImageView>(R.id.iv_author_head)
			// Circular avatar, with the default head image as the placeholder.
			authorHead.loadCircle(author.portraitUrl, R.drawable.mine_img_head_def)

			helper.setText(R.id.tv_author_name, author.userName)

			if (!author.userCertIcon.isNullOrEmpty()) {
				val llCertIcon: LinearLayout = helper.getView<LinearLayout>(R.id.ll_cert_icon)
				// Holders are recycled, so the old icons are removed first; otherwise icons from
				// an earlier item would pile up.
				llCertIcon.removeAllViews()
				for (img in author.userCertIcon) {
					// One new 16dp icon view is added for each entry in userCertIcon.
					val certIcon: GlideImageView = GlideImageView(mContext)
					llCertIcon.addView(certIcon)
					val iconParams: ViewGroup.LayoutParams = certIcon.getLayoutParams()
					iconParams.height = SizeUtils.applyDimension(
						16f,
						TypedValue.COMPLEX_UNIT_DIP
					).toInt()
					iconParams.width = SizeUtils.applyDimension(
						16f,
						TypedValue.COMPLEX_UNIT_DIP
					).toInt()

					val leftMargin = SizeUtils.applyDimension(5f, TypedValue.COMPLEX_UNIT_DIP).toInt()
					// This is the same object as iconParams, so each icon ends up 16dp square with a
					// 5dp left margin.
					val marginParams: ViewGroup.MarginLayoutParams = certIcon.getLayoutParams() as ViewGroup.MarginLayoutParams
					marginParams.leftMargin = leftMargin
					certIcon.setLayoutParams(marginParams)
					certIcon.setLayoutParams(iconParams)
					certIcon.load(img)
				}
			} else {
				// A null or empty icon list still clears the container, so no icons remain from a
				// recycled row.
				helper.getView<LinearLayout>(R.id.ll_cert_icon).removeAllViews()
			}
		} else {
			helper.clearAuthor()
		}
	}
}
