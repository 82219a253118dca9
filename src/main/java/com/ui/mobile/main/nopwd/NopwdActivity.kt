/*
 * Phone-number sign-in screen: the user types a number, ticks the agreement checkbox and taps to
 * have NopwdPresenter request an SMS code, using the send type from the launching intent. The same
 * checkbox check guards the three third-party login icons, which hand off to the presenter. Their
 * results come back through onActivityResult and are passed to the Tencent SDK and the mWBAPI
 * object. Text links open the agreement and privacy pages from global config, or switch to
 * password login.
 */
package com.ui.mobile.main.nopwd

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import com.tencent.tauth.Tencent
import com.ui.mobile.R
import com.ui.mobile.base.BaseBindingActivity
import com.ui.mobile.common.AccountManager
import com.ui.mobile.common.activity.WebActivity
import com.ui.mobile.common.kt_extension.setPhoneBlank
import com.ui.mobile.databinding.ActivityNopwdBinding
import com.ui.mobile.main.login.LoginActivity
import com.ui.mobile.sdk.SDKInit
import com.ui.mobile.utils.AnimUtils
import com.ui.mobile.utils.GlobalConfigManager
import com.ui.mobile.utils.showToast
import com.ui.mobile.utils.showWarnToast
import org.jetbrains.anko.startActivity

class NopwdActivity : BaseBindingActivity<ActivityNopwdBinding, NopwdPresenter>() {
    override fun getReportEvent(): String {
        return "app_register"
    }

    override fun getPageName(): String {
        return "page_register"
    }


    companion object {
        /**
         * Intent extra key for the send type; when the caller leaves it out, an empty string is
         * sent.
         */
        const val SEND_TYPE_KEY = "SEND_TYPE_KEY"
    }


    override fun onCreateViewBinding(layoutInflater: LayoutInflater): ActivityNopwdBinding {
        return ActivityNopwdBinding.inflate(layoutInflater)
    }

    override fun getContentViewId(): Int {
        return R.layout.activity_nopwd
    }

    override fun initView(savedInstanceState: Bundle?) {

        setStatusBarWhite()
        setContentStatusBarPadding()

        // Starts disabled; only the text watcher below turns it on, once the field holds enough
        // characters.
        binding.tvGetVerifition.isEnabled = false
        binding.etInputPhone.setPhoneBlank()

        binding.etInputPhone.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // 11 digits plus 2 more characters: the button enables at 13 characters, so 12
                // keeps it disabled. Spaces count here, and the click handler checks the digits
                // again after removing them.
                binding.tvGetVerifition.isEnabled = s.length >= 11 + 2
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })


        // Finishing this screen keeps it off the back stack after switching to password login.
        binding.tvMima.setOnClickListener {
            startActivity<LoginActivity>()
            finish()
        }

        binding.tvGetVerifition.validateCheckBoxClick {

            val phoneNums: String = binding.etInputPhone.text.toString()

            //获取到手机号码输入框里的内容，切割空格后进行过滤
            val patternBool: Boolean = phoneNums.isNotEmpty() && phoneNums.replace(" ", "").run {
                // Example: "130 0000 0000" strips to 11 characters starting with 1 and passes;
                // "230 0000 0000" fails on its first digit.
                startsWith("1") && length == 11
            }


            if (!patternBool) {
                showWarnToast(R.string.phone_num_format_error)
                return@validateCheckBoxClick
            }


            val sendType: String = intent.getStringExtra(SEND_TYPE_KEY) ?: ""

            // The raw text, spaces included, goes to the presenter. It strips the spaces for the
            // request but hands the unstripped text to the verification screen.
            mPresenter.sendSms(
                binding.etInputPhone.text.toString(),
                sendType
            )


            // The click is reported only after validation passes and the request has been started.
            this.reportClick(Pair("from", "get_code_click"))
        }

        binding.ivLoginByQq.validateCheckBoxClick {
            mPresenter.qqLogin()
        }

        binding.ivLoginByWechat.validateCheckBoxClick {
            mPresenter.wxLogin()
        }


        binding.ivLoginByWeibo.validateCheckBoxClick {
            mPresenter.wbLogin()
        }

        AnimUtils.initYAnimation(
            listOf(
                binding.tvMima, //密码登录
                binding.tvWelcome, //欢迎回来
                binding.etInputPhone, //输入框
                binding.shadowContainerLogin, //获取验证码

                binding.llFile, // 自动登录已同意
                binding.llSignInWith, // 第三方登录图标
                binding.clLoginBy // 提示文字  第三方登录
            )
        )


        binding.tvUserAgreement.setOnClickListener {
            // If the config or its URL is null, the tap does nothing.
            val url = GlobalConfigManager.g.getConfig()?.xieYiUrl ?: return@setOnClickListener
            WebActivity.start(this, url, false)
        }

        binding.tvPrivacyPolicy.setOnClickListener {
            val url = GlobalConfigManager.g.getConfig()?.priProUrl ?: return@setOnClickListener
            WebActivity.start(this, url, false)
        }

    }


    /**
     * 判断协议框是否点击  没有就弹框提醒
     */
    private fun View.validateCheckBoxClick(block: () -> Unit) {
        // Sets the view's click listener and replaces any earlier one. The checkbox is read at tap
        // time, so ticking it later lets the same listener run the block.
        this.setOnClickListener {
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


    override fun createPresenter(): NopwdPresenter {
        return NopwdPresenter(this)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Each result goes to the Tencent SDK with AccountManager.MyIUiListener, then to
        // SDKInit.mWBAPI, which is skipped while that object is null.
        Tencent.onActivityResultData(requestCode, resultCode, data, AccountManager.MyIUiListener)

        SDKInit.mWBAPI?.authorizeCallback(this, requestCode, resultCode, data)

    }


    override fun initData() {
    }
}
