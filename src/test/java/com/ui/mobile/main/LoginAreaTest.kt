package com.ui.mobile.main

import android.app.Activity
import android.os.Looper
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.ui.mobile.AppTest
import com.ui.mobile.R
import com.ui.mobile.common.view.VerifyCodeInput
import com.ui.mobile.main.login.LoginActivity
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Steps of the start and login screens that several tests take. */
abstract class LoginAreaTest : AppTest() {

    /** Agrees and waits past the splash and its guide for the login screen. */
    fun loginScreen(): LoginActivity {
        agree()
        val login = driver.run(8000)
        assertTrue("login screen, not $login", login is LoginActivity)
        return login as LoginActivity
    }

    fun tick(activity: Activity) {
        activity.findViewById<CheckBox>(R.id.checkbox).isChecked = true
    }

    /** Types a phone number key by key, as the phone field spaces it while one types. */
    fun typePhone(activity: Activity, id: Int, phone: String) {
        val field = activity.findViewById<EditText>(id)
        phone.forEach { field.append(it.toString()) }
    }

    /** Types a code into the boxes of the code input, one digit a box. */
    fun typeCode(activity: Activity, code: String) {
        val input = activity.findViewById<VerifyCodeInput>(R.id.verifyCodeInput)
        (0 until input.childCount).forEach { (input.getChildAt(it) as EditText).setText("") }
        code.forEachIndexed { i, c -> (input.getChildAt(i) as EditText).setText(c.toString()) }
    }

    /** Lets [millis] of time pass without starting what the app starts (for intents no activity here answers). */
    fun idle(millis: Long) {
        var left = millis
        while (left > 0) {
            Thread.sleep(20)
            driver.clock.advanceTimeBy(100, java.util.concurrent.TimeUnit.MILLISECONDS)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            left -= 100
        }
    }
}
