/*
 * Saves images to the album and converts bitmaps and files to bytes or Base64. Both save methods
 * build a path from targetDir, name and a suffix, then pass it with the bitmap to the
 * SaveImageToAlbum that its Factory picks for the running Android version; the resulting string
 * reaches the optional callback. saveImageToLocal first loads the URL through Glide as a bitmap.
 * The remaining methods are standalone conversions with no shared state.
 */
package com.ui.mobile.utils.images

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.Base64

import com.blankj.utilcode.util.FileUtils
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.elvishew.xlog.XLog
import com.sunfusheng.progress.GlideApp
import com.ui.mobile.Constants
import com.ui.mobile.utils.HandlerUtil

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream

class ImageUtil {
    companion object {
        /**
         * 保存bitmap 到本地
         * @param bitmap
         * @param targetDir  目标文件夹
         */
        fun saveBitmapToLocal(
            context: Context,
            bitmap: Bitmap,
            name: String,
            targetDir: String = Constants.PICTURE_SAVE_DIR,
            callback: ((String?) -> Unit)? = null
        ) {
            // The file name is the given name followed by ".jpg".
            val properSuffix = ".jpg"
            // Any extension already in name is kept, so "a.png" becomes "a.png.jpg".
            val picName = ("$name$properSuffix")
    
            SaveImageToAlbum.Factory.get()
                .bitmapSaveToAlbum(
                    context, File(targetDir, picName).absolutePath,
                    bitmap
                ) { callback?.invoke(it) }
        }
        
        /**
         * 保存网络图片到本地
         * @url 网络图片地址
         * @targetDir  目标文件夹
         */
        fun saveImageToLocal(
            context: Context,
            url: String,
            name: String,
            targetDir: String = Constants.PICTURE_SAVE_DIR,
            callback: ((String?) -> Unit)? = null
        ) {
            // The suffix is the extension of the last path segment, e.g. "a/b.png" gives ".png".
            val properSuffix = url.substringBefore('?').substringBefore('#')
                .substringAfterLast('/').substringAfterLast('.', "").let {
                // An empty extension, from a segment such as "photo" or "photo.", falls back to
                // ".jpg"; query and fragment are stripped first, so "b.png?w=1" still gives
                // ".png".
                if (it.isEmpty())
                    ".jpg"
                else
                    ".$it"
            }
            val picName = "$name$properSuffix"
            
            GlideApp.with(context)
                .asBitmap()
                .load(url)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        // The save runs inside HandlerUtil.postAsyncTask rather than directly in
                        // the Glide callback, and the saver's result is forwarded to callback.
                        HandlerUtil.postAsyncTask {
                            SaveImageToAlbum.Factory.get()
                                .bitmapSaveToAlbum(
                                    context, File(targetDir, picName).absolutePath,
                                    resource
                                ) { callback?.invoke(it) }
                        }
                    }
    
                    override fun onLoadCleared(placeholder: Drawable?) {
                    }

                    // A failed load reports null to the callback and nothing is saved.
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        callback?.invoke(null)
                    }
                })
        }
        
        /**
         * Compresses once at a fixed quality of 70 and logs the byte size; for lossless formats
         * such as PNG, Android ignores the quality value. When isRecycle is true, the bitmap is
         * recycled in finally, after the bytes were copied out, so the returned array stays usable
         * but the bitmap must not be drawn again.
         */
        fun bmpToByteArray(
            bitmap: Bitmap,
            isRecycle: Boolean,
            format: Bitmap.CompressFormat
        ): ByteArray {
            var quality = 70
            val output = ByteArrayOutputStream()
            bitmap.compress(format, quality, output)
            var bmpByteArray = output.toByteArray()
            XLog.i("UTIL_IMAGE", "70==${bmpByteArray.size}")
            
            try {
                output.close()
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                if (isRecycle) {
                    bitmap.recycle()
                }
            }
            return bmpByteArray
        }
        
        /**
         * 图片转base64
         */
        fun imageToBase64(path: File): String {
            // A missing file gives an empty string, the same result as a read that throws.
            if (!FileUtils.isFileExists(path)) {
                return ""
            }
            var `is`: InputStream? = null
            var data: ByteArray? = null
            var result = ""
            try {
                `is` = FileInputStream(path)
                //create a buffer that has the same size as the InputStream
                data = ByteArray(`is`.available())
                //read the bytes in the stream
                `is`.read(data)
                //base64 encode the bytes
                result = Base64.encodeToString(data, Base64.DEFAULT)
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                try {
                    `is`?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            return result
        }
        
        /**
         * 透明背景改白色
         */
        fun getWhiteImage(mBitmap: Bitmap?): Bitmap? {
            // Works in place on mBitmap and returns the same instance, or null for null input;
            // setPixel needs a mutable bitmap. Only fully transparent pixels change: ARGB
            // (0,10,20,30) becomes opaque white, while (1,10,20,30) is written back unchanged.
            if (mBitmap != null) {
                val width = mBitmap.width
                val height = mBitmap.height
                
                // Replace the transparent background with white color Bitmap.
                for (i in 0 until height) {
                    for (j in 0 until width) {
                        val pixcel = mBitmap.getPixel(j, i)
                        var A = Color.alpha(pixcel)
                        var R = Color.red(pixcel)
                        var G = Color.green(pixcel)
                        var B = Color.blue(pixcel)
                        if (A == 0) {
                            A = 0xff
                            B = 0xff
                            R = 0xff
                            G = 0xff
                        }
                        mBitmap.setPixel(j, i, Color.argb(A, R, G, B))
                    }
                }
                return mBitmap
            }
            return mBitmap
        }
    }
    
}
