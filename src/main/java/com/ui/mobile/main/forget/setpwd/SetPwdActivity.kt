/*
 * Lets the user set a new password by typing it twice, checks it on the device, and passes it to
 * SetPwdPresenter.findPwd together with the userId and token taken from the launching intent. The
 * request itself, the success toast and the closing of the screen happen in the presenter, which
 * is built by createPresenter and reached through mPresenter. initView wires the confirm button
 * and two show-password toggles. onResume opens the soft keyboard on the first field after a short
 * delay, and onPause hides it again.
 */
package com.ui.mobile.main.forget.setpwd

import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import com.blankj.utilcode.util.KeyboardUtils
import com.ui.mobile.R
import com.ui.mobile.base.BaseBindingActivity
import com.ui.mobile.databinding.ActivitySetPwdBinding
import com.ui.mobile.utils.RxScheduler
import com.ui.mobile.utils.showWarnToast
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

/**
 * SetPwdActivity
 * 设置密码
 */
class SetPwdActivity : BaseBindingActivity<ActivitySetPwdBinding, SetPwdPresenter>() {
    override fun getContentViewId(): Int {
        return R.layout.activity_set_pwd
    }

    override fun onCreateViewBinding(layoutInflater: LayoutInflater): ActivitySetPwdBinding {
        return ActivitySetPwdBinding.inflate(layoutInflater)
    }

    override fun initData() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        setStatusBarWhite()
        setContentStatusBarPadding()

        // init event
        binding.apply {
            tvConfirm.setOnClickListener {
                // The checks run in order and each failing check shows a warning and stops the
                // click. For example, "abc" against "abd" reports only the length rule, while
                // "abcdef" against "abcdeg" reports the mismatch. The texts are compared exactly
                // as typed.
                if (etInputPwd.text.toString().length < 6) {
                    showWarnToast(R.string.pwd_length_min_six)
                    return@setOnClickListener
                }

                if (etInputPwd.text.toString() != etInputConfirm.text.toString()) {
                    showWarnToast(R.string.pwd_not_same)
                    return@setOnClickListener
                }

                // The "userId" and "token" extras come from the intent that opened this screen,
                // and a missing extra is passed on as an empty string.
                mPresenter.findPwd(intent.getStringExtra("userId") ?: "", intent.getStringExtra("token") ?: "", etInputPwd.text.toString())
            }

            ivShowPassword.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    // HideReturnsTransformationMethod shows the plain characters, and
                    // PasswordTransformationMethod masks them again.
                    etInputPwd.transformationMethod = HideReturnsTransformationMethod.getInstance()
                } else {
                    etInputPwd.transformationMethod = PasswordTransformationMethod.getInstance()
                }
                // After switching the transformation method, the cursor is put back at the end of
                // the text so typing continues where it left off.
                etInputPwd.setSelection(etInputPwd.length())
            }

            // The same toggle for the confirm field, working independently of the first one.
            ivShowConfirmPassword.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    etInputConfirm.transformationMethod = HideReturnsTransformationMethod.getInstance()
                } else {
                    etInputConfirm.transformationMethod = PasswordTransformationMethod.getInstance()
                }
                etInputConfirm.setSelection(etInputConfirm.length())
            }
        }
    }

    override fun createPresenter(): SetPwdPresenter {
        return SetPwdPresenter(this)
    }

    override fun onResume() {
        super.onResume()

        // After a 200 ms timer, the keyboard opens on the password field. The error and completion
        // callbacks are empty, so a failed timer just leaves the keyboard closed.
        Observable.timer(200, TimeUnit.MILLISECONDS)
            .compose(RxScheduler.io_main_obs())
            .`as`(bindAutoDispose())
            .subscribe({
                KeyboardUtils.showSoftInput(binding.etInputPwd)
            }, {

            }, {

            })
    }

    override fun onPause() {
        super.onPause()

        // Pairs with onResume so the keyboard does not stay open while the page is in the
        // background.
        KeyboardUtils.hideSoftInput(binding.etInputPwd)
    }

    override fun getPageName(): String {
        return "page_set_password"
    }

    override fun getReportEvent(): String {
        return "app_retrieve_password"
    }
}
