/*
 * Sends shareData through ShareManager.g with shareTo set to 0 and shows one toast for true and
 * another for false.
 */
package com.ui.mobile.common.share.view

import android.content.Context
import android.util.AttributeSet

import com.ui.mobile.R
import com.ui.mobile.common.share.ShareManager
import com.ui.mobile.utils.showToast

/**
 * @description: 微信分享面板
 */
class WechatShareView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbsShareView(context, attrs, defStyleAttr) {
    override fun doShare() {
        showToast("分享到微信")
        shareData?.shareTo = 0
        // With null shareData, the method returns here after the first toast.
        ShareManager.g.share(shareData?:return){
            if (it){
                showToast("分享成功")
            }else{
                showToast("分享失败")
            }
        }
    }

    override fun getShareIconRes(): Int {
        return R.drawable.share_icon_wechat
    }

    override fun getShareName(): String {
        return "微信好友"
    }


}
