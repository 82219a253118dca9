/*
 * Exercises third-party sign-in. wechatAnswers builds the intent WeChat sends back after an auth
 * request: a successful SendAuth.Resp carrying the given code, written into extras together with
 * the message fields, and started at WXEntryActivity through driver. The code decides the path:
 * "demo" reaches MainActivity with an existing account, while "newcomer" goes through
 * BindPhoneActivity, an SMS code with the purpose "bind", and ImproveActivity, whose title-bar
 * button skips to MainActivity. QQ and Weibo are only followed as far as their SDK calls.
 */
package com.ui.mobile.main

import android.content.ComponentName
import android.content.Intent
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.ui.mobile.AppTest
import com.ui.mobile.R
import com.ui.mobile.common.AccountManager
import com.ui.mobile.main.bindphone.BindPhoneActivity
import com.ui.mobile.main.improve.ImproveActivity
import com.ui.mobile.main.nopwd.verifylogin.VerifyLoginActivity
import com.ui.mobile.wxapi.WXEntryActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Answers as WeChat does after an auth request: a response with [code] delivered to WXEntryActivity. */
fun AppTest.wechatAnswers(code: String) {
    // errCode 0 is the SDK's success code, so the app takes the code as a granted login.
    val resp = SendAuth.Resp().apply { this.code = code; errCode = 0; state = "wechat_sdk_xb_live_state" }
    // toBundle writes the response fields into the extras that WXEntryActivity reads.
    val extras = android.os.Bundle().also { resp.toBundle(it) }
    val content = "weixin://sendresp"
    val intent = Intent().setComponent(ComponentName(driver.app, WXEntryActivity::class.java))
        .putExtras(extras)
        .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
        .putExtra("_mmessage_content", content)
        .putExtra("_mmessage_sdkVersion", 1)
        .putExtra("_mmessage_appPackage", "com.tencent.mm")
        .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, 1, "com.tencent.mm"))
    // The intent goes straight to WXEntryActivity, as the answer from WeChat would.
    driver.start(intent)
}

class ThirdPartyTest : LoginAreaTest() {

    /** Taps the WeChat icon, then answers the way WeChat does. */
    private fun wechat(code: String) {
        val login = loginScreen()
        // The agreement is ticked before the icon is tapped, as in every login path of these
        // tests.
        tick(login)
        click(login, R.id.iv_login_by_wechat)
        wechatAnswers(code)
    }

    @Test
    fun `L4 log in with WeChat`() {
        wechat("demo")
        assertTrue(driver.run(5000) is MainActivity)
        assertEquals("13800000001", AccountManager.g().userModel!!.phone)
    }

    @Test
    fun `L10 a new WeChat user binds a phone, then skips the profile`() {
        wechat("newcomer")
        // run() with no time argument returns the screen in front once the pending work has run.
        val bind = driver.run()
        assertTrue("bind, not $bind", bind is BindPhoneActivity)
        typePhone(bind!!, R.id.et_input_name, "13900000010")
        val verify = click(bind, R.id.tv_confirm)!!
        assertTrue(verify is VerifyLoginActivity)
        // Binding asks for its code under the purpose "bind", not "login".
        typeCode(verify, backend.smsCode("13900000010", "bind"))
        click(verify, R.id.tv_confirm)
        val improve = driver.run(4000)
        assertTrue("improve, not $improve", improve is ImproveActivity)
        assertEquals("13900000010", AccountManager.g().userModel!!.phone)
        // The bound phone now belongs to a user known to backend.
        assertTrue(backend.user("13900000010") != null)
        assertTrue(click(improve!!, R.id.common_title_text_right) is MainActivity)
    }

    @Test
    fun `L5 L6 QQ and Weibo run up to their sign-in SDKs`() {
        val login = loginScreen()
        tick(login)
        login.findViewById<android.view.View>(R.id.iv_login_by_qq).performClick()
        // Each 500 ms idle lets that SDK call run before the next tap.
        idle(500)
        login.findViewById<android.view.View>(R.id.iv_login_by_weibo).performClick()
        idle(500)
        // No Weibo app here: its SDK answers with a failure, which the app tells.
        assertEquals("微博登录失败", toast())
        // The identity check shows the login screen stayed in front, and no user was logged in.
        assertTrue(driver.current === login && !AccountManager.g().isUserLogin())
    }
}
