/*
 * Hide tile: a click asks MockApi to hide the work with this workId. On success it posts
 * InspWorkRemoveEvent, so listeners remove the work just as they do after a delete, and then shows
 * a toast. Only the work's author sees the tile, because setData hides it for anyone else.
 */
package com.ui.mobile.common.share.view

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.LifecycleOwner
import com.ui.mobile.R
import com.ui.mobile.common.AccountManager
import com.ui.mobile.common.MockApi
import com.ui.mobile.common.share.ShareData
import com.ui.mobile.modules.tabinsp.inspdetail.detail.event.InspWorkRemoveEvent
import com.ui.mobile.utils.rxbus.RxBus
import com.ui.mobile.utils.showToast

class HideView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defInt: Int = 0
) : AbsShareView(context, attr, defInt) {
    override fun doShare() {
        val api = MockApi.g()
        val id = shareData?.workId
        // A null workId leaves the click without effect.
        if (id != null) {
            // The cast requires a context that is a LifecycleOwner.
            api.hideWork(id, context as LifecycleOwner) {
                it.byResult(onSuccess = {
                    RxBus.getDefault().post(InspWorkRemoveEvent(shareData?.workId ?: ""))
                    showToast("隐藏")
                }, onError = {
                    showToast("隐藏失败")
                })
            }
        }
    }

    override fun setData(shareData: ShareData) {
        super.setData(shareData)
        // Nothing here sets the view back to VISIBLE.
        if (shareData.authorId != AccountManager.g().userId) {
            visibility = GONE
        }
    }

    override fun getShareIconRes(): Int {
        return R.drawable.share_icon_hide
    }

    override fun getShareName(): String {
        return "隐藏"
    }
}
