/*
 * Saves an image from InspDetailFragment only after both storage permissions are granted. The
 * check uses the host activity, but the request goes through the fragment, so the result arrives
 * at the fragment's callback with code 3.
 */
package com.ui.mobile.modules.tabinsp.inspdetail.detail

import permissions.dispatcher.PermissionUtils

private const val REQUEST_SAVEIMAGETOLOCAL = 3

private val PERMISSION_SAVEIMAGETOLOCAL = arrayOf("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")

fun  InspDetailFragment.saveImageToLocalWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(activity, *PERMISSION_SAVEIMAGETOLOCAL)) {
        saveImageToLocal()
    } else {
        requestPermissions(PERMISSION_SAVEIMAGETOLOCAL, REQUEST_SAVEIMAGETOLOCAL)
    }
}

/**
 * A denial leaves the image unsaved and gives no further notice here.
 */
fun  InspDetailFragment.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_SAVEIMAGETOLOCAL -> if (PermissionUtils.verifyPermissions(*grantResults)) {
            saveImageToLocal()
        }
    }
}
