package com.ui.mobile.common.share.strategy

import com.ui.mobile.common.share.ShareData

/**
 * 分享到各个宿主的策略接口
 */
interface IShare {
    /**
     * 分享
     * @param callBack 是否分享成功的回调
     */
    fun share(shareData: ShareData, callBack: ((valid: Boolean) -> Unit)? = null)
}
