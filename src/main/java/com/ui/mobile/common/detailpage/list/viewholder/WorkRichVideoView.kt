/*
 * Item provider for list rows of WorkVideoModel type. convert shows the model's image in
 * R.id.richIMG, and a tap opens its videoUrl with an ACTION_VIEW intent through a system chooser,
 * or shows a toast when no app can handle it.
 */
package com.ui.mobile.common.detailpage.list.viewholder

import android.content.Intent
import android.net.Uri
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.sunfusheng.GlideImageView
import com.ui.mobile.R
import com.ui.mobile.common.entity.WorkVideoModel
import com.ui.mobile.utils.showToast

class WorkRichVideoView : BaseItemProvider<WorkVideoModel, BaseViewHolder>() {

    override fun viewType(): Int {
        return WorkVideoModel.TYPE
    }
    override fun convert(helper: BaseViewHolder, data: WorkVideoModel?, position: Int) {
        data ?: return
        val imgView = helper.getView<GlideImageView>(R.id.richIMG)

        // FitCenter scales the whole image to fit inside the view and keeps its aspect ratio.
        imgView.loadOriginal(data.imgUrl, R.color.img_normal_default, null, FitCenter())

    }

    override fun onClick(helper: BaseViewHolder, data: WorkVideoModel?, position: Int) {
        super.onClick(helper, data, position)
        data ?: return
        val intent = Intent()
        intent.action = Intent.ACTION_VIEW
        val content_url = Uri.parse(data.videoUrl)
        intent.data = content_url
        // resolveActivity is null when no installed activity matches the intent, so checking first
        // keeps startActivity from throwing ActivityNotFoundException.
        if (intent.resolveActivity(mContext.packageManager) != null) {
            //有浏览器能接受这个intent
            mContext.startActivity(Intent.createChooser(intent, "请选择浏览器"))
        } else {
            "链接错误或无浏览器".showToast()
        }
    }

    override fun layout(): Int = R.layout.item_view_rich_video


}
