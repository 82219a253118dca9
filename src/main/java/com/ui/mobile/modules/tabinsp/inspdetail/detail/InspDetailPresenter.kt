/*
 * Holds the work that the fragment displays and acts on it. The fragment sets data in initView.
 * Saving passes the thumbnail URL and the work name to ImageUtil and shows a toast with the
 * result, and getWorkId supplies the id for the comment dialog.
 */
package com.ui.mobile.modules.tabinsp.inspdetail.detail

import android.content.Context
import com.ui.mobile.base.BasePresenter
import com.ui.mobile.common.entity.InspWorkModel
import com.ui.mobile.utils.images.ImageUtil
import com.ui.mobile.utils.showToast

class InspDetailPresenter(private val inspDetailFragment: InspDetailFragment) :
    BasePresenter<InspDetailFragment>(inspDetailFragment){
    var data: InspWorkModel? = null

    fun saveImageToLocal(context: Context) {
        // With no data, the method returns silently and shows no toast. A missing URL or name
        // becomes an empty string, and a null or empty result from ImageUtil shows the failure
        // toast.
        if (data == null) return

        val url = data?.workProfile?.thumbNail ?: ""
        val title = data?.workProfile?.workName ?: ""
        ImageUtil.saveImageToLocal(context, url, title) { result ->
            showToast(
                if (result.isNullOrEmpty()) "保存失败"
                else "保存成功"
            )
        }
    }

    fun getWorkId(): String {
        return data?.workProfile?.workId ?: ""
    }
}
