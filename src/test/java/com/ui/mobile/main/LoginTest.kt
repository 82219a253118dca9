/*
 * Tests of the first-start and login screens: the privacy agreement and its links, the splash
 * guide, refusals without consent or with a wrong password, and restarting with a stored session.
 * driver.launch starts the app afresh, and driver.run answers the screen in front, so each step
 * checks which activity came up. Consent is read back from LocalStorage and login state from
 * AccountManager, to show that nothing was stored when a step was refused.
 */
package com.ui.mobile.main

import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import backend.Backend
import com.ui.mobile.R
import com.ui.mobile.common.AccountManager
import com.ui.mobile.common.activity.WebActivity
import com.ui.mobile.main.agreement.AgreementActivity
import com.ui.mobile.main.login.LoginActivity
import com.ui.mobile.main.nopwd.NopwdActivity
import com.ui.mobile.main.splash.GuideActivity
import com.ui.mobile.storage.LocalStorage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class LoginTest : LoginAreaTest() {

    @Test
    fun `L1 policy links open the web page, cancel leaves without consent`() {
        // Without consent, a launch opens the agreement screen first.
        val agreement = driver.launch().let { driver.run() } as AgreementActivity
        val content = agreement.findViewById<TextView>(R.id.tv_content)
        // The agreement text's first two clickable spans are the policy links; each opens a web
        // screen with the page address in the url extra.
        val links = (content.text as Spanned).getSpans(0, content.text.length, ClickableSpan::class.java)
        links[0].onClick(content)
        val web = driver.run()
        assertTrue(web is WebActivity)
        assertEquals("https://portal.example/h5/xieyi.html", web!!.intent.getStringExtra("url"))
        web.finish()
        links[1].onClick(content)
        assertEquals("https://portal.example/h5/index.html", driver.run()!!.intent.getStringExtra("url"))
        // The second web screen is closed through driver.current before cancelling.
        driver.current!!.finish()
        click(agreement, R.id.tv_cancel)
        assertTrue(agreement.isFinishing)
        // Cancelling finishes the agreement, stores no consent and leaves no screen in front.
        assertFalse(LocalStorage.isAgreePrivacy())
        assertNull(driver.current)
    }

    @Test
    fun `L2 the splash shows the guide page, which one skips`() {
        agree()
        val guide = driver.run(4000)
        assertTrue("guide, not $guide", guide is GuideActivity)
        // The guide receives the splash image URL from the backend.
        assertEquals(backend.url() + "img/splash.png", guide!!.intent.getStringExtra("url"))
        assertTrue(click(guide, R.id.tv_jump) is LoginActivity)
        assertTrue(guide.isFinishing)
    }

    @Test
    fun `L14 without the agreement ticked no login nor SMS goes out`() {
        val login = loginScreen()
        type(login, R.id.et_input_name, "13800000001")
        type(login, R.id.et_input_password, "123456")
        // Without the tick the login screen stays in front with a toast, and no user is logged in.
        assertTrue(click(login, R.id.tv_login) is LoginActivity)
        assertEquals("您需要勾选同意《隐私政策》及《用户协议》", toast())
        assertFalse(AccountManager.g().isUserLogin())
        val nopwd = click(login, R.id.tv_mianmi)!!
        assertTrue(nopwd is NopwdActivity)
        typePhone(nopwd, R.id.et_input_phone, "13800000002")
        assertTrue(click(nopwd, R.id.tv_get_verifition) is NopwdActivity)
        // No SMS code was issued for that phone and purpose.
        assertNull(backend.smsCode("13800000002", "login"))
    }

    @Test
    fun `L3 a wrong password shows the stand-in's message`() {
        val login = loginScreen()
        type(login, R.id.et_input_name, "13800000001")
        type(login, R.id.et_input_password, "1234567")
        tick(login)
        // A wrong password keeps the login screen in front and shows the backend's error message
        // as a toast.
        assertTrue(click(login, R.id.tv_login) is LoginActivity)
        assertEquals("账号或密码错误", toast())
        assertFalse(AccountManager.g().isUserLogin())
    }

    @Test
    fun `a start within 30 minutes goes straight to the main screen, an unknown token signs out`() {
        // A fresh launch after login skips the agreement and login screens and lands on the main
        // screen.
        login()
        driver.current!!.finish()
        driver.launch()
        assertTrue(driver.run(2000) is MainActivity)
        driver.current!!.finish()
        // The server forgets every session: the stored token is unknown to it.
        backend.stop()
        backend = Backend.start(port)
        driver.launch()
        assertTrue(driver.run(2000) is LoginActivity)
        assertFalse(AccountManager.g().isUserLogin())
    }
}
