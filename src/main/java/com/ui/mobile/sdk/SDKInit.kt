package com.ui.mobile.sdk

import android.content.Context
import com.blankj.utilcode.util.AppUtils
import com.sina.weibo.sdk.auth.AuthInfo
import com.sina.weibo.sdk.openapi.IWBAPI
import com.sina.weibo.sdk.openapi.WBAPIFactory
import com.tencent.bugly.crashreport.CrashReport
import com.umeng.commonsdk.UMConfigure

/**
 * Third-party SDK setup. preInit runs on every start and collects nothing; init runs only after
 * the user has agreed to the privacy policy.
 */
object SDKInit {

    private const val UMENG_APP_KEY = "YOUR_UMENG_APP_KEY"
    private const val CHANNEL = "official"
    private const val BUGLY_APP_ID = "YOUR_BUGLY_APP_ID"
    private const val WEIBO_APP_KEY = "YOUR_WEIBO_APP_KEY"
    private const val WEIBO_REDIRECT_URL = "https://api.weibo.com/oauth2/default.html"
    private const val WEIBO_SCOPE = "all"

    /**
     * Weibo login and share; null until init has run.
     */
    var mWBAPI: IWBAPI? = null
        private set

    /**
     * The same Weibo handle as mWBAPI.
     */
    val MWBAPI: IWBAPI?
        @JvmName("getWbApi") get() = mWBAPI

    @JvmStatic
    fun preInit(context: Context) {
        UMConfigure.preInit(context.applicationContext, UMENG_APP_KEY, CHANNEL)
    }

    @JvmStatic
    fun init(context: Context) {
        val app = context.applicationContext
        UMConfigure.init(app, UMENG_APP_KEY, CHANNEL, UMConfigure.DEVICE_TYPE_PHONE, "")
        CrashReport.initCrashReport(app, BUGLY_APP_ID, AppUtils.isAppDebug())
        mWBAPI = WBAPIFactory.createWBAPI(app).apply {
            registerApp(app, AuthInfo(app, WEIBO_APP_KEY, WEIBO_REDIRECT_URL, WEIBO_SCOPE))
        }
    }
}
