/*
 * Shows which of three third-party accounts (wechat, qq, weibo) are linked to the signed-in user
 * as three toggles, and lets the user link or unlink them. The toggle states are rebuilt from the
 * loginType list of AccountManager's user model when the screen opens and again whenever a
 * UserEditEvent arrives on RxBus. When the user flips a toggle, onManualCheckedChanged handles it:
 * turning a toggle off calls the unBind API, and turning it on runs the matching AccountManager
 * login flow. On success, updateSp edits that same loginType list and saves it with setLoginUser.
 * On failure, the toggle is set back to its previous state. The other rows open the phone,
 * password and account-deletion screens.
 */
package com.ui.mobile.modules.tabmine.setting.loginSetting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.Toast
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.ui.mobile.R
import com.ui.mobile.base.BaseBindingActivity
import com.ui.mobile.base.BaseObserver
import com.ui.mobile.common.AccountManager
import com.ui.mobile.common.event.UserEditEvent
import com.ui.mobile.common.view.SettingSwitchButton
import com.ui.mobile.databinding.ActivityUserLoginSettingBinding
import com.ui.mobile.modules.tabmine.setting.loginSetting.delaccount.DeleteActivity
import com.ui.mobile.modules.tabmine.setting.loginSetting.editpasswd.PasswdEditActivity
import com.ui.mobile.modules.tabmine.setting.loginSetting.editphone.PhoneNEditActivity
import com.ui.mobile.utils.RetrofitClient
import com.ui.mobile.utils.RxScheduler
import com.ui.mobile.utils.rxbus.RxBus
import com.ui.mobile.utils.showToast
import io.reactivex.android.schedulers.AndroidSchedulers

class LoginSettingActivity : BaseBindingActivity<ActivityUserLoginSettingBinding, LoginSettingPresenter>(), SettingSwitchButton.OnManualCheckedChangeListener {
    override fun createPresenter(): LoginSettingPresenter {
        return LoginSettingPresenter(this)
    }

    override fun onCreateViewBinding(layoutInflater: LayoutInflater): ActivityUserLoginSettingBinding {
        return ActivityUserLoginSettingBinding.inflate(layoutInflater)
    }

