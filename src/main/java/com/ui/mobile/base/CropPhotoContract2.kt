/*
 * Crops an image to 1:1 with UCrop, with output capped at 300x300 and written straight to a
 * timestamped .jpg in the app's pic directory. createIntent records the context and destination
 * file, and parseResult on the same instance returns that file after RESULT_OK. If no destination
 * is recorded, parseResult copies UCrop's output Uri into a new file. A null result Intent or any
 * other result code gives null.
 */
package com.ui.mobile.base

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import androidx.activity.result.contract.ActivityResultContract
import com.ui.mobile.utils.FileProvider7
import com.yalantis.ucrop.UCrop
import java.io.File
import java.io.FileOutputStream

/**
 * 剪裁图片
 */
class CropPhotoContract2 : ActivityResultContract<Uri, File?>() {

    /**
     * Destination chosen in createIntent; while set, parseResult returns it directly without
     * reading UCrop's output.
     */
    private var file: File? = null

    private var context: Context? = null

    override fun createIntent(context: Context, input: Uri): Intent {
        this.context = context
        val dir = getPicDir(context)
        val file2 = File(dir, "${System.currentTimeMillis()}.jpg")
        file = file2
        val uri = FileProvider7.getUriForFile(context, file2)
        // The !! throws if FileProvider7 returns no Uri for the destination file.
        val uCrop = UCrop.of(input, uri!!)
            .withAspectRatio(1f, 1f)
            .withMaxResultSize(300, 300)
            .withOptions(getUCropOptions())
        return uCrop.getIntent(context)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): File? {
        intent ?: return null
        val context = this.context ?: return null
        return if (resultCode == Activity.RESULT_OK) {
            // Returns the recorded file; only when none is recorded is UCrop.getOutput copied into
            // a new file in the pic directory.
            file ?: return uriToFile(UCrop.getOutput(intent), context)
        } else {
            null
        }
    }

    private fun uriToFile(result: Uri?, context: Context): File? {
        result?.let {
            val resultInputStream = context.contentResolver.openInputStream(it)
                ?: return null

            val dir2 = getPicDir(context)
            val tempFile = File(dir2, System.currentTimeMillis().toString())
            val outputStream = FileOutputStream(tempFile)
            resultInputStream.copyTo(outputStream)
            outputStream.flush()
            outputStream.close()
            resultInputStream.close()
            return tempFile
        }
        return null
    }

    private fun getUCropOptions(): UCrop.Options {
        val options = UCrop.Options()
        options.setToolbarColor(Color.WHITE)
        // Above M, meaning API 24 and later, the status bar is white; earlier versions use gray
        // #999999.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            options.setStatusBarColor(Color.WHITE)
        } else {
            options.setStatusBarColor(Color.parseColor("#999999"))
        }

        options.setToolbarWidgetColor(Color.BLACK)
        // Hiding the bottom controls leaves only the fixed 1:1 frame, with no ratio, rotate or
        // scale widgets.
        options.setHideBottomControls(true)
        return options
    }

    private fun getPicDir(context: Context): File {
        // Falls back to internal filesDir/pic when external storage is unavailable; mkdir creates
        // only the last level, because the parent directory already exists.
        var dir = context.getExternalFilesDir("pic")
        if (dir == null) {
            dir = File(context.filesDir, "pic")
        }
        if (!dir.exists()) {
            dir.mkdir()
        }
        return dir
    }


}
