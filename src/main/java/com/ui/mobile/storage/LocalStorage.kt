package com.ui.mobile.storage

import android.content.Context
import android.content.SharedPreferences

/**
 * App-wide key/value store. init must run (UIApp.onCreate) before anything is read.
 */
object LocalStorage {

    private const val NAME = "local_storage"
    private const val KEY_AGREE_PRIVACY = "key_agree_privacy"

    private lateinit var sp: SharedPreferences

    @JvmStatic
    fun init(context: Context) {
        sp = context.applicationContext.getSharedPreferences(NAME, Context.MODE_PRIVATE)
    }

    /**
     * Whether the user has accepted the privacy agreement; false until setAgreePrivacy(true).
     */
    @JvmStatic
    fun isAgreePrivacy(): Boolean = sp.getBoolean(KEY_AGREE_PRIVACY, false)

    @JvmStatic
    fun setAgreePrivacy(agree: Boolean) {
        sp.edit().putBoolean(KEY_AGREE_PRIVACY, agree).commit()
    }
}
