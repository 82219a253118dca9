/*
 * Share targets stored in ShareData.shareTo; ShareManager routes both QQ targets together and both
 * WeChat targets together.
 */
package com.ui.mobile.common.share

import androidx.annotation.IntDef

@IntDef(value = [ShareTo.Wechat, ShareTo.WechatFriend, ShareTo.QQ, ShareTo.QZone, ShareTo.Weibo])
@Retention(AnnotationRetention.SOURCE)
annotation class ShareTo {
    companion object {
        const val Wechat = 0
        const val WechatFriend = 1
        const val QQ = 2
        const val QZone = 3
        const val Weibo = 4
    }
}
