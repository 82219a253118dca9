/*
 * Supplies user id, token and app version as name-value pairs; id and token are read from
 * AccountManager on each call, so they follow the current account.
 */
package com.ui.mobile.common.network.retrofit

import com.ui.mobile.common.AccountManager

/**
 * 描述：参数配置类
 */

class CommonParam {
    companion object {
        @JvmStatic fun getUserId(): Pair<String, String> {
            return Pair("userId", AccountManager.g().userId)
        }

        @JvmStatic fun getUserToken(): Pair<String, String> {
            return Pair("token", AccountManager.g().userToken)
        }

        @JvmStatic fun getAppVersion(): Pair<String, String> {
            return Pair("appVer", "48")
        }
    }
}
