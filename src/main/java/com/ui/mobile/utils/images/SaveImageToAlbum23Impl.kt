/*
 * Saves a bitmap on SDK 23 to 28, as routed by the factory, only when both storage permissions are
 * granted, by handing the call to SaveImageToAlbumImpl.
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
 * android23 - < android29   存储保存
 * 获取存储权限
 */
object SaveImageToAlbum23Impl : SaveImageToAlbum {
    override fun bitmapSaveToAlbum(
        context: Context,
        target: String,
        bitmap: Bitmap,
        callback: (String?) -> Unit
    ) {
        if (isGranted(context, permission.WRITE_EXTERNAL_STORAGE)
            && isGranted(context, permission.READ_EXTERNAL_STORAGE)
        ) {
            SaveImageToAlbumImpl.bitmapSaveToAlbum(context, target, bitmap, callback)
        } else if (context is Activity) {
            // Only asks for the permissions, with request code 100, and returns; the save is not
            // retried here and callback is not called, so the caller must save again after the
            // grant. A non-Activity context without the grant does nothing.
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
