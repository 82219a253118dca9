/*
 * Receives response callbacks through an IWXAPI client. onCreate and onNewIntent both pass the
 * incoming intent to the client with this activity as handler, and then finish the activity.
 * onResp turns the result code into a log message. For a successful send-auth response it hands
 * the auth code to AccountManager, and for any other response it reports a login failure.
 */
package com.ui.mobile.wxapi

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.elvishew.xlog.XLog
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.ui.mobile.common.AccountManager

class WXEntryActivity : AppCompatActivity(), IWXAPIEventHandler {
    companion object {
        private const val TAG = "MicroMsg.WXEntryActivity"
    }

    private var api: IWXAPI? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false)
        try {
            api!!.handleIntent(intent, this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        finish()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent keeps getIntent() pointing at the newest intent before it is handled.
        setIntent(intent)
        api!!.handleIntent(intent, this)
        finish()
    }

    /**
     * 微信登录，是否登录成功
     */
    override fun onResp(resp: BaseResp) {
        var result: String
        when (resp.errCode) {
            BaseResp.ErrCode.ERR_OK -> result = "登录成功"
            BaseResp.ErrCode.ERR_USER_CANCEL -> result = "登录取消"
            BaseResp.ErrCode.ERR_AUTH_DENIED -> {
                result = "登录失败"
            }
            BaseResp.ErrCode.ERR_UNSUPPORT -> result = "登录失败"
            else -> result = "登录失败"
        }
        XLog.d("WX登录：$result")
        // Both checks must pass before the cast. Only a successful response of the send-auth
        // command type is treated as a SendAuth.Resp, and a null code is passed on as an empty
        // string.
        if (resp.errCode == BaseResp.ErrCode.ERR_OK && resp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
            val authResp = resp as SendAuth.Resp
            AccountManager.g()
                .onWechatLoginSuccess(authResp.code ?: "", "")
        } else {
            wechatLoginFail()
            finish()
        }
    }

    override fun onReq(req: BaseReq) {}
    private fun wechatLoginFail() {
        AccountManager.g().onWechatLoginFail()
        XLog.e("微信登录失败")
    }
}
