/*
 * Shows, as switches, which of three third-party logins (wechat, qq, weibo) are linked to the
 * current account, lets the user link or unlink each one, and opens the phone and password
 * editors. Switch states are rebuilt from the cached user's loginType list when the view is set
 * up, and again whenever a UserEditEvent arrives on RxBus. A manual switch change goes to
 * onManualCheckedChanged: switching off calls the unBind API, and switching on starts that
 * platform's login through AccountManager. On success, updateSp adds or removes the type in the
 * cached list and stores the user back. On failure, the switch is changed back and the cache is
 * left alone.
 */
package com.ui.mobile.modules.tabmine.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.ui.mobile.R
import com.ui.mobile.base.BaseActivity
import com.ui.mobile.base.BaseObserver
import com.ui.mobile.common.AccountManager
import com.ui.mobile.common.event.UserEditEvent
import com.ui.mobile.common.view.SettingSwitchButton
import com.ui.mobile.modules.tabmine.setting.loginSetting.LoginSettingPresenter
import com.ui.mobile.modules.tabmine.setting.view.SettingItemView
import com.ui.mobile.modules.tabmine.setting.view.SettingTitleView
import com.ui.mobile.utils.RetrofitClient
import com.ui.mobile.utils.RxScheduler
import com.ui.mobile.utils.showToast
import com.ui.mobile.utils.rxbus.RxBus

import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * The activity itself is the manual-change listener handed to each switch in resetLoginType and
 * loadLoginType.
 */
