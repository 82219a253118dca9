/*
 * Runs three photo-screen actions only once their Android runtime permissions are held: camera
 * plus storage together, camera alone, or storage alone. Each WithPermissionCheck extension calls
 * its action at once when every listed permission is already granted. Otherwise it asks the system
 * with that action's own request code. onRequestPermissionsResult maps the code back and reruns
 * the action only if all results are granted. The deferred path runs only when the activity hands
 * its result callback to that function.
 */
package com.ui.mobile.base

import androidx.core.app.ActivityCompat

import permissions.dispatcher.PermissionUtils

/**
 * Request codes 1, 0 and 2 here must stay distinct, since the result handler tells the three
 * actions apart only by code.
 */
private const val REQUEST_GETPERMISSIONS = 1

private val PERMISSION_GETPERMISSIONS = arrayOf("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")

fun  <T : BasePresenter<*>> BasePhotoActivity<T>.getPermissionsWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_GETPERMISSIONS)) {
        getPermissions()
    } else {
        ActivityCompat.requestPermissions(this, PERMISSION_GETPERMISSIONS, REQUEST_GETPERMISSIONS)
    }
}

private const val REQUEST_GETCAMERAPERMISSION = 0

private val PERMISSION_GETCAMERAPERMISSION = arrayOf("android.permission.CAMERA")


fun  <T : BasePresenter<*>> BasePhotoActivity<T>.getCameraPermissionWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_GETCAMERAPERMISSION)) {
        getCameraPermission()
    } else {
        ActivityCompat.requestPermissions(this, PERMISSION_GETCAMERAPERMISSION, REQUEST_GETCAMERAPERMISSION)
    }
}


private const val REQUEST_GETSTORAGEPERMISSION = 2

private val PERMISSION_GETSTORAGEPERMISSION = arrayOf("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")


fun  <T : BasePresenter<*>> BasePhotoActivity<T>.getStoragePermissionWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_GETSTORAGEPERMISSION)) {
        getStoragePermission()
    } else {
        ActivityCompat.requestPermissions(this, PERMISSION_GETSTORAGEPERMISSION, REQUEST_GETSTORAGEPERMISSION)
    }
}

/**
 * A denied request, or a code not listed here, falls through without calling anything, so the
 * action is simply skipped.
 */
fun  <T : BasePresenter<*>> BasePhotoActivity<T>.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_GETPERMISSIONS -> if (PermissionUtils.verifyPermissions(*grantResults)) {
            getPermissions()
        }
        REQUEST_GETCAMERAPERMISSION -> if (PermissionUtils.verifyPermissions(*grantResults)) {
            getCameraPermission()
        }
        REQUEST_GETSTORAGEPERMISSION -> if (PermissionUtils.verifyPermissions(*grantResults)) {
            getStoragePermission()
        }
    }
}
