package com.ui.mobile.modules.tabmine

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.ui.mobile.AppTest
import com.ui.mobile.R
import com.ui.mobile.main.MainActivity
import com.ui.mobile.modules.tabmine.setting.SettingActivity
import org.junit.Assert.assertTrue
import android.os.Looper
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

/** Logs in and opens the Mine tab or settings the way a user does. */
abstract class MineBase : AppTest() {
    fun mine(phone: String = "13800000001"): MainActivity {
        val main = login(phone)
        main.findViewById<View>(R.id.mineTabView).performClick()
        driver.run()
        return main
    }

    fun settings(phone: String = "13800000001"): SettingActivity {
        val setting = click(mine(phone), R.id.settingIV)
        assertTrue("settings, not $setting", setting is SettingActivity)
        return setting as SettingActivity
    }

    fun text(activity: Activity, id: Int): String = activity.findViewById<TextView>(id).text.toString()

    /** Every text the activity's window shows. */
    fun texts(activity: Activity): List<String> = texts(activity.window.decorView)

    fun texts(root: View): List<String> {
        fun walk(v: View): List<String> = when (v) {
            is TextView -> listOf(v.text.toString())
            is ViewGroup -> (0 until v.childCount).flatMap { walk(v.getChildAt(it)) }
            else -> emptyList()
        }
        return walk(root)
    }

    /** The Mine tab's own view (other tabs reuse some of its ids). */
    fun mineView(main: MainActivity): View =
        main.supportFragmentManager.fragments.first { it is MainMineFragment }.requireView()

    fun tap(view: View, id: Int): Activity? {
        view.findViewById<View>(id).performClick()
        return driver.run()
    }

    /** Back on [activity] after the screen above it closed: the system pauses and resumes it. */
    fun returnTo(activity: Activity) {
        driver.run()
        shadowOf(Looper.getMainLooper()).runPaused {
            ReflectionHelpers.callInstanceMethod<Any>(Activity::class.java, activity, "performPause")
            ReflectionHelpers.callInstanceMethod<Any>(Activity::class.java, activity, "performResume",
                ClassParameter.from(Boolean::class.javaPrimitiveType, false), ClassParameter.from(String::class.java, "back"))
        }
        driver.run()
    }

    /** Types an SMS code into the verify screen's boxes. */
    fun code(verify: Activity, code: String) {
        val input = verify.findViewById<ViewGroup>(R.id.verifyCodeInput)
        code.forEachIndexed { i, c -> (input.getChildAt(i) as EditText).setText(c.toString()) }
    }

    fun user(phone: String = "13800000001") = backend.user(phone)!!
}
