/*
 * Abstracts saving a bitmap to a target path with a String? result callback; the factory picks the
 * implementation.
 */
package com.ui.mobile.utils.images

import android.content.Context
import android.graphics.Bitmap
import android.os.Build

/**
 * 保存到相册
 */
interface SaveImageToAlbum {
    
    object Factory {
        /**
         * Checked from newest down: SDK 30 and up gives SaveImageToAlbum30Impl, 29 gives
         * SaveImageToAlbum29Impl, 23 to 28 give SaveImageToAlbum23Impl, and older gives
         * SaveImageToAlbumImpl.
         */
        fun get(): SaveImageToAlbum {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                SaveImageToAlbum30Impl
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                SaveImageToAlbum29Impl
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                SaveImageToAlbum23Impl
            } else {
                SaveImageToAlbumImpl
            }
        }
    }
    
    fun bitmapSaveToAlbum(
        context: Context,
        target: String,
        bitmap: Bitmap,
        callback: ((String?) -> Unit)
    )
}
