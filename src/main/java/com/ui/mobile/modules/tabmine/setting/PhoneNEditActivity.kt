/*
 * Lets the user enter a new phone number and starts its verification. Title-bar actions go to the
 * presenter's listener. Tapping confirm reads the input and checks its format, and only a valid
 * number makes the API send an SMS. When that request succeeds, the verification screen opens with
 * the number and the same request tag; on failure the server message is shown as a toast.
 */
package com.ui.mobile.modules.tabmine.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import com.google.android.material.textfield.TextInputEditText
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.ui.mobile.R
import com.ui.mobile.base.BaseActivity
import com.ui.mobile.base.BaseObserver
import com.ui.mobile.main.nopwd.verifylogin.VerifyLoginActivity
import com.ui.mobile.modules.tabmine.setting.loginSetting.editphone.PhoneNEditPresenter
import com.ui.mobile.modules.tabmine.setting.view.SettingTitleView
import com.ui.mobile.utils.RetrofitClient
import com.ui.mobile.utils.RxScheduler
import com.ui.mobile.utils.showToast
import com.ui.mobile.utils.showWarnToast

/**
 * 用户手机号编辑界面
 */
class PhoneNEditActivity : BaseActivity<PhoneNEditPresenter>() {


    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, PhoneNEditActivity::class.java))
        }
    }

    override fun getContentViewId() = R.layout.activity_user_phone_edit

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<SettingTitleView>(R.id.settingTitle)
            .setOnTitleActionListener(mPresenter.getActionListener())

        findViewById<TextView>(R.id.confirmPhone).setOnClickListener {
            val editText = findViewById<TextInputEditText>(R.id.newPhoneNumET)
            val phoneN = editText.text.toString()
            // A number passes when, with spaces removed, it starts with "1" and has exactly 11
            // characters. For example, "138 0013 8000" becomes "13800138000" and passes, while
            // "1380013800" (10 digits) fails. Input of only spaces is not empty here but fails
            // once the spaces are stripped.
            val correct = if (phoneN.isNullOrEmpty())
                false
            else if (phoneN.replace(" ", "").startsWith("1")
                && phoneN.replace(" ", "").length == 11
            )
                true
            else false
            if (!correct) {
                showWarnToast("手机号码格式不正确")
            } else {
                callAsSpecify(phoneN)

            }
        }
    }

    // The SMS is sent to the number without spaces; the verify screen gets the number as entered
    private fun callAsSpecify(phoneN: String) {
        // The request is bound to the activity lifecycle and disposed at ON_DESTROY, so neither
        // callback runs after the screen is destroyed.
        RetrofitClient.api.sendSms("changemb", phoneN.replace(" ", ""))
            .compose(RxScheduler.io_main_obs())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
            .subscribe(object : BaseObserver<Any>() {

                override fun onHandleSuccess(t: Any?) {
                    VerifyLoginActivity.startPhoneEditVerify(
                        this@PhoneNEditActivity,
                        phoneN,
                        "changemb"
                    )
                }

                override fun onHandleError(stateCode: String, msg: String?) {
                    // A null message yields an empty toast.
                    showToast(msg ?: "")
                }

            })
    }

    override fun initData() {
    }

    override fun createPresenter() = PhoneNEditPresenter(this)
}
