/*
 * Drives login by SMS code: each test goes from the login screen to the password-free screen,
 * ticks the agreement, types a phone and asks for a code, which lands on VerifyLoginActivity. The
 * code actually sent is read back from backend by phone and the purpose "login", so the test can
 * type it or deliberately type a different one. Each test then checks where the driver lands,
 * which toast shows and whether AccountManager holds a user.
 */
package com.ui.mobile.main

import android.app.Activity
import android.widget.TextView
import com.ui.mobile.R
import com.ui.mobile.common.AccountManager
import com.ui.mobile.main.login.LoginActivity
import com.ui.mobile.main.nopwd.NopwdActivity
import com.ui.mobile.main.nopwd.verifylogin.VerifyLoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test

class SmsLoginTest : LoginAreaTest() {

    /** Login screen → 免密登录, the agreement ticked, a code asked for [phone]. */
    private fun verifyScreen(phone: String): Activity {
        // The !! fails the test at once if the tap opens no screen.
        val nopwd = click(loginScreen(), R.id.tv_mianmi)!!
        assertTrue(nopwd is NopwdActivity)
        tick(nopwd)
        typePhone(nopwd, R.id.et_input_phone, phone)
        val verify = click(nopwd, R.id.tv_get_verifition)
        // The message names the screen actually reached, so a failure shows where the flow went.
        assertTrue("verify, not $verify", verify is VerifyLoginActivity)
        return verify!!
    }

    @Test
    fun `L7 log in with an SMS code`() {
        val verify = verifyScreen("13800000002")
        typeCode(verify, backend.smsCode("13800000002", "login"))
        click(verify, R.id.tv_confirm)
        // The 4000 ms let the login request and the move to MainActivity finish before the check.
        assertTrue(driver.run(4000) is MainActivity)
        assertEquals("阿青", AccountManager.g().userModel!!.userName)
    }

    @Test
    fun `L8 a code is sent again after the countdown`() {
        val verify = verifyScreen("13800000002")
        val again = verify.findViewById<TextView>(R.id.tv_again)
        // The resend button starts disabled; it is still disabled at 59 000 ms and enabled after
        // 60 000 ms, so the countdown ends between those two points of the driver's clock.
        assertFalse(again.isEnabled)
        driver.run(59000)
        assertFalse(again.isEnabled)
        driver.run(1000)
        assertTrue(again.isEnabled)
        click(verify, R.id.tv_again)
        assertEquals("发送成功", toast())
        assertNotNull(backend.smsCode("13800000002", "login"))
        // A fresh send disables the button again, restarting the countdown.
        assertFalse(again.isEnabled)
    }

    @Test
    fun `L9 back from SMS login to password login`() {
        val nopwd = click(loginScreen(), R.id.tv_mianmi)!!
        // The password link opens LoginActivity, and the password-free screen finishes itself
        // instead of staying behind it.
        assertTrue(click(nopwd, R.id.tv_mima) is LoginActivity)
        assertTrue(nopwd.isFinishing)
    }

    @Test
    fun `a wrong or expired code is refused`() {
        // Codes live 3000 ms here so the expiry case can be reached with a short real wait.
        backend.codeTtlMillis = 3000
        val verify = verifyScreen("13800000002")
        val code = backend.smsCode("13800000002", "login")
        // Whichever of the two fixed strings differs from the sent code is typed, so this guess is
        // always wrong.
        typeCode(verify, if (code == "0000") "1111" else "0000")
        assertTrue(click(verify, R.id.tv_confirm) is VerifyLoginActivity)
        assertEquals("验证码错误", toast())
        // This real sleep runs 100 ms past the 3000 ms lifetime set above, so the correct code is
        // now stale.
        Thread.sleep(3100)
        typeCode(verify, code)
        assertTrue(click(verify, R.id.tv_confirm) is VerifyLoginActivity)
        assertEquals("验证码已过期，请重新获取", toast())
        // Neither attempt logged anyone in.
        assertFalse(AccountManager.g().isUserLogin())
    }
}
