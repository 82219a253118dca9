package com.ui.mobile.common.debug

import android.content.pm.ApplicationInfo
import com.blankj.utilcode.util.SPUtils
import com.ui.mobile.R
import com.ui.mobile.common.MockApi
import com.ui.mobile.modules.tabmine.MineBase
import com.ui.mobile.modules.tabmine.setting.view.SettingItemView
import com.ui.mobile.utils.RetrofitClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class DebugTest : MineBase() {

    /**
     * An exception such as a failed connection counts as false, just like an errCode other than
     * "0".
     */
    private fun guideOk(): Boolean = runCatching { RetrofitClient.getNewApi().guidePage.blockingFirst() }
        .map { it.errCode == "0" }.getOrDefault(false)

    /** Marks the app as a debug build, as the debug screen opens only there. */
    private fun debugBuild() {
        val app = RuntimeEnvironment.getApplication()
        // Both the application's info and the package manager's copy get the flag, so whichever
        // one is read shows a debug build.
        app.applicationInfo.flags = app.applicationInfo.flags or ApplicationInfo.FLAG_DEBUGGABLE
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo.flags =
            app.applicationInfo.flags
    }

    @Test
    fun `DB1 switch hosts, the next client uses the stored one`() {
        val main = mine()
        main.findViewById<android.view.View>(R.id.settingIV).performLongClick()
        assertFalse("no debug screen in a release build", driver.run(100) is DebugActivity)
        debugBuild()
        main.findViewById<android.view.View>(R.id.settingIV).performLongClick()
        val debug = driver.run(100)
        assertTrue("debug screen, not $debug", debug is DebugActivity)
        val host = debug!!.findViewById<SettingItemView>(R.id.switchHost).switchButton
        assertFalse(host.isChecked)
        assertTrue(guideOk())
        host.performClick()
        // Each read uses the opposite default, so a missing key fails the assertion.
        assertFalse(SPUtils.getInstance().getBoolean(DebugActivity.KEY_IS_TEST_ENV, true))
        assertFalse(guideOk())
        host.performClick()
        assertTrue(SPUtils.getInstance().getBoolean(DebugActivity.KEY_IS_TEST_ENV, false))
        assertTrue(guideOk())
    }

    @Test
    fun `DB2 export the API protocol`() {
        val main = mine()
        debugBuild()
        main.findViewById<android.view.View>(R.id.settingIV).performLongClick()
        val debug = driver.run(100)!!
        debug.findViewById<android.view.View>(R.id.exportProtocol).performClick()
        // Two seconds of app time for the export to finish and post its toast.
        driver.run(2000)
        assertEquals("导出完成！", toast())
        // MockApi keeps the file of the first app in this JVM.
        val file = (com.ui.mobile.common.MockApi::class.java.getDeclaredField("printFile\$delegate")
            .apply { isAccessible = true }.get(null) as Lazy<*>).value as java.io.File
        assertTrue(file.readText().contains("【账号密码登录】"))
    }
}
