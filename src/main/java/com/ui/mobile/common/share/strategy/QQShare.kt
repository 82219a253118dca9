/*
 * Shares to QQ through the Tencent SDK object held by AccountManager, passing itself as the
 * IUiListener so the SDK's result comes back through its callbacks. share stores the caller's
 * callback, which onComplete reports as true and cancel, warning or error report as false.
 */
package com.ui.mobile.common.share.strategy

import android.app.Activity
import android.os.Bundle

import com.tencent.tauth.IUiListener
import com.tencent.tauth.UiError
import com.ui.mobile.common.AccountManager
import com.ui.mobile.common.share.ShareData

class QQShare(var activity: Activity?) : IShare, IUiListener {
    private var callBack: ((success: Boolean) -> Unit)? = null

    override fun onComplete(response: Any?) {
        callBack?.invoke(true)
    }

    override fun onCancel() {
        callBack?.invoke(false)
    }

    override fun onWarning(warning: Int) {
        callBack?.invoke(false)
    }

    override fun onError(error: UiError?) {
        callBack?.invoke(false)
    }

    override fun share(shareData: ShareData, callBack: ((success: Boolean) -> Unit)?) {
        this.callBack = callBack
        // The text serves as both title and summary, url goes in as the image address and shareUrl
        // as the link.
        val bundle = Bundle()
        bundle.putString("targetUrl", shareData.shareUrl)
        bundle.putString("title", shareData.text)
        bundle.putString("imageUrl", shareData.url)
        bundle.putString("summary", shareData.text)

        AccountManager.g().mTencent.shareToQQ(activity, bundle, this)
    }

    fun onDestroy() {
        callBack = null
        activity = null
    }
}
