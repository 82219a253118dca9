/*
 * Copies shareData's shareUrl to the system clipboard as plain text and then shows a confirmation
 * toast.
 */
package com.ui.mobile.common.share.view

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.util.AttributeSet

import com.ui.mobile.R
import com.ui.mobile.utils.showToast

class ShareMoreView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbsShareView(context, attrs, defStyleAttr) {
    override fun doShare() {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clip has no label, and when shareData is null its text is null too.
        val clip = ClipData.newPlainText(null, shareData?.shareUrl)
        clipboard.setPrimaryClip(clip)
        // Shown unconditionally, even when shareData or its shareUrl is null.
        showToast("已复制链接到剪贴板\uD83D\uDCCB")
    }

    override fun getShareIconRes(): Int {
        return R.drawable.share_icon_more
    }

    override fun getShareName(): String {
        return "复制链接"
    }


}
