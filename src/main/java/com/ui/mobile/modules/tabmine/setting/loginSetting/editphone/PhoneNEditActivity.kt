/*
 * Screen for entering a new phone number. On confirm, the typed text has its spaces removed and is
 * checked; the server is then asked to send a code under the "changemb" type, and on success the
 * cleaned number goes to the verification screen. The presenter supplies the title bar back
 * handler. The request is bound to the activity lifecycle, so it is dropped when the activity is
 * destroyed.
 */
package com.ui.mobile.modules.tabmine.setting.loginSetting.editphone

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.Lifecycle
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.ui.mobile.R
import com.ui.mobile.base.BaseBindingActivity
import com.ui.mobile.base.BaseObserver
import com.ui.mobile.databinding.ActivityUserPhoneEditBinding
import com.ui.mobile.main.nopwd.verifylogin.VerifyLoginActivity
import com.ui.mobile.utils.RetrofitClient
import com.ui.mobile.utils.RxScheduler
import com.ui.mobile.utils.showToast
import com.ui.mobile.utils.showWarnToast

/** 修改新手机号码的界面
 *
 */
class PhoneNEditActivity :
    BaseBindingActivity<ActivityUserPhoneEditBinding, PhoneNEditPresenter>() {

    companion object {
        /**
         * Starts the screen without extras; nothing is read from the intent.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, PhoneNEditActivity::class.java))
        }
    }


    override fun onCreateViewBinding(layoutInflater: LayoutInflater): ActivityUserPhoneEditBinding {
        return ActivityUserPhoneEditBinding.inflate(layoutInflater)
    }

    override fun initData() {
    }

    /**
     * The title listener is taken from mPresenter, so the presenter must already exist when this
     * runs.
     */
    override fun initView(savedInstanceState: Bundle?) {
        binding.settingTitle.setOnTitleActionListener(mPresenter.actionListener)
        //设置点击事件
        binding.confirmPhone.setOnClickListener {
            // Only spaces are stripped below, so "138 1234 5678" becomes "13812345678" and passes,
            // while "138-1234-5678" stays 13 characters and is rejected.
            val phone = binding.newPhoneNumET.text.toString()
            // A number passes only if it starts with "1" and is exactly 11 characters after spaces
            // are removed; "12345" fails the length check and shows the warning toast.
            if (phone.isEmpty() || !phone.replace(" ", "")
                    .startsWith("1") || phone.replace(" ", "").length != 11
            ) {
                showWarnToast("\u624b\u673a\u53f7\u7801\u683c\u5f0f\u4e0d\u6b63\u786e")
                return@setOnClickListener
            }
            //获取验证码
            val observable =
                RetrofitClient.getApi().sendSms("changemb", phone.replace(" ", "")).compose(
                    RxScheduler.io_main_obs()
                )
                    .`as`(
                        AutoDispose.autoDisposable(
                            AndroidLifecycleScopeProvider.from(
                                this, Lifecycle.Event.ON_DESTROY
                            )
                        )
                    )
            // AutoDispose disposes this subscription on ON_DESTROY, so neither callback runs once
            // the activity is gone.
            observable.subscribe(object : BaseObserver<Any>() {
                override fun onHandleSuccess(model: Any) {
                    // Passes the same cleaned number and the same "changemb" type that were used
                    // for sendSms, so the two screens stay in step.
                    VerifyLoginActivity.startPhoneEditVerify(
                        this@PhoneNEditActivity,
                        phone.replace(" ", ""),
                        "changemb"
                    )
                }

                override fun onHandleError(stateCode: String, msg: String?) {
                    // A null message shows an empty toast rather than a fallback text.
                    showToast(msg ?: "")
                }

            })
        }
    }

    override fun createPresenter(): PhoneNEditPresenter {
        return PhoneNEditPresenter(this)
    }

    override fun getContentViewId(): Int {
        return R.layout.activity_user_phone_edit
    }
}
