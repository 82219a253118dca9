/*
 * Changes the login password in two stages on one screen, and the visibility of newPasswdWrapper
 * is the only record of which stage is active. In the first stage the old password is checked by
 * calling the login API with the stored phone number, and a success reveals the wrapper. In the
 * second stage the new password's length is checked and a reset SMS is requested; once it is sent,
 * VerifyLoginActivity is opened with the new password. Back, from the title bar or the hardware
 * key, returns from the second stage to the first, or closes the screen from the first.
 */
package com.ui.mobile.modules.tabmine.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Lifecycle
import com.google.android.material.textfield.TextInputEditText
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.ui.mobile.R
import com.ui.mobile.base.BaseActivity
import com.ui.mobile.base.BaseObserver
import com.ui.mobile.common.AccountManager
import com.ui.mobile.common.entity.UserModel
import com.ui.mobile.common.view.title.TitleActionAdapter
import com.ui.mobile.main.nopwd.verifylogin.VerifyLoginActivity
import com.ui.mobile.modules.tabmine.setting.loginSetting.editpasswd.PasswdEditPresenter
import com.ui.mobile.modules.tabmine.setting.view.SettingTitleView
import com.ui.mobile.utils.RetrofitClient
import com.ui.mobile.utils.RxScheduler
import com.ui.mobile.utils.showToast

class PasswdEditActivity : BaseActivity<PasswdEditPresenter>() {

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, PasswdEditActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<SettingTitleView>(R.id.settingTitle)
            .setOnTitleActionListener(object : TitleActionAdapter() {
                override fun onBackClick() {
                    super.onBackClick()
                    onBack()
                }
            })

        findViewById<TextView>(R.id.commitPasswd)
            .setOnClickListener(object : View.OnClickListener{
                override fun onClick(v: View?) {
                    if (isEditingNewPasswd()) {
                        // Only confirmPasswd is read. Because apply is inline, the return leaves
                        // onClick when the length is outside 6–20: 5 characters are rejected,
                        // while 6 and 20 pass.
                        findViewById<TextInputEditText>(R.id.confirmPasswd).text.toString().apply {
                            if (length < 6 || length > 20) {
                                showToast("请设置密码的长度在6-20之间")
                                return
                            }
                        }.apply {
                            // With no user model the phone sent is an empty string. The second
                            // apply keeps the password text as its receiver, and this@apply hands
                            // it to the verify screen after the SMS request succeeds.
                            RetrofitClient.getApi().sendSms("reset", AccountManager.g().getUserModel()?.phone?:"")
                                .compose(RxScheduler.io_main_obs())
                                .`as`(
                                    AutoDispose.autoDisposable(
                                        AndroidLifecycleScopeProvider.from(this@PasswdEditActivity, Lifecycle.Event.ON_DESTROY)
                                    )
                                )
                                .subscribe(
                                    object : BaseObserver<Any>() {
                                        override fun onHandleSuccess(t: Any?) {
                                            VerifyLoginActivity.startPasswdEditVerify(this@PasswdEditActivity, this@apply, "reset")
                                        }

                                        override fun onHandleError(stateCode: String, msg: String?) {
                                            // A null server message yields an empty toast.
                                            showToast(msg?:"")
                                        }
                                    }
                                )
                        }
                    } else {
                        // The result arrives later through the callback; the Boolean returned by
                        // checkOldPasswd is ignored here.
                        checkOldPasswd(findViewById<TextInputEditText>(R.id.originPasswd).text.toString()) { valid, msg ->
                            if (valid) {
                                findViewById<LinearLayout>(R.id.newPasswdWrapper).run {
                                    // Revealing the wrapper is what switches the next tap into the
                                    // second stage.
                                    if (visibility != View.VISIBLE) {
                                        visibility = View.VISIBLE
                                    }
                                }
                            } else {
                                Toast.makeText(
                                    this@PasswdEditActivity,
                                    msg,
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                    }
                }

            })

    }

    /**
     * Returns true at once, before the request completes, so the outcome comes only through
     * callback. A success whose body is not a UserModel invokes the callback neither way, and the
     * screen stays in the first stage.
     */
    fun checkOldPasswd(passwd: String?, callback: (Boolean, String) -> Unit): Boolean {
        RetrofitClient.getApi().login(AccountManager.g().getUserModel()?.phone?:"", passwd?:"")
            .compose(RxScheduler.io_main_obs()).`as`(
                AutoDispose.autoDisposable(
                    AndroidLifecycleScopeProvider.from(this@PasswdEditActivity, Lifecycle.Event.ON_DESTROY)
                )
            )
            .subscribe(object : BaseObserver<Any?>(){
                override fun onHandleSuccess(t: Any?) {
                    if (t is UserModel) {
                        callback(true, "")
                    }
                }

                override fun onHandleError(stateCode: String, msg: String?) {
                    callback(false, msg?:"")
                }
            })
        return true
    }

    override fun createPresenter(): PasswdEditPresenter {
        return PasswdEditPresenter(this)
    }

    override fun getContentViewId(): Int {
        return R.layout.activity_user_passwd_edit
    }

    override fun initData() {

    }

    /**
     * Only VISIBLE counts; INVISIBLE and GONE both mean the first stage.
     */
    fun isEditingNewPasswd(): Boolean {
        return findViewById<LinearLayout>(R.id.newPasswdWrapper).visibility == View.VISIBLE
    }

    /**
     * The back key is consumed on key-up and routed to onBack, the same handler the title bar
     * uses.
     */
    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBack()
            return true
        }
        return super.onKeyUp(keyCode, event)
    }

    /**
     * Hiding the wrapper drops back to the first stage without clearing the entered text. Back
     * finishes the activity only from the first stage.
     */
    private fun onBack() {
        if (isEditingNewPasswd()) {
            findViewById<LinearLayout>(R.id.newPasswdWrapper).run {
                if (visibility != View.GONE) {
                    visibility = View.GONE
                }
            }
        } else {
            finish()
        }
    }
}
