package com.ui.mobile

import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import backend.Backend
import androidx.core.content.FileProvider
import com.blankj.utilcode.util.SPUtils
import com.ui.mobile.common.AccountManager
import com.ui.mobile.main.MainActivity
import com.ui.mobile.main.agreement.AgreementActivity
import com.ui.mobile.main.login.LoginActivity
import com.ui.mobile.utils.RetrofitClient
import io.reactivex.plugins.RxJavaPlugins
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.ServerSocket
import kotlin.concurrent.thread

/**
 * Base of the job tests: a fresh backend stand-in on this machine for each test (always on the same
 * port, since the app keeps its Retrofit service), the app pointed at it through its own test-host
 * switch, and a driver that runs the app from its launcher.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    lateinit var backend: Backend
    val driver = AppDriver()

    @Before
    fun startBackend() {
        // The app's singletons and stores outlive a test in Robolectric's sandbox: each test starts
        // as a fresh install.
        val prefs = File(driver.app.applicationInfo.dataDir, "shared_prefs").list().orEmpty()
        (prefs.map { it.removeSuffix(".xml") } + listOf("spUtils", "local_storage")).forEach {
            driver.app.getSharedPreferences(it, 0).edit().clear().commit()
        }
        SPUtils.getInstance().clear(true)
        AccountManager.g().userModel = null
        // FileProvider keeps the roots of the first test; each test has its own data directories.
        FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.let { (it.get(null) as MutableMap<*, *>).clear() }
        backend = Backend.start(port)
        System.setProperty("backend.url", backend.url())
        System.setProperty("backend.suggestUrl", backend.url() + "sugrec")
        SPUtils.getInstance().put("key_is_test_env", true)
    }

    private var dropping: ServerSocket? = null

    /** Points the app at a server that drops each connection: its calls fail, neither timed out nor refused. */
    fun dropConnections() {
        val socket = ServerSocket(0).also { dropping = it }
        thread(isDaemon = true) { while (!socket.isClosed) runCatching { socket.accept().close() } }
        System.setProperty("backend.url", "http://127.0.0.1:${socket.localPort}/")
        RetrofitClient.refreshApi()
    }

    @After
    fun stopBackend() {
        dropping?.run { close(); System.setProperty("backend.url", backend.url()); RetrofitClient.refreshApi() }
        backend.stop()
        RxJavaPlugins.reset()
    }

    fun click(activity: Activity, id: Int): Activity? {
        activity.findViewById<View>(id).performClick()
        return driver.run()
    }

    fun type(activity: Activity, id: Int, text: String) {
        activity.findViewById<EditText>(id).setText(text)
    }

    /** The text of the app's latest toast: its own toast view's text, or a plain toast's. */
    fun toast(): String? = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.tv_toast)?.text?.toString()
        ?: ShadowToast.getTextOfLatestToast()

    /** Lays out the activity's window, so that its lists create their rows. */
    fun layout(activity: Activity) = driver.layout(activity.window.decorView)

    /** A finger tap (down and up) in the middle of the view, for views that read touches. */
    fun touch(view: View) {
        val at = IntArray(2).also { view.getLocationOnScreen(it) }
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        val t = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val e = MotionEvent.obtain(t, t, action, x, y, 0)
            view.dispatchTouchEvent(e)
            e.recycle()
        }
    }

    /** A drag over a refresh layout: down (dy > 0) refreshes, up (dy < 0) loads more. */
    fun pull(layout: View, dy: Float) {
        val t = SystemClock.uptimeMillis()
        val y = if (dy > 0) 200f else 1500f
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 500f, y, 0))
        for (i in 1..10) layout.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 500f, y + dy * i / 10, 0))
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, 500f, y + dy, 0))
    }

    /** Starts the app from its launcher on a fresh install and agrees to the privacy terms. */
    fun agree(): Activity {
        val agreement = driver.launch().let { driver.run() }
        assertTrue(agreement is AgreementActivity)
        return click(agreement!!, R.id.tv_agree)!!
    }

    /** Agrees, then logs in on the login screen, as a user does, up to the main screen. */
    fun login(phone: String = "13800000001", password: String = "123456"): MainActivity {
        if (driver.current == null) agree()
        val login = driver.run(8000)
        assertTrue("login screen, not $login", login is LoginActivity)
        type(login!!, R.id.et_input_name, phone)
        type(login, R.id.et_input_password, password)
        login.findViewById<CheckBox>(R.id.checkbox).isChecked = true
        click(login, R.id.tv_login)
        val main = driver.run(5000)
        assertTrue("main screen, not $main", main is MainActivity)
        return main as MainActivity
    }

    companion object {
        val port: Int by lazy { ServerSocket(0).use { it.localPort } }
    }
}
