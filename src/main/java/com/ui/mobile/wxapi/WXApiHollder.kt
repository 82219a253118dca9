/*
 * Holds one IWXAPI client for the whole process, created lazily on first use from the context that
 * UIApp.getInstance() returns.
 */
package com.ui.mobile.wxapi

import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.ui.mobile.UIApp

class WXApiHollder {

    val wxApi: IWXAPI by lazy {
        WXAPIFactory.createWXAPI(UIApp.getInstance(), "YOUR_WECHAT_APP_ID", true)
    }

    companion object {
        @JvmStatic
        val instance: WXApiHollder by lazy {
            WXApiHollder()
        }
    }
}