class LoginSettingActivity : BaseActivity<LoginSettingPresenter>(),
    SettingSwitchButton.OnManualCheckedChangeListener {

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, LoginSettingActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun getContentViewId(): Int {
        return R.layout.activity_user_login_setting
    }

    override fun initData() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        loadLoginType()
        registerObserver()
        setListener()
    }

    private fun setListener() {
        // Back handling comes from LoginSettingPresenter's actionListener; the two items open the
        // phone-number and password editors.
        val settingTitleView = findViewById<SettingTitleView>(R.id.settingTitle)
        settingTitleView.setOnTitleActionListener(mPresenter.actionListener)
        findViewById<SettingItemView>(R.id.changePhone).setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View) {
                PhoneNEditActivity.start(this@LoginSettingActivity)
            }
        })
        findViewById<SettingItemView>(R.id.changePasswd).setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View) {
                PasswdEditActivity.start(this@LoginSettingActivity)
            }
        })
    }

    /**
     * The subscription is bound to this activity and delivered on the main thread, so each event
     * can redraw the switches directly.
     */
    private fun registerObserver() {
        RxBus.getDefault()
            .subscribe(this, "", AndroidSchedulers.mainThread(), object :
                RxBus.Callback<UserEditEvent>() {
                override fun onEvent(t: UserEditEvent?) {
                    loadLoginType();
                }
            })
    }

    /**
     * All switches are reset to off first, so a type dropped from the list shows as off; then each
     * recognized entry is turned on. Example: loginType ["qq", "sms"] leaves only the qq switch
     * on, since other strings match no branch. A null user or null list leaves all three off.
     */
    private fun loadLoginType() {
        resetLoginType();
        val userModel = AccountManager.g().userModel
        if (userModel != null){
            val loginType = userModel.loginType
            if (loginType == null) return
            for (login in loginType) {
                when (login) {
                    "wechat" -> {
                        findViewById<SettingItemView>(R.id.wechatToggle)
                            .setSwitchButton(true, this)
                    }
                    "qq" -> {
                        findViewById<SettingItemView>(R.id.qqToggle)
                            .setSwitchButton(true, this)
                    }
                    "weibo" -> {
                        findViewById<SettingItemView>(R.id.weiboToggle)
                            .setSwitchButton(true, this)
                    }
                }
            }
        }
    }

    private fun resetLoginType() {
        findViewById<SettingItemView>(R.id.wechatToggle)
            .setSwitchButton(false, this)
        findViewById<SettingItemView>(R.id.qqToggle)
            .setSwitchButton(false, this)
        findViewById<SettingItemView>(R.id.weiboToggle)
            .setSwitchButton(false, this)
    }

    /**
     * The changed switch is matched by identity against each item's switchButton; a view that
     * matches none returns without any request.
     */
    override fun onManualCheckedChanged(view: SettingSwitchButton?, isChecked: Boolean) {
        // Off means unbind: the matched type string is sent to unBind, and the cache changes only
        // after the server answers with success.
        if (!isChecked){
            val type = when(view) {
                findViewById<SettingItemView>(R.id.wechatToggle).switchButton -> {
                     "wechat"
                }
                findViewById<SettingItemView>(R.id.qqToggle).switchButton -> {
                    "qq"
                }
                findViewById<SettingItemView>(R.id.weiboToggle).switchButton  -> {
                    "weibo"
                }
                else -> return
            }
            RetrofitClient.getApi().unBind(type)
                .compose(RxScheduler.io_main_obs())
                .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this as LifecycleOwner, Lifecycle.Event.ON_DESTROY)))
                .subscribe(object : BaseObserver<Any>(){
                    override fun onHandleSuccess(t: Any?) {
                        showToast("解绑成功")
                        updateSp(type, false)
                    }

                    override fun onHandleError(stateCode: String, msg: String?) {
                        showToast(msg ?: "解绑失败")
                        // After a failed unbind, the cached list keeps the type and the switch is
                        // passed toggle(true).
                        if (view != null) {
                            view.toggle(true)
                        }
                    }
                })
        } else {
            // On means link: each branch runs that platform's login with a Boolean callback. True
            // records the type and shows a toast; false unchecks the switch so it matches the
            // unchanged cache.
            when(view) {
                findViewById<SettingItemView>(R.id.wechatToggle).switchButton -> {
                    AccountManager.g().loginWithWechat(this) {
                        if (it) {
                            Toast.makeText(this, "关联成功", Toast.LENGTH_SHORT).show()
                            updateSp("wechat", true)
                        } else {
                            Toast.makeText(this, "关联失败", Toast.LENGTH_SHORT).show()
                            if (view != null) {
                                view.setChecked(false)
                            }
                        }
                    }
                }
                findViewById<SettingItemView>(R.id.qqToggle).switchButton -> {
                    AccountManager.g().loginWithQQ(this) {
                        if (it) {
                            Toast.makeText(this, "关联成功", Toast.LENGTH_SHORT).show()
                            updateSp("qq", true)
                        } else {
                            Toast.makeText(this, "关联失败", Toast.LENGTH_SHORT).show()
                            if (view != null) {
                                view.setChecked(false)
                            }
                        }
                    }
                }
                findViewById<SettingItemView>(R.id.weiboToggle).switchButton  -> {
                    AccountManager.g().loginWithWeiBo(this) {
                        if (it) {
                            Toast.makeText(this, "关联成功", Toast.LENGTH_SHORT).show()
                            updateSp("weibo", true)
                        } else {
                            Toast.makeText(this, "关联失败", Toast.LENGTH_SHORT).show()
                        if (view != null) {
                            view.setChecked(false)
                        }
                        }
                    }
                }
                else -> return
            }

        }
    }

    /**
     * Edits the cached loginType list in place, adding a type only if absent and removing it only
     * if present, then assigns the user back to loginUser. Example: ["wechat"] with ("qq", true)
     * becomes ["wechat", "qq"], while ("weibo", false) leaves it unchanged but still stores it. A
     * null user or null list returns without storing anything.
     */
    private fun updateSp(type: String, isBind: Boolean) {
        val userModel = AccountManager.g().userModel
        if (userModel != null) {
            userModel.let {
                val loginType = it.loginType ?: return@let
                if (isBind) {
                    if (!loginType.contains(type)) {
                        loginType.add(type)
                    }
                } else {
                    if (loginType.contains(type)) {
                        loginType.remove(type)
                    }
                }
                AccountManager.g().loginUser = it
            }
        }
    }

    override fun createPresenter(): LoginSettingPresenter {
        return LoginSettingPresenter(this)
    }
}
