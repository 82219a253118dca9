/*
 * Content kinds for ShareData.shareType: WechatShare sends plain text, or a webpage link with
 * thumbnail.
 */
package com.ui.mobile.common.share

import androidx.annotation.IntDef

@IntDef(value = [ShareType.TYPE_TEXT, ShareType.TYPE_IMAGE])
@Retention(AnnotationRetention.SOURCE)
annotation class ShareType {
    companion object {
        const val TYPE_TEXT = 0
        const val TYPE_IMAGE = 1
    }
}
