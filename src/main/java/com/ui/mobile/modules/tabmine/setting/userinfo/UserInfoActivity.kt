/*
 * Profile screen that sends taps to the name and intro editors. The portrait is linked to the
 * picture browser only when a cached user exists, and the title bar listener comes from the
 * presenter.
 */
package com.ui.mobile.modules.tabmine.setting.userinfo

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import com.ui.mobile.R
import com.ui.mobile.base.BaseBindingActivity
import com.ui.mobile.common.AccountManager
import com.ui.mobile.common.business.bindPictureBrowser
import com.ui.mobile.databinding.ActivityUserInfoBinding
import com.ui.mobile.modules.tabmine.setting.UserInfoPresenter
import com.ui.mobile.modules.tabmine.setting.userinfo.editIntro.IntroEditActivity
import com.ui.mobile.modules.tabmine.setting.userinfo.editname.NameEditActivity

class UserInfoActivity : BaseBindingActivity<ActivityUserInfoBinding, UserInfoPresenter>() {

    companion object {

        fun start(context: Context) {
            context.startActivity(Intent(context, UserInfoActivity::class.java))
        }

    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.settingTitle.setOnTitleActionListener(mPresenter.actionListener)
        // 点击大头像
        val userModel = AccountManager.g().userModel
        if (userModel != null) {
            binding.userPortrait.bindPictureBrowser(userModel)
        }
        // 修改名字
        binding.userName.setOnClickListener {
            // This screen is not finished, so it is still there when the user leaves the editor.
            NameEditActivity.start(this)
        }
        binding.userIntroduce.setOnClickListener {
            IntroEditActivity.start(this)
        }
    }

    override fun onCreateViewBinding(layoutInflater: LayoutInflater): ActivityUserInfoBinding {
        return ActivityUserInfoBinding.inflate(layoutInflater)
    }

    override fun initData() {
    }

    /**
     * The presenter class comes from the parent setting package, not from this package.
     */
    override fun createPresenter(): UserInfoPresenter {
        return UserInfoPresenter(this)
    }

    override fun getContentViewId(): Int {
        return R.layout.activity_user_info
    }

}
