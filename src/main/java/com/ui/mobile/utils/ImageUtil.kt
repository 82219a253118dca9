/*
 * Writes bitmaps to a folder on disk and asks the media scanner to index each saved file. The
 * bitmap is either supplied by the caller or fetched by Glide from a URL. Both save paths return
 * the intended absolute path at once. They report success later through an optional callback
 * posted to the UI thread; a failed network load instead reports false directly. The other helpers
 * compress a bitmap into bytes, read a file as a Base64 string, and turn fully transparent pixels
 * of a bitmap into opaque white in place.
 */
package com.ui.mobile.utils

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.Base64
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.elvishew.xlog.XLog
import com.ui.mobile.Constants
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

class ImageUtil {

    companion object {


        /**
         * Saving runs synchronously on the calling thread, and only the callback is handed to the
         * UI thread. The returned path is built from the same targetDir and imageName as the
         * write, so it names that file even when saving failed.
         */
        fun saveBitmapToLocal(
            context: Context, bitmap: Bitmap,name:String,
            targetDir: String = Constants.PICTURE_SAVE_DIR,
            callback: ((Boolean) -> Unit)? = null
        ): String {
            // The current time is appended to the name, so repeated saves under the same name
            // produce distinct files.
            val imageName = "$name-${TimeUtils.getNowString()}.jpg"
            // Broadcasts the file URI so the media scanner indexes it. It is called after the
            // write attempt whenever the folder is available.
            val galleryAddPic = { imagePath: String ->
                val mediaScanIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                val f = File(imagePath)
                val contentUri = Uri.fromFile(f)
                mediaScanIntent.data = contentUri
                context.sendBroadcast(mediaScanIntent)
            }

            // Returns true only when the folder exists or was created and the bitmap was written
            // and the stream closed; any exception leaves false. The nullable return is never
            // actually null, so the callback below is always posted.
            fun saveImage(image: Bitmap, imageName: String): Boolean? {
                var savedImagePath = false

                val imageFileFolder = File(targetDir)
                try {
                    if (!imageFileFolder.exists())
                        savedImagePath = imageFileFolder.mkdirs()
                    else savedImagePath = true
                    // The flag first means the folder is ready. It is then reset, so at the end it
                    // means the file was written.
                    if (savedImagePath == true) {
                        val imageFile = File(imageFileFolder, imageName)
                        savedImagePath = false
                        val filePath = imageFile.absolutePath
                        try {
                            val fos = FileOutputStream(imageFile)
                            image.compress(Bitmap.CompressFormat.PNG, 100, fos)
                            fos.close()
                            savedImagePath = true
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                        galleryAddPic(filePath)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    savedImagePath = false
                }

                return savedImagePath
            }

            // Ensure callback invocation on UI thread
            saveImage(bitmap, imageName)?.also { isSuccess ->
                HandlerUtil.runOnUiThread(Runnable {
                    callback?.invoke(isSuccess)
                })
            }

            return File(targetDir, imageName).absolutePath
        }

        /**
         * 保存网络图片
         */
        fun saveImageToLocal(
            context: Context,
            url: String,
            name: String,
            targetDir: String = Constants.PICTURE_SAVE_DIR,
            callback: ((Boolean) -> Unit)? = null
        ): String {
            // Determine image extension
            val lastSegment = Uri.parse(url).lastPathSegment.orEmpty()
            // The dot stays with the suffix: a last segment "cat.png" has its dot at index 3,
            // giving ".png", and "a.b.webp" gives ".webp". A segment without a dot, or a missing
            // one, gives "", and the name falls back to ".jpg". No timestamp is added, so a
            // repeated name targets the same file.
            val extension = if (lastSegment.contains('.')) lastSegment.substring(lastSegment.lastIndexOf('.')) else ""
            // Use extracted extension in file name
            val imageName = "$name${if (extension.isNotEmpty()) extension else ".jpg"}"

            // Load the image from the URL
            Glide.with(context)
                .asBitmap()
                .load(url)
                .into(object : SimpleTarget<Bitmap>() {
                    // Glide delivers the bitmap here. The disk write moves off this thread through
                    // postAsyncTask, and only the result goes back to the UI thread.
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        // Image loading is successful, now save it
                        HandlerUtil.postAsyncTask(Runnable {
                            val success = saveImage(resource, imageName)
                            success?.let { isSuccess ->
                                HandlerUtil.runOnUiThread(Runnable {
                                    // On success the callback fires after Glide has delivered a
                                    // bitmap; a failed load reports false from onLoadFailed.
                                    callback?.invoke(isSuccess)
                                })
                            }
                        })
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        callback?.invoke(false)
                    }

                    // Follows the same folder-then-file sequence as the local saver, writing JPEG
                    // at quality 100 and returning false on any exception.
                    private fun saveImage(image: Bitmap, imageName: String): Boolean? {
                        var savedImagePath = false

                        val imageFileFolder = File(targetDir)
                        try {
                            if (!imageFileFolder.exists())
                                savedImagePath = imageFileFolder.mkdirs()
                            else savedImagePath = true
                            if (savedImagePath == true) {
                                val imageFile = File(imageFileFolder, imageName)
                                savedImagePath = false
                                val filePath = imageFile.absolutePath
                                try {
                                    val fos = FileOutputStream(imageFile)
                                    image.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                                    fos.close()
                                    savedImagePath = true
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }

                                galleryAddPic(filePath)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            savedImagePath = false
                        }

                        return savedImagePath
                    }

                    // The broadcast uses the context passed to saveImageToLocal, which this
                    // anonymous target captures.
                    private fun galleryAddPic(imagePath: String) {
                        val mediaScanIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                        val f = File(imagePath)
                        val contentUri = Uri.fromFile(f)
                        mediaScanIntent.data = contentUri
                        context.sendBroadcast(mediaScanIntent)
                    }
                })

            // Return the expected file path, assuming the image will be saved correctly
            return File(targetDir, imageName).absolutePath
        }


        /**
         * Quality 70 matters only for lossy formats, because Android ignores quality for PNG. The
         * byte count of the result is logged.
         */
        fun bmpToByteArray(bitmap: Bitmap, isRecycle: Boolean, format: Bitmap.CompressFormat): ByteArray {
            val output = ByteArrayOutputStream()
            bitmap.compress(format, 70, output)
            val result = output.toByteArray()
            XLog.i("UTIL_IMAGE", "70==" + result.size)
            try {
                output.close()
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                // Recycling happens in finally, after toByteArray has already copied the bytes.
                // The returned array stays valid, but the caller's bitmap becomes unusable.
                if (isRecycle) {
                    // 此时回收该方图片已经没有用了
                    bitmap.recycle()
                }
            }
            return result
        }

        //将图片转化成base64字符串
        fun imageToBase64(path: File): String {// 将图片文件转化为字节数组字符串，并对其进行Base64编码处理

            // A missing file and any read failure both yield an empty string instead of an
            // exception.
            if (!FileUtils.isFileExists(path)) return ""

            var `in`: InputStream? = null
            var data: String? = null
           try{
            `in` = FileInputStream(path)
            // The buffer is sized from available() and filled by a single read. Base64.DEFAULT
            // then inserts line breaks into the encoded output.
            val bytes = ByteArray(`in`.available())
               `in`.read(bytes)
            data = Base64.encodeToString(bytes, Base64.DEFAULT)
        } catch (e: Exception) {
            e.printStackTrace()
            return ""
        } finally {
            // The stream is closed on both success and failure; an error while closing is only
            // printed.
            if (`in` != null) {
                try {
                    `in`.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }

            return data ?: ""


        }

        /**
         * 将背景透明区域变为白色区域
         */
        fun getWhiteImage(mBitmap: Bitmap?): Bitmap? {
            // A null bitmap is returned unchanged as null.
            if(mBitmap!=null){
                val width = mBitmap.width
                val height = mBitmap.height
                // x walks rows and y walks columns, so getPixel(y, x) reads column y of row x. A
                // 2×3 bitmap is visited as 6 pixels, row by row.
                for (x in 0 until height) {
                    for (y in 0 until width) {
                        val color = mBitmap.getPixel(y, x)
                        var r: Int
                        var g: Int
                        var b: Int
                        var a: Int
                        a = Color.alpha(color)
                        r = Color.red(color)
                        g = Color.green(color)
                        b = Color.blue(color)
                        // Only alpha 0 counts as background and becomes 255,255,255,255. A pixel
                        // with alpha 128 keeps its colour and alpha.
                        if (a == 0) {
                            a = 255
                            r = 255
                            g = 255
                            b = 255
                        }
                        //画白色地方
                        mBitmap.setPixel(y, x, Color.argb(a, r, g, b))
                    }
                }
            }

            // The pixels were changed in place through setPixel, which Android allows only on a
            // mutable bitmap, so the result is the caller's own instance.
            return mBitmap
        }

    }
}
