/*
 * Collects the phone number for a password reset and asks ForgetPwdPresenter to send a reset SMS
 * code. Input handling matches the bind-phone screen: the confirm button enables at 13 characters,
 * and each click checks again for 11 digits starting with 1 once spaces are removed. When a
 * SetPwdFinishedEvent arrives, the screen closes itself; the keyboard is shown after each resume
 * and hidden on pause.
 */
package com.ui.mobile.main.forget

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import com.blankj.utilcode.util.KeyboardUtils
import com.ui.mobile.R
import com.ui.mobile.base.BaseBindingActivity
import com.ui.mobile.common.entity.eventBus.SetPwdFinishedEvent
import com.ui.mobile.common.kt_extension.setPhoneBlank
import com.ui.mobile.databinding.ActivityForgetPwdBinding
import com.ui.mobile.utils.RxScheduler
import com.ui.mobile.utils.showWarnToast
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.Subscribe

class ForgetPwdActivity : BaseBindingActivity<ActivityForgetPwdBinding, ForgetPwdPresenter>() {

    override fun onCreateViewBinding(layoutInflater: LayoutInflater): ActivityForgetPwdBinding =
        ActivityForgetPwdBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {
        setStatusBarWhite()
        setContentStatusBarPadding()
        binding.etInputName.setPhoneBlank()
        binding.etInputName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                // A length gate only: '1381234567' has 10 characters and keeps the button off,
                // while the digit format is checked on click.
                binding.tvConfirm.isEnabled = s.length >= 13
            }
        })
        binding.tvConfirm.isEnabled = false
        binding.tvConfirm.setOnClickListener {
            // An empty field, or a number that is not 11 characters beginning with 1 once spaces
            // are removed, shows the format warning and stops.
            if (binding.etInputName.text.toString().isNullOrEmpty()
                || !binding.etInputName.text.toString().replace(" ", "")
                    .let { it.startsWith("1") && it.length == 11 }
            ) {
                showWarnToast(R.string.phone_num_format_error)
                return@setOnClickListener
            }

            mPresenter.sendSms(binding.etInputName.text.toString())
        }
    }

    /**
     * Reads no intent extras, because the request type is fixed in the presenter.
     */
    override fun initData() {}

    override fun createPresenter(): ForgetPwdPresenter = ForgetPwdPresenter(this)

    override fun getPageName(): String = "page_retrieve_password"

    override fun getReportEvent(): String = "app_retrieve_password"

    @Subscribe
    fun onSetPwdFinishedEvent(event: SetPwdFinishedEvent) {
        finish()
    }

    override fun onResume() {
        super.onResume()
        // Brief delay before showing the keyboard on the phone field
        Observable.timer(200, TimeUnit.MILLISECONDS)
            .compose(RxScheduler.io_main_obs())
            .`as`(bindAutoDispose())
            .subscribe({
                KeyboardUtils.showSoftInput(binding.etInputName)
            }, {}, {})
    }

    override fun onPause() {
        super.onPause()
        KeyboardUtils.hideSoftInput(binding.etInputName)
    }

    override fun getContentViewId(): Int = R.layout.activity_forget_pwd
}
