/*
 * Shows the user's profile settings. The title bar's actions go to the presenter, and the portrait
 * item gets a picture browser bound to the current user. Tapping the name or introduction item
 * opens the matching edit screen.
 */
package com.ui.mobile.modules.tabmine.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.ui.mobile.R
import com.ui.mobile.base.BaseActivity
import com.ui.mobile.common.AccountManager
import com.ui.mobile.common.business.bindPictureBrowser
import com.ui.mobile.modules.tabmine.setting.view.SettingItemView
import com.ui.mobile.modules.tabmine.setting.view.SettingTitleView

/**
 * 用户信息设置界面
 */
class UserInfoActivity : BaseActivity<UserInfoPresenter>() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, UserInfoActivity::class.java))
        }
    }

    override fun getContentViewId() = R.layout.activity_user_info

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<SettingTitleView>(R.id.settingTitle)
            .setOnTitleActionListener(
                mPresenter.actionListener
            )
        // When no user model is available, the portrait item is left without a picture browser
        // binding.
        AccountManager.g().userModel?.let { userModel ->
            findViewById<SettingItemView>(R.id.userPortrait).bindPictureBrowser(userModel)
        }
        findViewById<SettingItemView>(R.id.userName).setOnClickListener {
            NameEditActivity.start(this)
        }
        findViewById<SettingItemView>(R.id.userIntroduce).setOnClickListener {
            IntroEditActivity.start(this)
        }
    }

    /**
     * No data loading is done here; all setup happens in initView.
     */
    override fun initData() {
    }

    override fun createPresenter() = UserInfoPresenter(this)
}
