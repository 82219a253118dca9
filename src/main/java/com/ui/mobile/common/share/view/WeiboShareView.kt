package com.ui.mobile.common.share.view

import android.content.Context
import android.util.AttributeSet

import com.ui.mobile.R
import com.ui.mobile.common.share.ShareManager
import com.ui.mobile.utils.showToast

class WeiboShareView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbsShareView(context, attrs, defStyleAttr) {
    override fun doShare() {
        showToast("分享到微博")
        // shareTo is written to the share data before share reads it. If shareData is null,
        // doShare returns at the elvis and no result toast shows.
        shareData?.shareTo = 4
        ShareManager.g.share(shareData?:return){
            if (it){
                showToast("分享成功")
            }else{
                showToast("分享失败")
            }
        }
    }

    override fun getShareIconRes(): Int {
        return R.drawable.share_icon_blog
    }

    override fun getShareName(): String {
        return "微博"
    }
}
