/*
 * Holds one share request read by the platform strategies; for WeChat image shares ShareUtil fills
 * in url or imageByte from the other.
 */
package com.ui.mobile.common.share

import com.ui.mobile.common.entity.UserModel

import java.io.Serializable

class ShareData : Serializable {
    var url = "" // 可为本地或者网络图片、链接
    var text = ""
    var imageByte: ByteArray? = null // 图片byte
    @ShareTo
    var shareTo = 0 // 宿主 @see ShareTo
    var shareUrl = "" // 分享语境链接
    var workId : String = ""
    var authorId : String = ""
    @ShareType
    var shareType = 0 // 分享内容类型，@see ShareType
    var author: UserModel? = null
}
