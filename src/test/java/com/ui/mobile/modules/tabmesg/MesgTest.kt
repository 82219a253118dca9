package com.ui.mobile.modules.tabmesg

import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.ui.mobile.AppTest
import com.ui.mobile.R
import com.ui.mobile.main.MainActivity
import com.ui.mobile.modules.tabmesg.dynamic.DynamicFragment
import com.ui.mobile.modules.tabmesg.message.MessageFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/** Steps of the Messages tests: another user acting through the stand-in's HTTP API, and taps on list rows. */
abstract class MesgTest : AppTest() {

    /** Another user, logged in over HTTP with the seeded password. */
    inner class Other(phone: String) {
        private val user = call("POST", "user/login", null, null, "userName" to phone, "password" to "123456")
        val id: String = user.asJsonObject["userId"].asString
        private val token: String = user.asJsonObject["token"].asString

        fun post(path: String, vararg params: Pair<String, String>) = call("POST", path, id, token, *params)
        fun get(path: String, vararg params: Pair<String, String>) = call("GET", path, id, token, *params)
    }

    /** One call to the stand-in; the answer's content, after checking that it succeeded. */
    fun call(method: String, path: String, id: String?, token: String?, vararg params: Pair<String, String>): JsonElement {
        val form = params.joinToString("&") { it.first + "=" + URLEncoder.encode(it.second, "UTF-8") }
        val conn = URL(backend.url() + path + if (method == "GET") "?$form" else "").openConnection() as HttpURLConnection
        conn.requestMethod = method
        if (id != null) conn.setRequestProperty("userId", id)
        if (token != null) conn.setRequestProperty("token", token)
        if (method == "POST") {
            conn.doOutput = true
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
            conn.outputStream.use { it.write(form.toByteArray()) }
        }
        val body = JsonParser.parseString(conn.inputStream.reader().readText()).asJsonObject
        assertEquals(body.toString(), "0", body["errCode"].asString)
        return body["content"]
    }

    /** Logs in and taps the Messages tab; the feed (动态) shows first. */
    fun messagesTab(): MainActivity = messagesTabAs("13800000001")

    fun messagesTabAs(phone: String): MainActivity {
        val main = login(phone)
        click(main, R.id.mesgTabView)
        driver.run(1500)
        layout(main)
        return main
    }

    /** Taps the sub-tab 消息 of the Messages tab. */
    fun messageCentre(main: MainActivity): View {
        touch(find(tabPage(main, DynamicFragment::class.java).parentFragment!!.requireView(), "消息"))
        driver.run(1500)
        layout(main)
        return tabPage(main, MessageFragment::class.java).requireView()
    }

    fun tabPage(main: MainActivity, cls: Class<out Fragment>): Fragment =
        main.supportFragmentManager.fragments.first { it is MainMessageFragment }.childFragmentManager.fragments.first { cls.isInstance(it) }


    fun views(v: View): Sequence<View> = sequenceOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).asSequence().flatMap { views(g.getChildAt(it)) } } ?: emptySequence())

    fun texts(root: View): List<String> = views(root).filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() }.toList()

    /** The shown text view whose text contains [text]. */
    fun find(root: View, text: String): TextView =
        views(root).firstOrNull { it is TextView && it.isShown && it.text.contains(text) } as TextView?
            ?: throw AssertionError("no \"$text\" in ${texts(root)}")

    fun shows(root: View, text: String) = views(root).any { it is TextView && it.isShown && it.text.contains(text) }

    /** The list row that shows [text]. */
    fun row(root: View, text: String): View {
        var v: View = find(root, text)
        while (v.parent !is RecyclerView) v = v.parent as View
        return v
    }

    /** Taps the row showing [text] in the current screen, and returns the screen on top after it. */
    fun open(root: View, text: String): Activity {
        row(root, text).performClick()
        return driver.run(1500)!!.also { layout(it) }
    }

    /** Loads the screen on top after [ms] and lays it out. */
    fun screen(ms: Long = 1500): Activity = driver.run(ms)!!.also { layout(it) }


    /** Goes back from [top] to the screen below, which resumes. */
    fun back(top: Activity, below: Activity): Activity {
        ReflectionHelpers.callInstanceMethod<Any>(Activity::class.java, below, "performPause")
        top.onBackPressed()
        driver.run(300)
        ReflectionHelpers.callInstanceMethod<Any>(Activity::class.java, below, "performResume",
            ClassParameter.from(Boolean::class.javaPrimitiveType, false), ClassParameter.from(String::class.java, "back"))
        return screen()
    }

    /** The text of the newest toast (the app's toasts carry their own view). */

    fun assertShows(root: View, vararg text: String) = text.forEach { assertTrue("no \"$it\" in ${texts(root)}", shows(root, it)) }
}
