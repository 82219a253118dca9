/*
 * Drives the password login screen. Every clickable view is wired to onClick, and the login button
 * stays enabled only while both the name and password fields hold text. The agreement checkbox
 * must be ticked before a password, QQ, WeChat or Weibo login reaches LoginPresenter. Passwordless
 * login and sign-up open NopwdActivity with different SEND_TYPE_KEY values and close this screen.
 * Each tap is reported through reportClick with a per-button tag, and onActivityResult passes
 * results back to the QQ and Weibo SDKs so their login callbacks can fire.
 */
package com.ui.mobile.main.login

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import com.blankj.utilcode.util.AppUtils
import com.tencent.tauth.Tencent
import com.ui.mobile.R
import com.ui.mobile.base.BaseBindingActivity
import com.ui.mobile.common.AccountManager
import com.ui.mobile.common.activity.WebActivity
import com.ui.mobile.databinding.ActivityLoginBinding
import com.ui.mobile.main.forget.ForgetPwdActivity
import com.ui.mobile.main.nopwd.NopwdActivity
import com.ui.mobile.sdk.SDKInit
import com.ui.mobile.utils.AnimUtils
import com.ui.mobile.utils.GlobalConfigManager
import com.ui.mobile.utils.showToast
import org.jetbrains.anko.startActivity

class LoginActivity : BaseBindingActivity<ActivityLoginBinding, LoginPresenter>(), View.OnClickListener {

    override fun onCreateViewBinding(layoutInflater: LayoutInflater): ActivityLoginBinding {
        return ActivityLoginBinding.inflate(layoutInflater)
    }

    override fun createPresenter() = LoginPresenter(this)

    override fun initView(savedInstanceState: Bundle?) {
        setStatusBarWhite()
        setContentStatusBarPadding()

        // These views all route to onClick, which tells them apart by view id, so a new button
        // needs both a listener here and a branch there.
        binding.tvMianmi.setOnClickListener(this)
        binding.tvSignUp.setOnClickListener(this)
        binding.tvForgetPassword.setOnClickListener(this)
        binding.tvLogin.setOnClickListener(this)
        binding.ivLoginByQq.setOnClickListener(this)
        binding.ivLoginByWechat.setOnClickListener(this)
        binding.ivLoginByWeibo.setOnClickListener(this)
        // Setting a new transformation method moves the EditText cursor to the start. The
        // selection is therefore put back at the end of the text after each toggle.
        binding.ivShowPassword.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.etInputPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else {
                binding.etInputPassword.transformationMethod = PasswordTransformationMethod.getInstance()
            }
            binding.etInputPassword.setSelection(binding.etInputPassword.length())
        }

        AnimUtils.initYAnimation(
            listOf(
                binding.tvMianmi,
                binding.tvWelcome,
                binding.etInputName,
                binding.rlInputPassword,
                binding.tvForgetPassword,
                binding.shadowContainerLogin,
                binding.llSignUp,
                binding.llFile,
                binding.llSignInWith,
                binding.clLoginBy
            )
        )

        // The button starts disabled and each watcher below re-checks both fields. For example,
        // name "a" with no password keeps it disabled, and typing any password then enables it.
        binding.tvLogin.isEnabled = false
        binding.etInputName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // This watcher fires only for the name field, so the password field is read
                // directly to judge the pair.
                binding.tvLogin.isEnabled = !s.toString().isNullOrEmpty() && !binding.etInputPassword.text.toString().isNullOrEmpty()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        binding.etInputPassword.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                binding.tvLogin.isEnabled = !s.toString().isNullOrEmpty() && !binding.etInputName.text.toString().isNullOrEmpty()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        binding.tvUserAgreement.setOnClickListener {
            // If the config or its URL is null, the tap does nothing.
            val xieYiUrl = GlobalConfigManager.g.getConfig()?.xieYiUrl ?: return@setOnClickListener
            WebActivity.start(this, xieYiUrl, false)
        }

