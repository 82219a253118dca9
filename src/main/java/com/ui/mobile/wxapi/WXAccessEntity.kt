package com.ui.mobile.wxapi

/**
 * WeChat OAuth access token response.
 */
data class WXAccessEntity(
    val openid: String,
    val access_token: String
)
