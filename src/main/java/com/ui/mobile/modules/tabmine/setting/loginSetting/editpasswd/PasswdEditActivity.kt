/*
 * Changes the password in two stages on one screen. Whether newPasswdWrapper is VISIBLE is the
 * only stage flag. In stage one the commit button checks the old password through the login API
 * with the stored phone, and success reveals the new-password fields. In stage two it checks the
 * new password's length, asks for a "reset" SMS code, and opens VerifyLoginActivity with the new
 * password. Both the title back button and the hardware back key go through onBack, which returns
 * from stage two to stage one before it closes the screen.
 */
package com.ui.mobile.modules.tabmine.setting.loginSetting.editpasswd

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Lifecycle
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.ui.mobile.R
import com.ui.mobile.base.BaseBindingActivity
import com.ui.mobile.base.BaseObserver
import com.ui.mobile.common.AccountManager
import com.ui.mobile.common.view.title.TitleActionAdapter
import com.ui.mobile.databinding.ActivityUserPasswdEditBinding
import com.ui.mobile.main.nopwd.verifylogin.VerifyLoginActivity
import com.ui.mobile.utils.RetrofitClient
import com.ui.mobile.utils.RxScheduler
import com.ui.mobile.utils.showToast

class PasswdEditActivity : BaseBindingActivity<ActivityUserPasswdEditBinding, PasswdEditPresenter>() {
    override fun getContentViewId(): Int {
        return R.layout.activity_user_passwd_edit
    }

    override fun onCreateViewBinding(layoutInflater: LayoutInflater) =
        ActivityUserPasswdEditBinding.inflate(layoutInflater)

    override fun initData() {}

    override fun initView(savedInstanceState: Bundle?) {
        binding.settingTitle.setOnTitleActionListener(object : TitleActionAdapter() {
            override fun onBackClick() {
                super.onBackClick()
                onBack()
            }
        })
        binding.commitPasswd.setOnClickListener {
            // The same button does different work depending on the stage, and the stage is read
            // from the wrapper's visibility each time it is tapped.
            if (isEditingNewPasswd()) {
                val checkedPasswd = binding.confirmPasswd.text.toString()
                // The bounds are inclusive: 5 characters shows the toast, while 6 and 20 pass and
                // 21 fails. Only confirmPasswd is read here.
                if (checkedPasswd.length >= 6 && checkedPasswd.length <= 20) {
                    // With no user model or phone, an empty string is sent as the number.
                    RetrofitClient.getApi().sendSms("reset", AccountManager.g().userModel?.phone ?: "")
                        .compose(RxScheduler.io_main_obs())
                        .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                        .subscribe(object : BaseObserver<Any>() {
                            // The new password and the same "reset" type go to the verify screen,
                            // which continues the flow.
                            override fun onHandleSuccess(t: Any?) {
                                VerifyLoginActivity.startPasswdEditVerify(
                                    this@PasswdEditActivity,
                                    checkedPasswd,
                                    "reset"
                                )
                            }

                            override fun onHandleError(stateCode: String, msg: String?) {
                                showToast(msg ?: "")
                            }
                        })
                } else {
                    showToast("请设置密码的长度在6-20之间")
                }
            } else {
                // Stage one: a wrong password leaves the wrapper hidden and shows the server
                // message.
                checkOldPasswd(binding.originPasswd.text.toString()) { success, message ->
                    if (success) {
                        // Making the wrapper visible is what moves the screen to stage two for the
                        // next tap.
                        binding.newPasswdWrapper.apply {
                            if (visibility != View.VISIBLE) {
                                visibility = View.VISIBLE
                            }
                        }
                    } else {
                        Toast.makeText(this@PasswdEditActivity, message, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }

    /**
     * Verifies the old password by calling the login API with the stored phone. The result reaches
     * the caller asynchronously through block, not through the return value.
     */
    private fun checkOldPasswd(passwd: String?, block: (Boolean, String) -> Unit): Boolean {
        RetrofitClient.getApi().login(AccountManager.g().userModel?.phone ?: "", passwd ?: "")
            .compose(RxScheduler.io_main_obs())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
            .subscribe(object : BaseObserver<Any>() {
                override fun onHandleSuccess(t: Any?) {
                    // A successful response with a null body calls block with neither result, so
                    // the tap has no visible effect.
                    if (t != null) {
                        block(true, "")
                    }
                }

                // Any login error, including a wrong password, reports false along with the server
                // message, or an empty string if there is none.
                override fun onHandleError(stateCode: String, msg: String?) {
                    block(false, msg ?: "")
                }
            })
        return true
    }

    override fun createPresenter(): PasswdEditPresenter {
        return PasswdEditPresenter(this)
    }

    /**
     * Only VISIBLE counts as stage two; INVISIBLE and GONE both mean stage one.
     */
    fun isEditingNewPasswd(): Boolean {
        binding.newPasswdWrapper.let {
            return it.visibility == View.VISIBLE
        }
    }

    /**
     * The key is consumed on key-up so the hardware back key follows the same stage logic as the
     * title back button.
     */
    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBack()
            return true
        }
        return super.onKeyUp(keyCode, event)
    }

    /**
     * In stage two, hiding the wrapper returns to the old-password check without closing the
     * screen. The new-password fields keep their text. In stage one the activity finishes.
     */
    private fun onBack() {
        if (isEditingNewPasswd()) {
            binding.newPasswdWrapper.apply {
                if (visibility != View.GONE) {
                    visibility = View.GONE
                }
            }
        } else {
            finish()
        }
    }

    companion object {
        /**
         * Plain launch with no extras; the phone comes from AccountManager at request time.
         */
        fun start(context: Context) {
            val intent = Intent(context, PasswdEditActivity::class.java)
            context.startActivity(intent)
        }
    }
}
