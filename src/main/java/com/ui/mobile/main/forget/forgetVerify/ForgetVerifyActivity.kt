/*
 * Runs the verification-code step of a password reset for the phone number passed in the launching
 * intent. It hands the entered code to ForgetVerifyPresenter for a quick login and lets the user
 * ask for a new SMS. Confirm stays disabled until VerifyCodeInput reports a finished code. Resend
 * is locked by a countdown that starts when the view is built and again on each resend. The
 * keyboard opens shortly after each resume and closes on pause.
 */
package com.ui.mobile.main.forget.forgetVerify

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView

import com.blankj.utilcode.util.KeyboardUtils
import com.elvishew.xlog.XLog
import com.ui.mobile.R
import com.ui.mobile.base.BaseBindingActivity
import com.ui.mobile.common.entity.eventBus.SetPwdFinishedEvent
import com.ui.mobile.common.view.VerifyCodeInput
import com.ui.mobile.databinding.ActivityForgetVerifyBinding
import com.ui.mobile.utils.RxScheduler

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import org.greenrobot.eventbus.Subscribe

class ForgetVerifyActivity : BaseBindingActivity<ActivityForgetVerifyBinding, ForgetVerifyPresenter>() {

    override fun onCreateViewBinding(layoutInflater: LayoutInflater): ActivityForgetVerifyBinding =
        ActivityForgetVerifyBinding.inflate(layoutInflater)

    override fun getContentViewId(): Int = R.layout.activity_forget_verify

    override fun getReportEvent(): String = "app_register"

    override fun getPageName(): String = "page_verify_code"

    override fun initView(savedInstanceState: Bundle?) {
        setStatusBarWhite()
        setContentStatusBarPadding()
        binding.apply {
            tvConfirm.setOnClickListener {
                // The phone text is the value set in initData, and the presenter strips spaces
                // from it before the request.
                mPresenter.login(binding.tvPhone.text.toString(), verifyCodeInput.text)
            }
            tvAgain.setOnClickListener {
                mPresenter.resendSms(binding.tvPhone.text.toString())
                // Each tap disables resend at once and starts a new countdown, so another tap
                // cannot come before the 60 seconds run out.
                startCodeCount(tvAgain, binding.tvTime)
            }

            // Resend is locked on entry, before the user taps anything.
            startCodeCount(tvAgain, binding.tvTime)

            verifyCodeInput.setOnTextChangedListener(object : VerifyCodeInput.OnTextChangedListener {
                override fun onTextChanged(isFinish: Boolean, code: String) {
                    tvConfirm.isEnabled = isFinish
                    XLog.d("$isFinish, $code")
                }
            })
            // This runs after the listener is attached, so confirm stays off until the input
            // reports isFinish as true.
            binding.tvConfirm.isEnabled = false
        }
    }

    override fun initData() {
        // A missing intent or a missing extra leaves the phone label empty instead of null.
        val phoneNo = intent?.extras?.getString("phoneNo", "")
        binding.tvPhone.text = phoneNo ?: ""
    }

    override fun createPresenter(): ForgetVerifyPresenter = ForgetVerifyPresenter(this)

    /**
     * Closes this screen when the password-set step posts its finished event.
     */
    @Subscribe
    fun onSetPwdFinishedEvent(event: SetPwdFinishedEvent) {
        finish()
    }

    // Disables the resend view and counts down 60 seconds before enabling it again
    private fun startCodeCount(v: TextView, tv: TextView) {
        v.isEnabled = false
        v.setTextColor(Color.parseColor("#FF909399"))
        // The observer captures this counter. interval first emits one second after subscribing,
        // so 60 ticks take the label from 59s down to 0.
        var time = 60
        tv.text = "${time}s"
        Observable.interval(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(bindAutoDispose())
                .subscribe(object : Observer<Long> {
                    lateinit var countdown: Disposable

                    override fun onSubscribe(d: Disposable) {
                        countdown = d
                    }

                    override fun onNext(t: Long) {
                        tv.text = "${--time}s"
                        // At zero the label clears, the button gets its active color back and
                        // enabled state, and disposing stops the interval. bindAutoDispose also
                        // ends it with the lifecycle.
                        if (time <= 0) {
                            tv.text = ""
                            v.setTextColor(Color.parseColor("#FF3D7EFF"))
                            v.isEnabled = true
                            countdown.dispose()
                        }
                    }

                    override fun onComplete() {

                    }

                    override fun onError(e: Throwable) {
                    }
                })

    }

    override fun onResume() {
        super.onResume()
        // Waits 200 ms after each resume before showing the keyboard for the first child of
        // VerifyCodeInput. Errors and completion are ignored.
        Observable.timer(200, TimeUnit.MILLISECONDS)
                .compose(RxScheduler.io_main_obs())
                .`as`(bindAutoDispose())
                .subscribe(Consumer {
                    KeyboardUtils.showSoftInput(binding.verifyCodeInput.getChildAt(0))
                }, Consumer {

                }, Action {

                })
    }

    override fun onPause() {
        super.onPause()
        // Hides the keyboard opened in onResume whenever the screen leaves the foreground.
        KeyboardUtils.hideSoftInput(binding.verifyCodeInput.getChildAt(0))
    }
}
