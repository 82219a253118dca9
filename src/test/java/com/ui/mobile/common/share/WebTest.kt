/*
 * Tests of the in-app web screen reached from the first link in a work's rich text. openWeb
 * repeats the detail steps and clicks that link's CustomUrlClickableSpan itself. The tests then
 * call the WebView clients that Robolectric's shadow recorded to simulate progress, page finish
 * and a link tap, and read what the screen did in response.
 */
package com.ui.mobile.common.share

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.Spanned
import android.view.View
import android.webkit.WebView
import android.widget.ProgressBar
import android.widget.TextView
import com.ui.mobile.AppTest
import com.ui.mobile.R
import com.ui.mobile.common.activity.WebActivity
import com.ui.mobile.common.detailpage.openDetail
import com.ui.mobile.common.detailpage.row
import com.ui.mobile.common.detailpage.views
import com.ui.mobile.common.entity.WorkTextModel
import com.ui.mobile.common.share.view.AbsShareView
import com.ui.mobile.modules.tabinsp.list.viewholder.CustomUrlClickableSpan
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class WebTest : AppTest() {
    /** Opens the web page linked from the work's rich text. */
    private fun openWeb(): WebActivity {
        val detail = openDetail()
        // Takes the first spanned TextView in the rich text row; its first span is clicked
        // directly, as a tap on the link would be.
        val text = row(detail) { it is WorkTextModel && it.text?.contains("href") == true }
            .let { views(it) { v -> v is TextView && v.text is Spanned }.first() as TextView }
        (text.text as Spanned).getSpans(0, text.text.length, CustomUrlClickableSpan::class.java)[0].onClick(text)
        val web = driver.run()
        assertTrue("$web", web is WebActivity)
        return web as WebActivity
    }

    @Test
    fun `WB1 the page loads with the app's headers, shows progress and title and dials tel links`() {
        val web = openWeb()
        val webView = web.findViewById<WebView>(R.id.webView)
        val shadow = shadowOf(webView)
        // The shadow records the URL and extra headers of the last loadUrl: the work's page, sent
        // with the logged-in user's id and a non-empty token.
        assertEquals(backend.url() + "h5/work/2001", shadow.lastLoadedUrl)
        assertEquals("1004", shadow.lastAdditionalHttpHeaders["userId"])
        assertTrue(!shadow.lastAdditionalHttpHeaders["token"].isNullOrEmpty())
        // At 40 the progress shows on the bar; at 100 the bar is reset to 0.
        shadow.webChromeClient.onProgressChanged(webView, 40)
        assertEquals(40, web.findViewById<ProgressBar>(R.id.progressBar).progress)
        shadow.webChromeClient.onProgressChanged(webView, 100)
        assertEquals(0, web.findViewById<ProgressBar>(R.id.progressBar).progress)
        // Once the page has finished, the title bar shows the WebView's title.
        shadow.webViewClient.onPageFinished(webView, shadow.lastLoadedUrl)
        assertEquals(webView.title, web.findViewById<TextView>(R.id.titleTV).text.toString())
        // Returning true means the app handles the tel link itself, as a dial intent that
        // awaitStarted reads without starting it.
        assertTrue(shadow.webViewClient.shouldOverrideUrlLoading(webView, "tel:10086"))
        val dial = awaitStarted()!!
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals(Uri.parse("tel:10086"), dial.data)
    }

    @Test
    fun `WB2 share the page from the menu, its link copied`() {
        val web = openWeb()
        web.findViewById<View>(R.id.menuIV).performClick()
        val share = driver.run()
        assertTrue("$share", share is ShareActivity)
        layout(share!!); driver.run(1000)
        // Only share views that are shown count, in layout order, and the list of names must match
        // exactly, so an extra shown view fails the test.
        val buttons = views(share.window.decorView) { it is AbsShareView && it.isShown }
        assertEquals(listOf("微信好友", "朋友圈", "微博", "QQ", "复制链接"),
            buttons.map { it.findViewById<TextView>(R.id.shareName).text.toString() })
        // The last view copies the link, and the clipboard then holds the work's page URL.
        buttons.last().performClick(); driver.run()
        val clip = (share.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals(backend.url() + "h5/work/2001", clip.getItemAt(0).text.toString())
    }
}
