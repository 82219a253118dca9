/*
 * Shows a URL from the intent in a WebView with a title bar, a progress bar and an optional share
 * button. WebActivity.start packs the URL and flag into intent extras, and initData loads the URL
 * with token and userId request headers. MyWebClient passes tel: links to the dialer and keeps
 * other navigation in the same WebView. MyWebClient sets the title bar from the page title, and
 * MyWebChromeClient drives the progress bar.
 */
package com.ui.mobile.common.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.ui.mobile.R
import com.ui.mobile.base.BaseBindingActivity
import com.ui.mobile.common.AccountManager
import com.ui.mobile.common.share.ShareActivity
import com.ui.mobile.databinding.ActivityWebBinding
import com.ui.mobile.utils.showToast
import org.jetbrains.anko.startActivity

class WebActivity : BaseBindingActivity<ActivityWebBinding, WebPresenter>() {

    /**
     * Read lazily from the intent on first access, so a missing extra gives false and the menu
     * icon is hidden.
     */
    private val showMenuIv: Boolean by lazy {
        intent.getBooleanExtra("showMenuIv", false)
    }

    override fun onCreateViewBinding(layoutInflater: LayoutInflater): ActivityWebBinding {
        return ActivityWebBinding.inflate(layoutInflater)
    }

    override fun createPresenter(): WebPresenter {
        return WebPresenter(this)
    }

    override fun getContentViewId(): Int = R.layout.activity_web

    override fun initView(savedInstanceState: Bundle?) {
        initWebView()
        binding?.run {
            // INVISIBLE rather than GONE, so the icon's space in the title layout is kept.
            menuIV.visibility = if (!showMenuIv) View.INVISIBLE else View.VISIBLE
            menuIV.setOnClickListener {
                // mUrl stays empty until initData reads the "url" extra, so sharing is skipped
                // when no URL is known.
                if (mUrl.isEmpty()) return@setOnClickListener
                ShareActivity.start(this@WebActivity, mUrl)
            }
        }
    }

    private fun initWebView() {
        binding?.run {
            val webSetting = webView.settings
            webSetting.javaScriptEnabled = true
            webSetting.allowFileAccess = true
            webSetting.setSupportZoom(true)
            webSetting.builtInZoomControls = true
            webSetting.displayZoomControls = false
            webSetting.useWideViewPort = true
            webSetting.loadWithOverviewMode = true
            // Pages are fetched from the network on every load, never from the WebView cache.
            webSetting.cacheMode = WebSettings.LOAD_NO_CACHE
            webView.webViewClient = MyWebClient()
            webView.webChromeClient = MyWebChromeClient()
        }
    }

    private var mUrl = ""

    override fun initData() {
        try {
            // The key must match URL in the companion object, which start uses to put the extra.
            mUrl = intent.getStringExtra("url") ?: ""
            // The headers go only with this first request; links that MyWebClient loads through
            // view.loadUrl(url) carry no extra headers.
            val map = mapOf(Pair("token", AccountManager.g().userToken), Pair("userId", AccountManager.g().userId))
            binding?.webView?.loadUrl(mUrl, map)
        } catch (e: Exception) {
            // Any exception thrown while reading the extra or loading the page ends here and shows
            // a toast instead of crashing.
            showToast("传个URL进来啊")
        }
    }

    private inner class MyWebClient : WebViewClient() {

        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest?): Boolean {
            // On Lollipop and later, tel: links return true after opening the dialer. Any other
            // URL, including an empty one from a null request, is loaded into this WebView and
            // also returns true, so the platform never handles it itself.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                var url = request?.url?.toString() ?: ""
                var ret = mShouldOverrideUrl(url)
                if (!ret) {
                    view.loadUrl(url)
                    true
                } else {
                    ret
                }
            } else {
                super.shouldOverrideUrlLoading(view, request)
            }
        }

        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            // This String overload shares the tel: handling with the request overload. For other
            // URLs it loads the page itself and then returns the superclass result.
            var ret = mShouldOverrideUrl(url)
            return if (!ret) {
                view.loadUrl(url)
                super.shouldOverrideUrlLoading(view, url)
            } else {
                ret
            }
        }

        /**
         * Matches "tel:" ignoring case. For example, "TEL:123" opens the dialer with that number
         * and returns true; every other scheme returns false.
         */
        private fun mShouldOverrideUrl(url: String): Boolean {
            return if (url.startsWith("tel:", true)) {
                val uri = Uri.parse(url)
                val intent = Intent(Intent.ACTION_DIAL, uri)
                // NEW_TASK allows the dial activity to be started from this context.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
                true
            } else false
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            val title = view.title
            // Pages with a null or empty title leave the previous title text in place.
            if (!TextUtils.isEmpty(title)) {
                binding?.titleTV?.text = title
            }
        }
    }

    private inner class MyWebChromeClient : WebChromeClient() {

        override fun onProgressChanged(view: WebView, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            // A finished load (100) sets the bar back to 0, so a full bar is never left showing
            // after the page loads.
            val newProgress = if (newProgress == 100) 0 else newProgress
            binding?.progressBar?.progress = newProgress
        }
    }

    companion object {
        private const val URL = "url"

        /**
         * showMenuIv defaults to true here, while a missing extra read by the activity means
         * false.
         */
        fun start(context: Context, url: String, showMenuIv: Boolean = true) {
            context.startActivity<WebActivity>(URL to url, "showMenuIv" to showMenuIv)
        }
    }
}
