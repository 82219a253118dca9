/*
 * Prepares a ShareData image so both a path or address and raw bytes are available: bytes without
 * url are saved as a JPEG temp file whose path becomes url, and a url without bytes is loaded with
 * Glide and compressed to JPEG bytes. processImage picks the step and reports through its
 * callback. On the download path the answer comes later, either from Glide's failure callback or
 * from the task posted through HandlerUtil.postAsyncTask after loading. isFileUrl is a separate
 * check for local paths.
 */
package com.ui.mobile.common.share.strategy

import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.net.Uri
import android.webkit.URLUtil

import com.blankj.utilcode.util.ImageUtils
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.elvishew.xlog.XLog
import com.sunfusheng.progress.GlideApp
import com.ui.mobile.Constants
import com.ui.mobile.UIApp
import com.ui.mobile.common.share.ShareData
import com.ui.mobile.utils.HandlerUtil
import com.ui.mobile.utils.images.ImageUtil

import java.io.File

class ShareUtil {
  companion object {
    private const val TAG = "ShareUtil"
    private const val tempName = "shareTempImg"

    // 回调当图片处理完后
    fun processImage(shareData: ShareData, callback: ((isSuccess: Boolean) -> Unit)) {
      // The branch is chosen by which of url and imageByte are present. The download branch
      // reports false when the image cannot be loaded; the others report true.
      when {
        shareData.url.isNotEmpty() && shareData.imageByte != null -> {
          // 不需要处理，调用微信SDK时直接用
          XLog.d(TAG, "Nothing to do.")
          callback.invoke(true)
        }
        shareData.url.isEmpty() && shareData.imageByte != null -> {
          // 没有URL，将byte存为临时文件并用其路径作为URL
          generateUrl(shareData)
          callback.invoke(true)
        }
        shareData.url.isNotEmpty() && shareData.imageByte == null -> {
          // URL是远程图片地址，需要下载并转为byte
          generateImageByte(shareData) {
            callback.invoke(it)
          }
        }
      }
    }


    private fun generateImageByte(shareData: ShareData, callback: ((isSuccess: Boolean) -> Unit)) {
      // Glide reads local paths and file or content URIs as well as remote addresses.
      val context = UIApp.getInstance()
      remoteImgToBytes(context, shareData.url) {
        if (it.isNotEmpty()) shareData.imageByte = it
        callback(it.isNotEmpty())
      }
    }

    private fun remoteImgToBytes(context: Context,
                                 url: String,
                                 block: (ByteArray) -> Unit) {
      GlideApp.with(context)
          .asBitmap()
          .load(url)
          .into(object : CustomTarget<Bitmap>() {
            override fun onLoadCleared(placeholder: Drawable?) {
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
              XLog.e(TAG, "Image load failed.")
              // Failure is passed on as an empty array, which generateImageByte turns into false
              // while leaving imageByte unset.
              block.invoke(ByteArray(0))
            }

            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
              // JPEG compression of the loaded bitmap happens inside the posted task, so the
              // caller's callback fires from that task and not from this Glide callback.
              HandlerUtil.postAsyncTask {
                block.invoke(ImageUtil.bmpToByteArray(resource, false, Bitmap.CompressFormat.JPEG))
              }
            }
          })
    }

    private fun generateUrl(shareData: ShareData) {
      //生成本地图片
      val file = File(Constants.TEMP_IMAGE_DIR, tempName)
      ImageUtils.save(
          BitmapFactory.decodeByteArray(shareData.imageByte, 0, shareData.imageByte?.size ?: 0)
          , file, Bitmap.CompressFormat.JPEG)
      shareData.url = file.absolutePath
    }

    fun isFileUrl(url: String): Boolean {
      // An existing file path counts first; otherwise content and file scheme URIs count, and
      // anything else is left to URLUtil.isFileUrl.
      if (File(url).exists()) return true

      val uri = Uri.parse(url)
      return if (uri?.scheme != null && (uri.scheme == ContentResolver.SCHEME_CONTENT
              || uri.scheme == ContentResolver.SCHEME_FILE)) {
        true
      } else {
        URLUtil.isFileUrl(url)
      }
    }
  }
}