    override fun initData() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        loadLoginType()
        registerObserver()
        setListener()
    }

    private fun setListener() {
        // The back action comes from the presenter, which finishes this activity.
        binding.settingTitle.setOnTitleActionListener(mPresenter.actionListener)
        binding.changePhone.setOnClickListener {
            PhoneNEditActivity.start(this)
        }
        binding.changePasswd.setOnClickListener {
            PasswdEditActivity.start(this)
        }

        binding.deleteAccount.setOnClickListener {
            DeleteActivity.start(this)
        }
    }

    private fun registerObserver() {
        // Any UserEditEvent reloads the toggles from the stored model, so changes saved on other
        // screens show up here. Events are delivered on the main thread because the handler
        // touches views.
        RxBus.getDefault().subscribe(this, "", AndroidSchedulers.mainThread(), object : RxBus.Callback<UserEditEvent>() {
            override fun onEvent(t: UserEditEvent?) {
                loadLoginType()
            }

        })
    }

    override fun getContentViewId(): Int {
        return R.layout.activity_user_login_setting
    }

    private fun loadLoginType() {
        // Clearing all three toggles first means a type that has left the list turns off on
        // reload. For example, if the list goes from [wechat, qq] to [wechat], the reload leaves
        // wechat on and qq off instead of leaving qq on.
        resetLoginType()
        // If the user model or its list is null, all toggles stay off. Strings other than the
        // three known types are ignored.
        var userModel = AccountManager.g().userModel ?: return
        val loginType = userModel.loginType ?: return
        for (type in loginType) {
            when (type) {
                "wechat" -> binding.wechatToggle.setSwitchButton(true, this)
                "qq" -> binding.qqToggle.setSwitchButton(true, this)
                "weibo" -> binding.weiboToggle.setSwitchButton(true, this)
            }
        }
    }

    /**
     * 重置所有登录类型
     */
    private fun resetLoginType() {
        binding.wechatToggle.setSwitchButton(false, this)
        binding.qqToggle.setSwitchButton(false, this)
        binding.weiboToggle.setSwitchButton(false, this)

    }

    override fun onManualCheckedChanged(view: SettingSwitchButton?, isChecked: Boolean) {
        // isChecked is the new state: false starts an unbind request and true starts a bind flow.
        if (!isChecked) {            // 解绑
            var type = when (view) {
                binding.weiboToggle.switchButton -> {
                    "weibo"
                }
                binding.qqToggle.switchButton -> {
                    "qq"
                }
                binding.wechatToggle.switchButton -> {
                    "wechat"
                }
                else -> {
                    return
                }
            }
            // The request is tied to ON_DESTROY through AutoDispose, so its callbacks are not
            // delivered after the activity is destroyed.
            RetrofitClient.getApi().unBind(type).compose(RxScheduler.io_main_obs())
                .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(object : BaseObserver<Any>(){
                    override fun onHandleSuccess(t: Any?) {
                        showToast("解绑成功")
                        // Updates the locally saved list so that later reloads agree with the
                        // server.
                        updateSp(type, false)
                    }

                    override fun onHandleError(stateCode: String, msg: String?) {
                        showToast(msg?: "解绑失败")
                        // The unbind failed, so the toggle goes back on to show the account is
                        // still linked.
                        view?.toggle(true)
                    }
                })
        } else {      // 绑定
            when (view) {
                binding.wechatToggle.switchButton -> {
                    // The callback receives a Boolean that reports whether linking succeeded.
                    AccountManager.g().loginWithWechat(this as LifecycleOwner) {
                        if (it) {
                            Toast.makeText(this@LoginSettingActivity, "关联成功", Toast.LENGTH_SHORT).show()
                            updateSp("wechat", true)
                        } else {
                            Toast.makeText(this@LoginSettingActivity, "关联失败", Toast.LENGTH_SHORT).show()
                            // Linking failed, so the toggle is turned back off to match the saved
                            // list.
                            view?.setChecked(false)
                        }
                    }
                }
                binding.qqToggle.switchButton -> {
                    AccountManager.g().loginWithQQ(this) {
                        if (it) {
                            Toast.makeText(this@LoginSettingActivity, "关联成功", Toast.LENGTH_SHORT).show()
                            updateSp("qq", true)
                        } else {
                            Toast.makeText(this@LoginSettingActivity, "关联失败", Toast.LENGTH_SHORT).show()
                            view?.setChecked(false)
                        }
                    }
                }
                binding.weiboToggle.switchButton -> {
                    AccountManager.g().loginWithWeiBo(this) {
                        if (it) {
                            Toast.makeText(this@LoginSettingActivity, "关联成功", Toast.LENGTH_SHORT).show()
                            updateSp("weibo", true)
                        } else {
                            Toast.makeText(this@LoginSettingActivity, "关联失败", Toast.LENGTH_SHORT).show()
                            view?.setChecked(false)
                        }
                    }
                }
                else -> {
                }
            }
        }
    }

    /**
     * Edits the list object held by the model that AccountManager returns, then saves that model.
     * The contains checks keep each type at most once: binding wechat on [qq] gives [qq, wechat],
     * binding it again changes nothing, and unbinding weibo changes nothing. If the model or its
     * list is null, nothing is saved.
     */
    private fun updateSp(type: String, isBind: Boolean) {
        var userModel = AccountManager.g().userModel?: return
        var loginType = userModel.loginType ?: return
        if (isBind) {
            if (!loginType.contains(type)) {
                loginType.add(type)
            }
        } else {
            if (loginType.contains(type)) {
                loginType.remove(type)
            }
        }
        AccountManager.g().setLoginUser(userModel)
    }

    companion object {

        /**
         * Opens the screen with a plain intent that carries no extras.
         */
        fun start(context : Context){
            var intent = Intent(context, LoginSettingActivity::class.java)
            context.startActivity(intent)
        }
    }
}
