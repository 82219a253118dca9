/*
 * Saves a bitmap on SDK 29, once both storage permissions are granted, by passing the call
 * unchanged to SaveImageToAlbum30Impl.
 */
package com.ui.mobile.utils.images

import android.Manifest.permission
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap

import androidx.annotation.NonNull
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * android29 -- < android30 保存
 */
object SaveImageToAlbum29Impl : SaveImageToAlbum {
    override fun bitmapSaveToAlbum(
        context: Context,
        target: String,
        bitmap: Bitmap,
        callback: (String?) -> Unit
    ) {
        if (isGranted(context, permission.WRITE_EXTERNAL_STORAGE)
            && isGranted(context, permission.READ_EXTERNAL_STORAGE)
        ) {
            SaveImageToAlbum30Impl.bitmapSaveToAlbum(context, target, bitmap, callback)
        } else if (context is Activity) {
            // Only requests the permissions with request code 100; nothing is saved and callback
            // is not called on this path, and a non-Activity context without the grant does
            // nothing at all.
            ActivityCompat.requestPermissions(
                context,
                arrayOf(
                    permission.WRITE_EXTERNAL_STORAGE,
                    permission.READ_EXTERNAL_STORAGE
                ), 100
            )
        }
    }
    
    private fun isGranted(@NonNull context: Context, @NonNull permission: String): Boolean {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
