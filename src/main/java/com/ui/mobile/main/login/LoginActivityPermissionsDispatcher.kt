/*
 * Runs LoginActivity.getPermissions only after camera, storage, location and phone-state
 * permissions are all granted. It calls the method at once if they are already held, otherwise it
 * requests them with code 4.
 */
package com.ui.mobile.main.login

import androidx.core.app.ActivityCompat

import permissions.dispatcher.PermissionUtils

private const val REQUEST_GETPERMISSIONS = 4

private val PERMISSION_GETPERMISSIONS = arrayOf("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.ACCESS_FINE_LOCATION", "android.permission.READ_PHONE_STATE")

fun  LoginActivity.getPermissionsWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_GETPERMISSIONS)) {
        getPermissions()
    } else {
        ActivityCompat.requestPermissions(this, PERMISSION_GETPERMISSIONS, REQUEST_GETPERMISSIONS)
    }
}

/**
 * Reruns getPermissions after the prompt only if every permission was granted; other codes are
 * ignored.
 */
fun  LoginActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_GETPERMISSIONS -> if (PermissionUtils.verifyPermissions(*grantResults)) {
            getPermissions()
        }
    }
}
