/*
 * Shows the feedback screen. Its back button closes the activity, and its feedback button opens a
 * web page. The button uses the feedback URL from the global config when one is set, and
 * FEED_BACK_URL otherwise.
 */
package com.ui.mobile.modules.tabmine.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.ui.mobile.R
import com.ui.mobile.base.BaseActivity
import com.ui.mobile.common.activity.WebActivity
import com.ui.mobile.common.view.title.TitleActionAdapter
import com.ui.mobile.modules.tabmine.setting.about.AboutTitleView
import com.ui.mobile.utils.GlobalConfigManager

class FeedbackActivity : BaseActivity<FeedbackPresenter>() {
    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, FeedbackActivity::class.java))
        }

        /**
         * 意见反馈
         */
        const val FEED_BACK_URL = "https://forum.example/detail/5071"
    }
    override fun createPresenter(): FeedbackPresenter {
        return FeedbackPresenter(this)
    }

    override fun getContentViewId(): Int {
        return R.layout.activity_feedback
    }

    override fun initData() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        var settingTitle = findViewById<AboutTitleView>(R.id.settingTitle)
        // Only back clicks are overridden; any other title action keeps the adapter's default
        // behaviour.
        settingTitle.setOnTitleActionListener(object : TitleActionAdapter(){
            override fun onBackClick() {
                // The adapter's own handling runs first, then the activity is closed.
                super.onBackClick()
                finish()
            }
        })

        findViewById<TextView>(R.id.feedbackBtn).setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                // The URL is read on each click, so a config that loads later is still used. The
                // fallback applies when either the config or its URL is null.
                WebActivity.start(this@FeedbackActivity,
                    GlobalConfigManager.g.config?.feedBackUrl?: FEED_BACK_URL)
            }
        })
    }

}
