/*
 * Saves one GuideModel as a Gson JSON string under a single key in SPUtils' default store and
 * parses it back on read; g is one lazily created instance shared by callers.
 */
package com.ui.mobile.utils

import com.blankj.utilcode.util.SPUtils
import com.ui.mobile.common.entity.GuideModel
import com.ui.mobile.common.network.GsonProvider

class GlobalConfigManager {

    private val KEY_GLOBAL_CONFIG = "key_global_config"

    companion object {
        @JvmStatic
        val g by lazy {
            GlobalConfigManager()
        }
    }

    fun saveConfig(it: GuideModel) {
        SPUtils.getInstance().put(KEY_GLOBAL_CONFIG, GsonProvider.gson().toJson(it))
    }

    fun getConfig(): GuideModel? {
        val json = SPUtils.getInstance().getString(KEY_GLOBAL_CONFIG)
        return GsonProvider.gson().fromJson(json, GuideModel::class.java)
    }
}
