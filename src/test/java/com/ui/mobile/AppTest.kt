package com.ui.mobile

import backend.Backend
import com.blankj.utilcode.util.SPUtils
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.ServerSocket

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
        backend = Backend.start(port)
        System.setProperty("backend.url", backend.url())
        System.setProperty("backend.suggestUrl", backend.url() + "sugrec")
        SPUtils.getInstance().put("key_is_test_env", true)
    }

    @After
    fun stopBackend() {
        backend.stop()
    }

    companion object {
        val port: Int by lazy { ServerSocket(0).use { it.localPort } }
    }
}
