/*
 * Writes a bitmap as a quality-100 JPEG straight to the given path, deleting any existing file
 * there first. It then broadcasts a media-scanner request so the gallery indexes the file. The
 * callback gets the absolute path on success, or null if any write step throws.
 */
package com.ui.mobile.utils.images

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import java.io.File

object SaveImageToAlbumImpl : SaveImageToAlbum {
    override fun bitmapSaveToAlbum(
        context: Context,
        target: String,
        bitmap: Bitmap,
        callback: (String?) -> Unit
    ) {
        val result = runCatching {
            val file = File(target)
            if(file.exists()) {
                file.delete()
            }
            val fos = file.outputStream()
            bitmap.compress(
                Bitmap.CompressFormat.JPEG,
                100,
                fos
            )
            fos.flush()
            fos.close()
            file
        }

        // The scan broadcast is sent before the callback, and only on success.
        result.onSuccess {
            galleryAddPic(context, it.absolutePath)
            callback(it.absolutePath)
        }
        result.exceptionOrNull()?.run {
            callback(null)
        }
    }

    private fun galleryAddPic(context: Context, imagePath: String) {
        val mediaScanIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
        File(imagePath).also {
            mediaScanIntent.data = Uri.fromFile(it)
            context.sendBroadcast(mediaScanIntent)
        }
    }
}
