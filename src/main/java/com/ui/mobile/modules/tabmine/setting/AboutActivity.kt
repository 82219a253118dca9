/*
 * Shows the About screen: a version label, a title bar whose actions go to AboutPresenter, and a
 * privacy item that opens a web page. A scroll listener fades in the title text as the ScrollView
 * moves.
 */
package com.ui.mobile.modules.tabmine.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ScrollView
import android.widget.TextView

import com.blankj.utilcode.util.SizeUtils
import com.ui.mobile.R
import com.ui.mobile.base.BaseActivity
import com.ui.mobile.common.activity.WebActivity
import com.ui.mobile.modules.tabmine.setting.about.AboutPresenter
import com.ui.mobile.modules.tabmine.setting.about.AboutTitleView
import com.ui.mobile.modules.tabmine.setting.view.SettingItemView
import com.ui.mobile.utils.GlobalConfigManager

class AboutActivity : BaseActivity<AboutPresenter>() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, AboutActivity::class.java))
        }
    }

    /**
     * Both lengths are physical millimetres turned into pixels. They set where the title fade
     * starts and how far it runs.
     */
    private var titleOffSet = SizeUtils.applyDimension(5f, TypedValue.COMPLEX_UNIT_MM).toInt()
    private var titleHeight = SizeUtils.applyDimension(44f, TypedValue.COMPLEX_UNIT_MM).toInt().toFloat()

    override fun createPresenter(): AboutPresenter {
        return AboutPresenter(this)

    }

    override fun getContentViewId(): Int {
        return R.layout.activity_about
    }

    override fun initData() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        var versionTV = findViewById<TextView>(R.id.versionTV)
        // The version shown is a fixed string and is not read from the package.
        versionTV.text = "v1.1.5"
        var settingTitle = findViewById<AboutTitleView>(R.id.settingTitle)
        settingTitle.setOnTitleActionListener(mPresenter.actionListener)
        findViewById<SettingItemView>(R.id.jumpToPrivary).setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                // The page opens only when the global config and its privacy URL are both
                // non-null; otherwise the click does nothing.
                GlobalConfigManager.g.config?.priProUrl?.let {
                    WebActivity.start(this@AboutActivity, it)
                }
            }
        })

        var scrollView = findViewById<ScrollView>(R.id.scrollView)
        scrollView.viewTreeObserver.addOnScrollChangedListener(object :
            ViewTreeObserver.OnScrollChangedListener {
            override fun onScrollChanged() {
                // Looks up the title TextView on every scroll event, then checks it for null
                // before changing it.
                val titleTV = findViewById<AboutTitleView>(R.id.settingTitle).findViewById<TextView>(R.id.title)
                if (titleTV != null) {
                    // Alpha grows in a straight line from scrollY = titleOffSet to titleOffSet +
                    // titleHeight. For example, with an offset of 30 px and a height of 260 px, a
                    // scrollY of 160 gives 130 / 260 = 0.5. Values outside that range are passed
                    // on as they are.
                    titleTV.alpha = (scrollView.scrollY - titleOffSet) / titleHeight
                }
            }
        })
    }
}
