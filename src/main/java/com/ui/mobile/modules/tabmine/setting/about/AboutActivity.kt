/*
 * Shows the about screen, with a fixed version label, three rows that open configured web pages,
 * and a title whose text fades in as the page scrolls. It overrides hooks of the base activity.
 * createPresenter builds the presenter that owns the back action. initView binds that action to
 * the title and registers a scroll listener on the scroll view's view tree.
 */
package com.ui.mobile.modules.tabmine.setting.about

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewTreeObserver
import android.widget.TextView
import com.blankj.utilcode.util.SizeUtils
import com.ui.mobile.R
import com.ui.mobile.base.BaseBindingActivity
import com.ui.mobile.common.activity.WebActivity
import com.ui.mobile.databinding.ActivityAboutBinding
import com.ui.mobile.utils.GlobalConfigManager

/**
 * 关于我们
 */
class AboutActivity : BaseBindingActivity<ActivityAboutBinding, AboutPresenter>() {
    /**
     * Scroll distance in pixels before the title starts to appear, from 5dp at the device density.
     */
    private var titleOffSet = SizeUtils.applyDimension(5f, TypedValue.COMPLEX_UNIT_DIP).toInt()
    /**
     * Scroll span in pixels over which the title goes from transparent to opaque. It is kept as a
     * Float so the alpha division below is not integer division.
     */
    private var titleHeight = SizeUtils.applyDimension(44f, TypedValue.COMPLEX_UNIT_DIP).toInt().toFloat()

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, AboutActivity::class.java))
        }
    }

    override fun onCreateViewBinding(layoutInflater: LayoutInflater): ActivityAboutBinding {
        return ActivityAboutBinding.inflate(layoutInflater)
    }

    override fun initData() {
    }


    override fun initView(savedInstanceState: Bundle?) {
        binding?.versionTV?.text = "v1.1.10"
        binding?.settingTitle?.setOnTitleActionListener(mPresenter.actionListener)
        binding?.jumpToUserAgreement?.setOnClickListener {
            // If the config or its URL is null, the lambda returns early and the tap does nothing.
            WebActivity.start(this, GlobalConfigManager.g.getConfig()?.xieYiUrl ?: return@setOnClickListener, false)
        }
        binding?.jumpToPrivacyPolicy?.setOnClickListener {
            WebActivity.start(this, GlobalConfigManager.g.getConfig()?.priProUrl ?: return@setOnClickListener, false)
        }
        binding?.jumpToCopyRight?.setOnClickListener {
            WebActivity.start(this, GlobalConfigManager.g.getConfig()?.priProUrl ?: return@setOnClickListener, false)
        }

        //设置监听滚动的listener，滑动上去实现渐变效果
        val listener = object :ViewTreeObserver.OnScrollChangedListener{
            override fun onScrollChanged() {
                val view = binding?.settingTitle?.findViewById<TextView>(R.id.title)
                // Example at density 2: offset is 10px and height is 88px, so scrollY 54 gives
                // (54-10)/88 = 0.5. Below 10px the result is negative, and beyond 98px it exceeds
                // 1.
                view?.alpha = (binding?.scrollView!!.scrollY - titleOffSet) / titleHeight
            }
        }
        binding?.scrollView?.viewTreeObserver?.addOnScrollChangedListener(listener)
    }

    override fun createPresenter(): AboutPresenter {
        return AboutPresenter(this)
    }
}