        binding.tvPrivacyPolicy.setOnClickListener {
            // Same null handling as the agreement link, using the priProUrl field.
            val xieYiUrl = GlobalConfigManager.g.getConfig()?.priProUrl ?: return@setOnClickListener
            WebActivity.start(this, xieYiUrl, false)
        }
        // Runs only in debug builds; test() resets both fields through setText, which also
        // triggers the watchers above.
        if (AppUtils.isAppDebug()) {
            test()
        }
    }

    override fun getContentViewId() = R.layout.activity_login

    override fun onClick(v: View?) {
        when (v?.id) {
            // Passwordless login and sign-up both open NopwdActivity. They are told apart by
            // SEND_TYPE_KEY, "login" or "reg", plus a "from" tag.
            R.id.tv_mianmi -> {
                startActivity<NopwdActivity>(
                    "SEND_TYPE_KEY" to "login",
                    "from" to "button_free_password"
                )
                // finish() only schedules closing, so reportClick below still runs, and Back from
                // NopwdActivity does not return here.
                finish()
                reportClick("from" to "free_password_click")
            }
            R.id.tv_sign_up -> {
                startActivity<NopwdActivity>(
                    "SEND_TYPE_KEY" to "reg",
                    "from" to "button_register"
                )
                finish()
                reportClick("from" to "register_click")
            }
            // Unlike the branches above, this one needs no agreement checkbox and keeps this
            // screen in the back stack.
            R.id.tv_forget_password -> {
                startActivity<ForgetPwdActivity>()
                reportClick("from" to "forgot_passwd_click")
            }
            R.id.tv_login -> {
                // The agreement checkbox gates this branch and the three social logins. Returning
                // early skips both the presenter call and reportClick, so refused taps are not
                // reported.
                if (!binding.checkbox.isChecked) {
                    showAgreePrivacyToast()
                    return
                }
                // Field text is passed as typed, without trimming. The button's enabled state
                // ensures both fields are non-empty, but whitespace-only input still passes.
                mPresenter.login(binding.etInputName.text.toString(), binding.etInputPassword.text.toString())
                reportClick("from" to "login_click")
            }
            R.id.iv_login_by_qq -> {
                if (!binding.checkbox.isChecked) {
                    showAgreePrivacyToast()
                    return
                }
                mPresenter.qqLogin()
                reportClick("from" to "qq_clcik")
            }
            R.id.iv_login_by_wechat -> {
                if (!binding.checkbox.isChecked) {
                    showAgreePrivacyToast()
                    return
                }
                mPresenter.wxLogin()
                reportClick("from" to "wechat_click")
            }
            R.id.iv_login_by_weibo -> {
                if (!binding.checkbox.isChecked) {
                    showAgreePrivacyToast()
                    return
                }
                mPresenter.wbLogin()
                reportClick("from" to "microblog_click")
            }
        }
    }

    private fun View.validateCheckBoxClick(block: () -> Unit) {
        setOnClickListener {
            if (!binding.checkbox.isChecked) {
                showAgreePrivacyToast()
                return@setOnClickListener
            }
            block()
        }
    }

    private fun showAgreePrivacyToast() {
        showToast("您需要勾选同意《隐私政策》及《用户协议》")
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The QQ login result arrives through this activity result and is handed to the Tencent
        // SDK with AccountManager.MyIUiListener. Weibo authorization is forwarded only when
        // SDKInit.MWBAPI is non-null.
        Tencent.onActivityResultData(requestCode, resultCode, data, AccountManager.MyIUiListener)
        SDKInit.MWBAPI?.authorizeCallback(this, requestCode, resultCode, data)
    }

    override fun getReportEvent() = "app_login"

    override fun getPageName() = "page_login"

    override fun initData() {

    }


    private fun test() {
        binding.etInputName.setText("")
        binding.etInputPassword.setText("")
    }
}
