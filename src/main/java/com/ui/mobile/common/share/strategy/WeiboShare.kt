/*
 * Builds a Weibo share message from ShareData, sends it through the SDK object held in
 * SDKInit.MWBAPI, and reports the result to the callback given to the most recent share call.
 * shareType picks plain text (0) or a web page link (1). The outcome arrives later: the host
 * activity must pass its new intent to onNewIntent, which has the SDK call onComplete, onError or
 * onCancel on this object. So share must run before onNewIntent, or no callback is set.
 */
package com.ui.mobile.common.share.strategy

import android.app.Activity
import android.content.Intent
import com.sina.weibo.sdk.api.TextObject
import com.sina.weibo.sdk.api.WebpageObject
import com.sina.weibo.sdk.api.WeiboMultiMessage
import com.sina.weibo.sdk.common.UiError
import com.sina.weibo.sdk.share.WbShareCallback
import com.ui.mobile.common.share.ShareData
import com.ui.mobile.sdk.SDKInit

class WeiboShare(var activity: Activity?) : IShare, WbShareCallback {
    override fun share(shareData: ShareData, callBack: ((Boolean) -> Unit)?) {
        // Stored in a field because the result comes back asynchronously; a second share before
        // the first result replaces the earlier callback.
        this.callBack = callBack
        val weiboMessage = WeiboMultiMessage()
        // Any other shareType adds nothing to the message, yet the empty message is still sent.
        when (shareData.shareType) {
            // 纯文本
            0 -> {
                val textObj = TextObject()
                textObj.text = shareData.text
                weiboMessage.textObject = textObj
            }
            // 网页链接
            1 -> {
                val mediaObject = WebpageObject()
                // The same text serves as default text, description and title.
                mediaObject.defaultText = shareData.text
                mediaObject.actionUrl = shareData.shareUrl
                mediaObject.description = shareData.text
                mediaObject.title = shareData.text
                weiboMessage.mediaObject = mediaObject
            }
        }

        // When MWBAPI is null nothing is sent and the callback is never invoked.
        SDKInit.MWBAPI?.shareMessage(activity, weiboMessage, false)
    }

    fun onNewIntent(intent: Intent) {
        SDKInit.MWBAPI?.doResultIntent(intent, this)
    }

    fun onDestroy() {
        activity = null
    }

    private var callBack: ((Boolean) -> Unit)? = null
    override fun onComplete() {
        callBack?.invoke(true)
    }

    /**
     * Errors and cancellation both report false, so callers cannot tell them apart.
     */
    override fun onError(p0: UiError?) {
        callBack?.invoke(false)
    }

    override fun onCancel() {
        callBack?.invoke(false)
    }
}
