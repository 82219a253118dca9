/*
 * Stores BaseModel subclasses as JSON in a named SharedPreferences file through SPUtils and reads
 * them back with a caller-supplied Type. The single instance is created lazily on first access to
 * g.
 */
package com.ui.mobile.common.detailpage.helper

import com.blankj.utilcode.util.SPUtils
import com.ui.mobile.common.entity.BaseModel
import com.ui.mobile.common.network.GsonProvider
import java.lang.reflect.Type

/**
 * 以 json 形式存入 SharedPreferences 的模型缓存
 */
class DataCacheHelper private constructor() {

    companion object {

        val g by lazy { DataCacheHelper() }
    }

    @Synchronized
    fun <T : BaseModel> cache(key: String?, model: T) {
        val sp = SPUtils.getInstance("work_profile_cache_sp")
        // A null key writes nothing, and getCache returns null for a null key.
        key ?: return
        sp.put(key, GsonProvider.toJson(model))

    }

    fun <T : BaseModel> getCache(key: String?, t: Type): T? {
        val sp = SPUtils.getInstance("work_profile_cache_sp")
        key ?: return null
        return GsonProvider.fromJson(sp.getString(key), t)
    }


}
