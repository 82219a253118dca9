package com.ui.mobile.common.network.retrofit

import com.google.gson.reflect.TypeToken
import com.ui.mobile.common.network.GsonProvider
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

/**
 * Reads responses with GsonProvider's typed Gson, so BaseModel lists come back as their concrete
 * subtypes (JSON field "baseType").
 */
class GsonConverter private constructor() : Converter.Factory() {

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *> {
        val gson = GsonProvider.typedGson()
        val adapter = gson.getAdapter(TypeToken.get(type))
        return Converter<ResponseBody, Any?> { body ->
            body.use { adapter.read(gson.newJsonReader(it.charStream())) }
        }
    }

    companion object {
        @JvmStatic
        fun create(): GsonConverter = GsonConverter()
    }
}
