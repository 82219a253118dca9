/*
 * Drives the settings screens of the mine tab through real activity starts and clicks, then checks
 * what the screens show, what the backend has stored for a phone, and what the local account state
 * holds. Each test reaches the screen under test from the settings screen, or from account
 * management one level below it. After clicks that start requests or new screens, the test calls
 * driver.run before reading toasts or state. Most flows are checked from both sides: a toast or
 * view state on screen, plus the backend's stored user or the signed-in user model.
 */
package com.ui.mobile.modules.tabmine

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.blankj.utilcode.util.SPUtils
import com.ui.mobile.R
import com.ui.mobile.common.AccountManager
import com.ui.mobile.common.activity.WebActivity
import com.ui.mobile.main.login.LoginActivity
import com.ui.mobile.main.wechatAnswers
import com.ui.mobile.main.nopwd.verifylogin.VerifyLoginActivity
import com.ui.mobile.modules.tabmine.setting.about.AboutActivity
import com.ui.mobile.modules.tabmine.setting.loginSetting.LoginSettingActivity
import com.ui.mobile.modules.tabmine.setting.view.SettingItemView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class SettingTest : MineBase() {

    /**
     * The toggle inside a SettingItemView row, found by the row's id.
     */
    private fun switch(activity: Activity, id: Int) = activity.findViewById<SettingItemView>(id).switchButton

    /**
     * Opens account management from the settings screen of the given phone and fails unless a
     * LoginSettingActivity is reached; by default it uses the account whose backend record the
     * other tests read back.
     */
    private fun accounts(phone: String = "13800000001"): Activity {
        val accounts = click(settings(phone), R.id.accountManage)
        assertTrue(accounts is LoginSettingActivity)
        return accounts!!
    }

    /**
     * Fails unless a WebActivity was reached, naming the activity actually shown in the message,
     * and returns the address the page was started with.
     */
    private fun url(activity: Activity?): String? {
        assertTrue("web page, not $activity", activity is WebActivity)
        return activity!!.intent.getStringExtra("url")
    }

    @Test
    fun `S1 S2 the message switch is kept across starts`() {
        val setting = settings()
        // The switch starts on, so a single click turns it off.
        assertTrue(switch(setting, R.id.messageNotifySwitch).isChecked)
        switch(setting, R.id.messageNotifySwitch).performClick()
        // The read passes true as its default, so it fails unless the click really stored false,
        // not just when the key is missing.
        assertFalse(SPUtils.getInstance().getBoolean("key_is_message_enable", true))
        // The settings screen is closed and opened anew from the screen beneath, so the off state
        // must come back on fresh views.
        setting.finish()
        val again = click(driver.run()!!, R.id.settingIV)!!
        assertFalse(switch(again, R.id.messageNotifySwitch).isChecked)
    }

    @Test
    fun `S3 unbind WeChat, then bind it again`() {
        val accounts = accounts()
        val wechat = switch(accounts, R.id.wechatToggle)
        // The default account starts with WeChat bound, so the first click unbinds it.
        assertTrue(wechat.isChecked)
        wechat.performClick()
        // The run lets the unbind request finish before the toast and the stored state are read.
        driver.run()
        assertEquals("解绑成功", toast())
        // WeChat must drop out of both the backend's bound parties and the signed-in user's login
        // types.
        assertFalse("wechat" in user()["thirdParties"] as List<*>)
        assertFalse("wechat" in AccountManager.g().userModel!!.loginType!!)
        // Clicking the now-off switch starts binding again.
        wechat.performClick()
        wechatAnswers("demo")
        driver.run(3000)
        assertEquals("关联成功", toast())
        assertTrue("wechat" in user()["thirdParties"] as List<*>)
        assertTrue("wechat" in AccountManager.g().userModel!!.loginType!!)
    }

    @Test
    fun `S3 a WeChat account that another user holds is refused`() {
        // 13800000002 starts with no WeChat binding.
        val wechat = switch(accounts("13800000002"), R.id.wechatToggle)
        assertFalse(wechat.isChecked)
        wechat.performClick()
        // This is the same answer that rebinds the default account in the test above, so the
        // WeChat account it names belongs to another user.
        wechatAnswers("demo")
        driver.run(3000)
        assertEquals("关联失败", toast())
        // After the refusal the switch falls back to off and the backend records no binding for
        // this user.
        assertFalse(wechat.isChecked)
        assertFalse("wechat" in user("13800000002")["thirdParties"] as List<*>)
    }

    @Test
    fun `S4 change my phone by SMS code`() {
        val edit = click(accounts(), R.id.changePhone)!!
        // The number is typed with spaces, but the code below is fetched for the number without
        // them, so this step passes only if the spaces are dropped before a code is asked for.
        type(edit, R.id.newPhoneNumET, "139 0000 0009")
        val verify = click(edit, R.id.confirmPhone)
        assertTrue(verify is VerifyLoginActivity)
        // Uses the code held for the new phone under the changemb purpose.
        code(verify!!, backend.smsCode("13900000009", "changemb"))
        click(verify, R.id.tv_confirm)
        assertEquals("修改手机号成功", toast())
        // Looking up the new phone finds the same id, 1001, so the existing account was moved to
        // it rather than a new user being made; the local user model follows.
        assertEquals("1001", user("13900000009")["id"])
        assertEquals("13900000009", AccountManager.g().userModel!!.phone)
    }

    @Test
    fun `S4 a bad or taken phone and a wrong code are refused`() {
        val edit = click(accounts(), R.id.changePhone)!!
        // A ten-digit number that starts with 2 is refused for its format.
        type(edit, R.id.newPhoneNumET, "2390000000")
        click(edit, R.id.confirmPhone)
        assertEquals("手机号码格式不正确", toast())
        // This number is held by another account, so it is refused as already bound.
        type(edit, R.id.newPhoneNumET, "13800000002")
        click(edit, R.id.confirmPhone)
        assertEquals("该手机号已被其他账号绑定", toast())
        // That account still has id 1002 under its phone, so the refusal left it untouched.
        assertEquals("1002", user("13800000002")["id"])
    }

    @Test
    fun `S5 change my password, old one checked first`() {
        val edit = click(accounts(), R.id.changePasswd)!!
        type(edit, R.id.originPasswd, "000000")
        click(edit, R.id.commitPasswd)
        // A wrong old password keeps the new-password fields hidden, and the right one, 123456,
        // shows them.
        assertEquals(View.GONE, edit.findViewById<View>(R.id.newPasswdWrapper).visibility)
        type(edit, R.id.originPasswd, "123456")
        click(edit, R.id.commitPasswd)
        assertEquals(View.VISIBLE, edit.findViewById<View>(R.id.newPasswdWrapper).visibility)
        type(edit, R.id.newPasswd, "abc")
        type(edit, R.id.confirmPasswd, "abc")
        click(edit, R.id.commitPasswd)
        // Three characters break the six-to-twenty length rule.
        assertEquals("请设置密码的长度在6-20之间", toast())
        type(edit, R.id.newPasswd, "654321")
        type(edit, R.id.confirmPasswd, "654321")
        val verify = click(edit, R.id.commitPasswd)
        assertTrue(verify is VerifyLoginActivity)
        val right = backend.smsCode("13800000001", "reset")
        // Sends a four-digit code that cannot match: if the right code is 0000 it sends 1111,
        // otherwise 0000. For example, a right code of 4821 gives 0000.
        code(verify!!, if (right == "0000") "1111" else "0000")
        click(verify, R.id.tv_confirm)
        // The wrong code leaves the stored password unchanged, and the same verify screen is then
        // used for a second try with the right code.
        assertEquals("123456", user()["password"])
        code(verify, right)
        click(verify, R.id.tv_confirm)
        assertEquals("修改密码成功", toast())
        assertEquals("654321", user()["password"])
    }

    @Test
    fun `S6 delete my account after confirm and code`() {
        val delete = click(accounts(), R.id.deleteAccount)!!
        click(delete, R.id.tv_submit)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // Submitting first asks for confirmation in a dialog, and only its positive button leads
        // on.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The run returns the screen shown after the confirm, which must be the SMS check.
        val verify = driver.run()
        assertTrue(verify is VerifyLoginActivity)
        // The code for deleting an account is held under the logff purpose.
        code(verify!!, backend.smsCode("13800000001", "logff"))
        val login = click(verify, R.id.tv_confirm)
        assertTrue("login screen, not $login", login is LoginActivity)
        // The backend no longer finds a user for the phone, and the app is signed out.
        assertNull(backend.user("13800000001"))
        assertFalse(AccountManager.g().isUserLogin())
    }

    @Test
    fun `S7 about shows version and opens the agreement, policy and copyright`() {
        val about = click(settings(), R.id.about)!!
        assertTrue(about is AboutActivity)
        // The shown version is one below the 1.1.11 that the update check offers in the next test.
        assertEquals("v1.1.10", text(about, R.id.versionTV))
        assertTrue(url(click(about, R.id.jumpToUserAgreement))!!.endsWith("h5/agreement"))
        // Each web page is finished so that the next click starts from the about screen again.
        driver.current!!.finish()
        assertTrue(url(click(about, R.id.jumpToPrivacyPolicy))!!.endsWith("h5/privacy"))
        driver.current!!.finish()
        assertTrue(url(click(about, R.id.jumpToCopyRight))!!.endsWith("h5/privacy"))
    }

    @Test
    fun `S8 S9 check for updates and open feedback`() {
        val setting = settings()
        // Captured before the click, so that the check below tells the update dialog apart from
        // any dialog already shown when settings opened.
        val startDialog = ShadowDialog.getLatestDialog()
        click(setting, R.id.checkUpdate)
        val dialog = ShadowDialog.getLatestDialog()
        assertNotSame(startDialog, dialog)
        // The dialog's text is read from its whole window, where the new version number must
        // appear.
        assertTrue("发现新版本 1.1.11" in texts(dialog.window!!.decorView))
        dialog.dismiss()
        val feedback = click(setting, R.id.feedback)!!
        // The feedback screen's button opens a web page rather than a native form.
        assertTrue(url(click(feedback, R.id.feedbackBtn))!!.endsWith("h5/feedback"))
    }

    @Test
    fun `S10 ICP record opens the browser, S11 log out`() {
        val setting = settings()
        // The record number is shown as text on the settings screen itself.
        assertTrue("ICP备00000000号-1" in texts(setting))
        setting.findViewById<View>(R.id.siv_record_num).performClick()
        // The record row hands its address to another app, so the started intent is read from the
        // application's Robolectric shadow rather than from the driver.
        val browser = shadowOf(driver.app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals("beian.miit.gov.cn", browser.data!!.host)
        // Logging out must end on the login screen with no signed-in user left.
        val login = click(setting, R.id.logOut)
        assertTrue("login screen, not $login", login is LoginActivity)
        assertFalse(AccountManager.g().isUserLogin())
    }
}
