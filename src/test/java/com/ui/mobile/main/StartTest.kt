/*
 * Covers the first launch: agreeing to the privacy prompt stores consent in LocalStorage and moves
 * to SplashActivity, which hands over to LoginActivity within 8000 ms; L3 runs the base class's
 * password login.
 */
package com.ui.mobile.main

import com.ui.mobile.AppTest
import com.ui.mobile.main.login.LoginActivity
import com.ui.mobile.main.splash.SplashActivity
import com.ui.mobile.storage.LocalStorage
import org.junit.Assert.assertTrue
import org.junit.Test

class StartTest : AppTest() {
    @Test
    fun `L1 agreeing stores consent and goes on`() {
        assertTrue(!LocalStorage.isAgreePrivacy())
        assertTrue(agree() is SplashActivity)
        assertTrue(LocalStorage.isAgreePrivacy())
        assertTrue(driver.run(8000) is LoginActivity)
    }

    @Test
    fun `L3 log in with account and password`() {
        login()
    }
}
