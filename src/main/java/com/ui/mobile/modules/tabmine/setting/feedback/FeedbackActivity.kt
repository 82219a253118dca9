/*
 * Shows the help and feedback screen, where back on the title closes it and the button opens a
 * feedback page in WebActivity. The page URL comes from the global config and falls back to a
 * built-in address.
 */
package com.ui.mobile.modules.tabmine.setting.feedback

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import com.ui.mobile.R
import com.ui.mobile.base.BaseBindingActivity
import com.ui.mobile.common.activity.WebActivity
import com.ui.mobile.common.view.title.TitleActionAdapter
import com.ui.mobile.databinding.ActivityFeedbackBinding
import com.ui.mobile.utils.GlobalConfigManager

/**
 * 帮助与反馈
 */
class FeedbackActivity : BaseBindingActivity<ActivityFeedbackBinding, FeedbackPresenter>() {
    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, FeedbackActivity::class.java))
        }

        /**
         * Used whenever the config or its feedBackUrl is null.
         */
        const val FEED_BACK_URL = "https://talk.example/detail/5071"
    }

    override fun onCreateViewBinding(layoutInflater: LayoutInflater): ActivityFeedbackBinding {
        return ActivityFeedbackBinding.inflate(layoutInflater)
    }

    override fun initData() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The back listener is built inline here because FeedbackPresenter holds no behaviour.
        binding?.settingTitle?.setOnTitleActionListener(object : TitleActionAdapter() {
            override fun onBackClick() {
                super.onBackClick()
                finish()
            }
        })
        binding?.feedbackBtn?.setOnClickListener {
            WebActivity.start(this, GlobalConfigManager.g.getConfig()?.feedBackUrl ?: FEED_BACK_URL, false)
        }
    }

    override fun createPresenter(): FeedbackPresenter {
        return FeedbackPresenter(this)
    }

    /**
     * Names the same layout that the view binding class is generated from.
     */
    override fun getContentViewId(): Int {
        return R.layout.activity_feedback
    }

}
