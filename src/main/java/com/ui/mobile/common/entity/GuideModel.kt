package com.ui.mobile.common.entity

/**
 * The app's start-up config: splash ad image and the links the settings and login pages open.
 */
data class GuideModel(
    val url: String?,
    val xieYiUrl: String?,
    val priProUrl: String?,
    val feedBackUrl: String?,
    val beian: String?
)
