/*
 * Collects a phone number for binding, validates it and hands it to BindPhonePresenter, which
 * requests an SMS code of the type passed in the launching intent. The confirm button stays
 * disabled until the field holds at least 13 characters, and each click checks the digits again
 * before calling the presenter. The keyboard is raised shortly after each resume and hidden on
 * pause.
 */
package com.ui.mobile.main.bindphone

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import com.blankj.utilcode.util.KeyboardUtils
import com.ui.mobile.R
import com.ui.mobile.base.BaseBindingActivity
import com.ui.mobile.common.kt_extension.setPhoneBlank
import com.ui.mobile.databinding.ActivityBindPhoneBinding
import com.ui.mobile.utils.RxScheduler
import com.ui.mobile.utils.showWarnToast
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

class BindPhoneActivity : BaseBindingActivity<ActivityBindPhoneBinding, BindPhonePresenter>() {

    override fun onCreateViewBinding(layoutInflater: LayoutInflater): ActivityBindPhoneBinding =
        ActivityBindPhoneBinding.inflate(layoutInflater)

    override fun createPresenter() = BindPhonePresenter(this)

    /**
     * SMS type sent to the server and on to the next screen; it stays empty when the intent has no
     * such extra.
     */
    var bindType: String = ""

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
                // This only gates the button; the digit format is checked on click.
                binding.tvConfirm.isEnabled = s.length >= 13
            }
        })
        // Starts disabled because the watcher reacts only after the first edit.
        binding.tvConfirm.isEnabled = false
        binding.tvConfirm.setOnClickListener {
            // With spaces removed, the number must be 11 characters starting with 1: '138 1234
            // 5678' becomes '13812345678' and passes, while '238 1234 5678' is rejected.
            if (when {
                    binding.etInputName.text.toString().isNullOrEmpty() -> true
                    else -> binding.etInputName.text.toString().replace(" ", "").let {
                        !(it.startsWith("1") && it.length == 11)
                    }
                }
            ) {
                showWarnToast(R.string.phone_num_format_error)
                return@setOnClickListener
            }

            // Passes the text with its spaces, which the presenter strips; bindType is read at
            // click time, not when the listener is attached.
            mPresenter.sendSms(binding.etInputName.text.toString(), bindType)
        }
    }

    override fun initData() {
        bindType = intent.getStringExtra("key_send_sms_type") ?: ""
    }

    override fun getContentViewId(): Int {
        return R.layout.activity_bind_phone
    }

    override fun getPageName(): String = "page_Bind_phone_number"

    override fun getReportEvent(): String = "app_third_party_login"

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
}
