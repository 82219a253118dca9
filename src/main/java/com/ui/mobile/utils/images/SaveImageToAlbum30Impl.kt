/*
 * Saves a bitmap as a JPEG in the shared Pictures collection through MediaStore, without writing
 * to a direct file path. The code first inserts a MediaStore row to get a content URI. Then, on
 * the IO dispatcher, it compresses the bitmap at quality 100 into a cache file and copies that
 * file into the URI's output stream. The callback gets the URI string on success, or null when the
 * insert gives no URI or any IO step throws. When a URI exists, the callback runs in a coroutine
 * on the main dispatcher after the IO work ends.
 */
package com.ui.mobile.utils.images

import android.content.Context
import android.graphics.Bitmap
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.contentValuesOf
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object SaveImageToAlbum30Impl: SaveImageToAlbum {
    override fun bitmapSaveToAlbum(context: Context, target: String, bitmap: Bitmap, callback: (String?) -> Unit) {
        val content = context.contentResolver
        // Only the file name of target becomes DISPLAY_NAME, and its directory part is dropped.
        // The entry's location comes from the Pictures relative path instead, so a target of
        // "/a/b/x.jpg" yields the name "x.jpg".
        val uri = content.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValuesOf(
            MediaStore.MediaColumns.RELATIVE_PATH to Environment.DIRECTORY_PICTURES,
            MediaStore.MediaColumns.DISPLAY_NAME to File(target).name,
            MediaStore.MediaColumns.MIME_TYPE to "image/jpeg"
        ))
        if(uri !== null){
            val mainScope = CoroutineScope(Dispatchers.Main)
            mainScope.launch {
                try {
                    withContext(Dispatchers.IO){
                        val os = content.openOutputStream(uri)
                        if(os != null){
                            // Compress into a temporary cache file, then copy it into the MediaStore entry
                            val temp = File(context.cacheDir, "${System.currentTimeMillis()}.jpg")
                            val fos = temp.outputStream()
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                            fos.flush()
                            fos.close()

                            val fis = temp.inputStream()
                            fis.use { input ->
                                input.copyTo(os)
                            }
                            os.flush()
                            os.close();
                            temp.delete()
                        } else null
                    }
                } catch (e: Exception) {
                    callback(null)
                    return@launch
                }

                // This line runs whenever the IO block returned without throwing, including the
                // branch where openOutputStream gave null.
                callback(uri.toString())
            }
        }else{
            callback(null)
        }

    }
}
