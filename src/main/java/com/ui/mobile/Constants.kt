package com.ui.mobile

import android.os.Environment
import java.io.File

object Constants {

    /**
     * Scratch images, e.g. a share picture written to a file before it is handed to an SDK.
     */
    val TEMP_IMAGE_DIR: String = UIApp.getInstance().let {
        File(it.externalCacheDir ?: it.cacheDir, "temp").absolutePath
    }

    /**
     * Saved pictures: the shared Pictures folder (from API 29 only the file name is used, through
     * MediaStore).
     */
    val PICTURE_SAVE_DIR: String =
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).absolutePath
}
