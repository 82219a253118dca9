/*
 * Builds a WeChat message from a ShareData and sends it through the shared WeChat API object. Text
 * shares go out at once, while image shares first wait for ShareUtil.processImage so the bytes
 * exist for the thumbnail. The callback receives sendReq's result, or false with a toast when the
 * image could not be prepared.
 */
package com.ui.mobile.common.share.strategy

import android.graphics.Bitmap
import android.graphics.BitmapFactory

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXTextObject
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.ui.mobile.common.share.ShareData
import com.ui.mobile.common.share.ShareTo
import com.ui.mobile.common.share.ShareType
import com.ui.mobile.utils.showToast
import com.ui.mobile.wxapi.WXApiHollder

class WechatShare : IShare {
  override fun share(shareData: ShareData, callBack: ((success: Boolean) -> Unit)?) {
    val msg = WXMediaMessage()
    when (shareData.shareType) {
      ShareType.TYPE_TEXT -> {
        val textObj = WXTextObject()
        textObj.text = shareData.text
        msg.mediaObject = textObj
        msg.description = shareData.text
        callBack?.invoke(sendReq(msg, shareData))
      }
      ShareType.TYPE_IMAGE -> {
        ShareUtil.processImage(shareData, fun(isSuccess: Boolean) {
          if (isSuccess) {
            // The image share is sent as a webpage pointing to shareUrl, with the image used only
            // as its thumbnail.
            val webPageObj = WXWebpageObject()
            webPageObj.webpageUrl = shareData.shareUrl
            msg.mediaObject = webPageObj
            msg.title = shareData.text
            msg.description = shareData.text
            msg.setThumbImage(BitmapFactory.decodeByteArray(shareData.imageByte, 0, shareData.imageByte?.size ?: 0).let {
              var bmp = it
              // A bitmap wider than 300 px is scaled to width 300 keeping its ratio, e.g. 1200x800
              // gives scale 0.25 and becomes 300x200.
              if (bmp.width > 300) {
                var scale = 300f / bmp.width
                bmp = Bitmap.createScaledBitmap(bmp, (bmp.width * scale).toInt(), (bmp.height * scale).toInt(), true)
              }
              bmp
            })
            callBack?.invoke(sendReq(msg, shareData))
          } else {
            showToast("分享失败")
            callBack?.invoke(false)
          }
        })
      }
    }
  }

  /**
   * Returns whether the SDK handed the request to WeChat.
   */
  fun sendReq(msg: WXMediaMessage, shareData: ShareData): Boolean {
    val req = SendMessageToWX.Req()
    req.message = msg
    // Wechat goes to a chat session; any other target, such as WechatFriend, goes to the timeline.
    req.scene = if (shareData.shareTo == ShareTo.Wechat) SendMessageToWX.Req.WXSceneSession else SendMessageToWX.Req.WXSceneTimeline
    req.transaction = buildTransaction(shareData.workId)
    return WXApiHollder.instance.wxApi.sendReq(req)
  }

  private fun buildTransaction(id: String): String {
    // Current milliseconds followed by workId, e.g. a time of 123 and workId w1 give 123w1.
    return System.currentTimeMillis().toString() + id
  }

}
