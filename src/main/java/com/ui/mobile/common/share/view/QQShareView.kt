/*
 * QQ tile: a click sets shareTo 2 on the ShareData, sends it through ShareManager, and shows a
 * toast with the result.
 */
package com.ui.mobile.common.share.view

import android.content.Context
import android.util.AttributeSet
import com.ui.mobile.R
import com.ui.mobile.common.share.ShareManager
import com.ui.mobile.utils.showToast

class QQShareView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defInt: Int = 0
) : AbsShareView(context, attr, defInt) {
    override fun doShare() {
        showToast("分享到QQ")
        // QQ
        shareData?.shareTo = 2
        // Returns early when setData was never called.
        ShareManager.g.share(shareData ?: return) {
            if (it) {
                showToast("分享成功")
            } else {
                showToast("分享失败")
            }
        }
    }

    override fun getShareIconRes(): Int {
        return R.drawable.share_icon_qq
    }

    override fun getShareName(): String {
        return "QQ"
    }
}
