/*
 * Wraps a crop activity as an ActivityResultContract from input Uri to cropped File. createIntent
 * copies the input into a timestamped cache file and picks an output target, a DCIM MediaStore row
 * on Android Q and later or a cache file before that. It then launches the
 * com.android.camera.action.CROP intent for a 300x300, 1:1 crop. The context and target are kept
 * in fields, so parseResult works only on the same instance after createIntent. parseResult
 * deletes the MediaStore row on cancel, returns the cache file as is, or copies MediaStore output
 * into getExternalFilesDir("pic").
 */
package com.ui.mobile.base

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.content.contentValuesOf
import com.ui.mobile.utils.FileProvider7
import java.io.File
import java.io.FileOutputStream

class CropPhotoContract : ActivityResultContract<Uri, File?>() {

    private var context: Context? = null

    /**
     * Either a MediaStore Uri (Q and later) or a File (older versions); parseResult branches on
     * which type it holds.
     */
    private var cropResult: Any? = null

    override fun createIntent(context: Context, input: Uri): Intent {
        this.context = context
        // Both !! calls throw if external storage is unavailable or the input Uri cannot be
        // opened.
        val cacheDir = context.externalCacheDir!!
        val inputStream = context.contentResolver.openInputStream(input)!!
        if (!cacheDir.exists()) {
            cacheDir.mkdir()
        }
        // The source is copied first so the crop activity reads a file shared through
        // FileProvider7 rather than the caller's Uri.
        val tempFile = File(cacheDir, System.currentTimeMillis().toString())
        inputStream.use { source ->
            FileOutputStream(tempFile).use { outputStream ->
                source.copyTo(outputStream)
                outputStream.flush()
            }
        }
        val contentValues: ContentValues
        val outputUri: Uri?
        val contentType = context.contentResolver.getType(input)
        // For example, input of type image/jpeg gives extension jpg, so the display name becomes
        // <millis>.jpg.
        val extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(contentType)
        val displayName = "${System.currentTimeMillis()}.$extension"
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            contentValues = contentValuesOf(
                MediaStore.MediaColumns.DISPLAY_NAME to displayName,
                MediaStore.MediaColumns.MIME_TYPE to contentType,
                // DIRECTORY_DCIM: 相机拍摄或视频 (sdcard/DCIM/)
                MediaStore.MediaColumns.RELATIVE_PATH to Environment.DIRECTORY_DCIM,
            )
            // Inserting creates an empty DCIM image row; the crop activity writes into it through
            // EXTRA_OUTPUT.
            outputUri = context.contentResolver.insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues
            )
            cropResult = outputUri
        } else {
            val file = File(cacheDir.absolutePath, displayName)
            cropResult = file
            outputUri = FileProvider7.getUriForFile(context, file)
        }
        val intent = Intent("com.android.camera.action.CROP").addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        val fileUri = FileProvider7.getUriForFile(context, tempFile)
        intent.setDataAndType(fileUri, "image/*")
            .putExtra("outputX", 300)
            .putExtra("outputY", 300)
            .putExtra("aspectX", 1)
            .putExtra("aspectY", 1)
            .putExtra("scale", true)
            .putExtra("crop", true)
            .putExtra("return-data", false)
            .putExtra("noFaceDetection", true)
            .putExtra(MediaStore.EXTRA_OUTPUT, outputUri)
            .putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString())
        // On Android N and later, write permission is granted as well as read.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        }
        return intent
    }

    override fun parseResult(resultCode: Int, intent: Intent?): File? {
        val context1 = context ?: return null
        if (resultCode != Activity.RESULT_OK) {
            (cropResult as? Uri)?.let { context1.contentResolver.delete(it, null, null) }
            return null
        }
        val cropResult = this.cropResult ?: return null
        var file: File? = null
        if (cropResult is File) {
            file = cropResult
        } else if (cropResult is Uri) {
            // MediaStore output is copied into the app's external pic directory under a
            // millisecond name and returned; this path returns before cropResult is reset.
            val inputStream = context1.contentResolver.openInputStream(cropResult) ?: return null
            val dir = context1.getExternalFilesDir("pic") ?: return null
            val tempFile = File(dir, System.currentTimeMillis().toString())
            val outputStream = FileOutputStream(tempFile)
            inputStream.copyTo(outputStream)
            outputStream.flush()
            outputStream.close()
            inputStream.close()
            return tempFile
        }
        this.cropResult = null

        return file
    }
}
