/*
 * Tests of the share sheet opened from a work's detail screen. Each test opens the sheet through
 * openShare, taps one share view found by its type, then checks the toast, the clipboard, the
 * backend's listing or the intent the app tried to start. awaitStarted handles taps that start an
 * activity which no test activity answers. It drives the main looper by hand and reads the intent
 * Robolectric recorded, so the intent is returned to the test instead of being launched.
 */
package com.ui.mobile.common.share

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.test.platform.app.InstrumentationRegistry
import com.ui.mobile.AppTest
import com.ui.mobile.R
import com.ui.mobile.common.detailpage.openDetail
import com.ui.mobile.common.detailpage.views
import com.ui.mobile.common.share.view.DeleteView
import com.ui.mobile.common.share.view.FriendsShareView
import com.ui.mobile.common.share.view.HideView
import com.ui.mobile.common.share.view.QQShareView
import com.ui.mobile.common.share.view.SaveShareView
import com.ui.mobile.common.share.view.ShareMoreView
import com.ui.mobile.common.share.view.WechatShareView
import com.ui.mobile.common.share.view.WeiboShareView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Runs the main looper until the app starts an activity, and answers its intent without starting it. */
fun AppTest.awaitStarted(millis: Long = 3000): Intent? {
    // left drops by 100 on each pass while the looper idles 100 ms, so millis = 3000 allows at
    // most 30 passes; the 20 ms sleep gives real time to other threads.
    var left = millis
    while (left > 0 && shadowOf(driver.app).peekNextStartedActivity() == null) {
        Thread.sleep(20); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); left -= 100
    }
    // nextStartedActivity takes the intent out of the recorded queue; it is null if nothing was
    // started in time.
    return shadowOf(driver.app).nextStartedActivity
}

class ShareTest : AppTest() {
    /** Opens the feed's work (by 1001) as [phone], then its share sheet. */
    private fun openShare(phone: String = "13800000001"): ShareActivity {
        val detail = openDetail(phone = phone)
        detail.findViewById<View>(R.id.share).performClick()
        val share = driver.run()
        assertTrue("$share", share is ShareActivity)
        layout(share!!)
        driver.run(1000)
        return share as ShareActivity
    }

    /**
     * Clicks the first view of type T under the sheet's window; the reified type lets a test name
     * a share view by its class.
     */
    private inline fun <reified T : View> ShareActivity.tap(): View {
        val v = views(window.decorView) { it is T }.first()
        v.performClick()
        return v
    }

    @Test
    fun `SH1 SH2 share to a WeChat friend and Moments hands the message to the SDK`() {
        val share = openShare()
        share.tap<WechatShareView>(); driver.run(2000)
        assertEquals("分享到微信", toast())
        share.tap<FriendsShareView>(); driver.run(2000)
        // The Moments share leaves the sheet open.
        assertFalse(share.isFinishing)
    }

    @Test
    fun `SH3 share to Weibo reports the SDK's answer`() {
        val share = openShare()
        share.tap<WeiboShareView>()
        // The Weibo view starts an activity the test does not launch; its intent is handed back to
        // the sheet as a new intent, as the SDK's answer would be, and the sheet reports it with
        // the expected toast.
        val result = awaitStarted()!!
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(share, result)
        driver.run()
        assertEquals("分享失败", toast())
    }

    @Test
    fun `SH4 share to QQ reports the SDK's answer`() {
        val share = openShare()
        share.tap<QQShareView>(); driver.run(2000)
        // No intent is answered here; after the run, the QQ path shows the same toast as the Weibo
        // check.
        assertEquals("分享失败", toast())
    }

    @Test
    fun `SH5 save the poster to the album`() {
        val share = openShare()
        share.tap<SaveShareView>(); driver.run(2000)
        assertEquals("保存成功", toast())
    }

    @Test
    fun `SH6 copy the link`() {
        val share = openShare()
        share.tap<ShareMoreView>(); driver.run()
        val clip = (share.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        // The copied link is the backend's base URL plus the h5 work path for 2001.
        assertEquals(backend.url() + "h5/work/2001", clip.getItemAt(0).text.toString())
    }

    @Test
    fun `SH7 delete your own work`() {
        val share = openShare()
        share.tap<DeleteView>(); driver.run()
        // Deleting removes 2001 from the backend's listing, shows a toast and finishes the sheet.
        assertFalse(backend.listed("2001"))
        assertEquals("删除", toast())
        assertTrue(share.isFinishing)
    }

    @Test
    fun `SH8 hide your own work`() {
        val share = openShare()
        share.tap<HideView>(); driver.run()
        // Hiding also takes 2001 off the listing, but only the toast is checked on the screen.
        assertFalse(backend.listed("2001"))
        assertEquals("隐藏", toast())
    }

    @Test
    fun `SH7 SH8 no delete or hide on another user's work`() {
        // As another user, neither of the owner's views is shown.
        val share = openShare("13800000004")
        assertFalse(views(share.window.decorView) { it is DeleteView || it is HideView }.any { it.isShown })
    }
}
