/*
 * Shows an SMS code entry page whose confirm button sends the typed code to a different presenter
 * call depending on the verify type in the launch intent. The companion helpers write the intent
 * extras that initData reads back, so the key strings must match on both sides. A 60-second
 * countdown keeps the resend button disabled after the page opens and after each resend. The soft
 * keyboard is shown shortly after every resume and hidden on every pause.
 */
package com.ui.mobile.main.nopwd.verifylogin

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView
import com.blankj.utilcode.util.KeyboardUtils
import com.elvishew.xlog.XLog
import com.ui.mobile.R
import com.ui.mobile.base.BaseBindingActivity
import com.ui.mobile.common.AccountManager
import com.ui.mobile.common.view.VerifyCodeInput
import com.ui.mobile.databinding.ActivityVerifyLoginBinding
import com.ui.mobile.utils.RxScheduler
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class VerifyLoginActivity : BaseBindingActivity<ActivityVerifyLoginBinding, VerifyLoginPresenter>() {

    override fun getContentViewId(): Int {
        return R.layout.activity_verify_login
    }

    override fun onCreateViewBinding(layoutInflater: LayoutInflater): ActivityVerifyLoginBinding {
        return ActivityVerifyLoginBinding.inflate(layoutInflater)
    }

    override fun createPresenter(): VerifyLoginPresenter {
        return VerifyLoginPresenter(this)
    }

    override fun initView(savedInstanceState: Bundle?) {
        setStatusBarWhite()
        setContentStatusBarPadding()

    }

    /**
     * If the intent has no extras at all, verfyType becomes null and the when below takes the else
     * branch. If extras exist but lack the key, it defaults to phone login.
     */
    override fun initData() {
        val phoneNo = intent?.extras?.getString(KEY_PHONE_NO, "") ?: ""
        val verfyType = intent?.extras?.getString(KEY_VERFY_TYPE, VERFY_TYPE_PHONE_LOGIN)
        // This literal key must match the one written by start and startPasswdEditVerify.
        val sendSmsType = intent?.extras?.getString("key_send_sms_type", "") ?: ""
        binding.tvPhone.text = phoneNo
        binding.tvConfirm.setOnClickListener{
            when(verfyType) {
                VERFY_TYPE_BIND_PHONE -> {
                    // The code is read from the input at click time, not captured when the
                    // listener is set.
                    mPresenter.bindPhone(phoneNo, binding.verifyCodeInput.text)
                }
                VERFY_TYPE_EDIT_PHONE -> {
                    mPresenter.editPhone(phoneNo, binding.verifyCodeInput.text)
                }
                VERFY_TYPE_PHONE_LOGIN -> {
                    mPresenter.login(phoneNo, binding.verifyCodeInput.text)
                    reportClick(Pair("from", "input_code_confirm_click"))
                }
                // Only the code is passed; phoneNo is not used for account deletion.
                VERFY_TYPE_DEL_ACCOUNT -> {
                    mPresenter.delAccount(binding.verifyCodeInput.text)
                }
                VERFY_TYPE_CHANGE_PASSWD -> {
                    // The new password is read only in this branch; only startPasswdEditVerify
                    // writes it.
                    val new_pwd = intent?.extras?.getString(KEY_NEW_PASSWD, "") ?: ""
                    mPresenter.editPasswd(new_pwd, binding.verifyCodeInput.text)
                }

                else -> {
                    mPresenter.bindPhone(phoneNo, binding.verifyCodeInput.text)
                }
            }
        }

        binding.tvAgain.setOnClickListener {
            mPresenter.resendSms(binding.tvPhone.text.toString(), sendSmsType)
            startCodeCount(binding.tvAgain, binding.tvTime)
        }
        // Runs once on entry, so resend stays disabled for the first 60 seconds.
        startCodeCount(binding.tvAgain, binding.tvTime)

        binding.verifyCodeInput.setOnTextChangedListener(object : VerifyCodeInput.OnTextChangedListener{
            override fun onTextChanged(isFinish: Boolean, code: String) {
                // Confirm is enabled only while the input reports a finished code, and disabled
                // again if it becomes incomplete.
                binding.tvConfirm.isEnabled = isFinish
                XLog.d("$isFinish, $code")
            }
        })

        // Starts disabled until the input first reports a finished code.
        binding.tvConfirm.isEnabled = false
    }

    @SuppressLint("CheckResult")
    private fun startCodeCount(getCodeView: TextView, timeView: TextView) {
        getCodeView.isEnabled = false
        getCodeView.setTextColor(Color.parseColor("#FF909399"))
        // The counter is local to this call and is captured by the observer, so each countdown
        // starts fresh at 60.
        var secondsLeft = 60
        timeView.text = "${secondsLeft}s"
        // interval first emits after one second. For example, tick 1 shows 59s and tick 60 brings
        // the counter to 0, which clears the text, re-colours and re-enables the button, and stops
        // the stream.
        Observable.interval(1, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(this.bindAutoDispose())
            .subscribe(object : Observer<Long> {
                // This holds the subscription handed over in onSubscribe so onNext can stop the
                // interval, which never completes by itself.
                lateinit var countdown: Disposable
                override fun onSubscribe(d: Disposable) {
                    countdown = d
                }

                override fun onNext(t: Long) {
                    secondsLeft--
                    timeView.setText("$secondsLeft" + "s")
                    // The check uses <= rather than == so that a counter which somehow passes 0
                    // still ends the countdown.
                    if (secondsLeft <= 0) {
                        timeView.setText("")
                        getCodeView.setTextColor(Color.parseColor("#FF3D7EFF"))
                        getCodeView.isEnabled = true
                        countdown.dispose()
                    }
                }

                override fun onError(e: Throwable) {
                }

                override fun onComplete() {
                }

            })
    }

    override fun getPageName(): String = "page_verify_code"

    override fun getReportEvent(): String = "app_register"

    override fun onResume() {
        super.onResume()
        // Waits 200 ms on the IO-to-main scheduler pair before showing the keyboard. Errors and
        // completion are ignored.
        Observable.timer(200, TimeUnit.MILLISECONDS).compose(RxScheduler.io_main_obs()).`as`(bindAutoDispose()).subscribe(
            Consumer {
                // The keyboard is aimed at the first child view of the code input.
                KeyboardUtils.showSoftInput(binding.verifyCodeInput.getChildAt(0))
            },
            Consumer {
                },
            Action {
            }
        )
    }

    override fun onPause() {
        super.onPause()
        // Hides the keyboard from the same child view that onResume targets.
        KeyboardUtils.hideSoftInput(binding.verifyCodeInput.getChildAt(0))
    }

    companion object{
        private const val TAG = "VerifyLoginActivity"

        const val KEY_PHONE_NO = "KEY_PHONE_NO"
        const val KEY_VERFY_TYPE = "key_verfy_type"
        const val KEY_NEW_PASSWD = "key_new_passwd"

        const val VERFY_TYPE_PHONE_LOGIN ="VERFY_TYPE_PHONE_LOGIN"
        const val VERFY_TYPE_BIND_PHONE = "VERFY_TYPE_BIND_PHONE"
        const val VERFY_TYPE_EDIT_PHONE = "VERFY_TYPE_EDIT_PHONE"
        const val VERFY_TYPE_DEL_ACCOUNT = "VERFY_TYPE_DEL_ACCOUNT"
        const val VERFY_TYPE_CHANGE_PASSWD = "VERFY_TYPE_CHANGE_PASSWD"

        /**
         * Every variant passes bindType through as the SMS type used by resend, and adds each
         * given flag to the intent.
         */
        fun startPhoneLogin(context: Context, phone: String, bindType: String, vararg flags: Int) {
            start(context, phone, VERFY_TYPE_PHONE_LOGIN, bindType, flags)
        }

        fun startBindPhone(context: Context, phone: String, bindType: String, vararg flags: Int) {
            start(context, phone, VERFY_TYPE_BIND_PHONE, bindType, flags)
        }

        fun startPhoneEditVerify(context: Context, phone: String, bindType: String, vararg flags: Int) {
            start(context, phone, VERFY_TYPE_EDIT_PHONE, bindType, flags)
        }

        fun startDelAccountVerify(context: Context, phone: String, bindType: String, vararg flags: Int) {
            start(context, phone, VERFY_TYPE_DEL_ACCOUNT, bindType, flags)
        }

        fun startPasswdEditVerify(context: Context, newPasswd: String, bindType: String, vararg flags: Int) {
            val intent = Intent(context, VerifyLoginActivity::class.java)
            intent.putExtra(KEY_VERFY_TYPE, VERFY_TYPE_CHANGE_PASSWD)
            intent.putExtra(KEY_NEW_PASSWD, newPasswd)
            intent.putExtra("key_send_sms_type", bindType)

            // The phone comes from the current account rather than a parameter. If userModel is
            // null, a null extra is stored, and initData's getString with a default then yields an
            // empty string.
            val userModel = AccountManager.g().userModel
            intent.putExtra(KEY_PHONE_NO, userModel?.phone)

            for(i in flags) {
                intent.addFlags(i)
            }
            context.startActivity(intent)
        }

        /**
         * This is the shared builder for the four phone-based helpers. The password-change variant
         * builds its own intent instead.
         */
        private fun start(context: Context, phone: String, type: String, bindType: String, flags: IntArray) {
            val intent = Intent(context, VerifyLoginActivity::class.java)
            intent.putExtra(KEY_VERFY_TYPE, type)
            // The delete-account type maps to an empty string. The password-change case is never
            // reached here because startPasswdEditVerify does not call start.
            val fromStr = when(type) {
                VERFY_TYPE_PHONE_LOGIN -> "login"
                VERFY_TYPE_BIND_PHONE -> "bind"
                VERFY_TYPE_EDIT_PHONE -> "editPhone"
                VERFY_TYPE_CHANGE_PASSWD -> "editPasswd"
                else -> ""
            }
            // The "from" extra is written here but is not read anywhere in this activity.
            intent.putExtra("from", fromStr)
            intent.putExtra("key_send_sms_type", bindType)
            intent.putExtra(KEY_PHONE_NO, phone)
            for(i in flags) {
                intent.addFlags(i)
            }
            context.startActivity(intent)
        }
    }
}
