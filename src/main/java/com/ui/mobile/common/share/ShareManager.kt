/*
 * Routes a share request to the QQ, Weibo or WeChat strategy chosen by ShareData.shareTo, through
 * one lazily created shared instance. init must run with a non-null Activity before share,
 * onNewIntent or onDestroy, because the strategies are lateinit fields that only init sets.
 */
package com.ui.mobile.common.share

import android.app.Activity
import android.content.Intent

import com.ui.mobile.common.share.strategy.QQShare
import com.ui.mobile.common.share.strategy.WechatShare
import com.ui.mobile.common.share.strategy.WeiboShare

class ShareManager {

    lateinit var qqShare: QQShare
    private lateinit var wechatShare: WechatShare
    private lateinit var weiboShare: WeiboShare

    fun init(activity: Activity? = null) {
        if (activity == null) return
        qqShare = QQShare(activity)
        wechatShare = WechatShare()
        weiboShare = WeiboShare(activity)
    }

    fun share(shareData: ShareData, callBack: ((success: Boolean) -> Unit)? = null) {
        // A shareTo value outside these five constants matches no branch, so nothing is shared and
        // the callback is not invoked.
        when (shareData.shareTo) {
            ShareTo.QQ, ShareTo.QZone -> {
                qqShare.share(shareData, callBack)
            }
            ShareTo.Weibo -> {
                weiboShare.share(shareData, callBack)
            }
            ShareTo.Wechat, ShareTo.WechatFriend -> {
                wechatShare.share(shareData, callBack)
            }
        }
    }

    fun onNewIntent(intent: Intent){
        weiboShare.onNewIntent(intent)
    }

    fun onDestroy() {
        qqShare.onDestroy()
        weiboShare.onDestroy()
    }

    companion object {
        val g: ShareManager by lazy {
            ShareManager()
        }
    }
}
