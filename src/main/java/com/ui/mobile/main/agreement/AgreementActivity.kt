/*
 * Asks the user to accept the user agreement and the privacy policy before continuing. onCreate
 * builds a single TextView from plain text and two clickable link spans, each appended twice, and
 * sets LinkMovementMethod so the spans receive taps. Agreeing stores consent, initializes the SDKs
 * and replaces this screen with SplashActivity, while cancelling only closes it. launch opens the
 * screen in a fresh task from any Context.
 */
package com.ui.mobile.main.agreement

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.github.zackratos.ultimatebar.UltimateBar
import com.ui.mobile.R
import com.ui.mobile.common.activity.WebActivity
import com.ui.mobile.main.splash.SplashActivity
import com.ui.mobile.sdk.SDKInit
import com.ui.mobile.storage.LocalStorage
import com.ui.mobile.utils.StatusBarUtil

class AgreementActivity : AppCompatActivity() {

    private lateinit var contentTextView: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_agreement)
        hideStatusBar()
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            finish()
        }

        findViewById<TextView>(R.id.tv_agree).setOnClickListener {
           agree()
        }

        contentTextView = findViewById(R.id.tv_content)
        // append keeps the spans of a SpannableString, so both link titles stay clickable inside
        // the surrounding sentences.
        contentTextView.text = "欢迎来到创想设计\n创想设计是专业的用户体验设计平台。我们希望通过"
        contentTextView.append(userAgreementText())
        contentTextView.append("和")
        contentTextView.append(privacyText())
        contentTextView.append("帮助您了解我们如何收集、使用您的相关信息。\n说明如下:\n" +
                "1.我们仅会在获得您的同意后收集您的个人信息。如姓名、联系方式等。\n" +
                "2.我们收集的个人信息主要用于提供更好的服务。如账号找回、大赛证书发放、奖金发放等；同时我们也会对个人信息进行严格保护，不会外泄或被他人利用。\n" +
                "3.如果您想查询、更正或删除自己的个人信息，或者注销账户，请登录个人中心或通过客服渠道与我们联系，我们将会核实信息后，2个工作日内及时处理您的请求。\n" +
                "您可以查询、更正、删除您的个人信息,我们也提供账户注销的渠道。我们非常重视您的个人信息保护。关于个人信息收集和使用的详细信息,可以点击")
        contentTextView.append(userAgreementText())
        contentTextView.append("和")
        contentTextView.append(privacyText())
        contentTextView.append("进行了解。")
        // Without this movement method the ClickableSpans are drawn but ignore taps.
        contentTextView.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Consent is saved before SDKInit.init runs; the zero transition animations make the switch to
     * the splash screen appear instant.
     */
    private fun agree() {
        LocalStorage.setAgreePrivacy(true)
        SDKInit.init(this)
        startActivity(Intent(this, SplashActivity::class.java))
        finish()
        overridePendingTransition(0, 0)
    }

    /**
     * The span covers the whole bracketed title, from 0 to its length, is drawn in colorAccent
     * without underline, and opens the policy page in WebActivity.
     */
    private fun privacyText(): SpannableString {
        val linkColor = ContextCompat.getColor(this, R.color.colorAccent)
        val spannableString = SpannableString("《隐私政策》")
        spannableString.setSpan(object : ClickableSpan(){
            override fun onClick(view: View) {
                WebActivity.start(this@AgreementActivity, "https://portal.example/h5/index.html", false)
            }

            override fun updateDrawState(ds: TextPaint) {
                // super applies the default link look first, so the color and underline settings
                // after it take effect.
                super.updateDrawState(ds)
                ds.color = linkColor
                ds.isUnderlineText = false
            }

        },0, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannableString
    }

    /**
     * Built the same way as privacyText, but it opens the user agreement page.
     */
    private fun userAgreementText(): SpannableString {
        val linkColor = ContextCompat.getColor(this, R.color.colorAccent)
        val spannableString = SpannableString("《用户协议》")
        spannableString.setSpan(object : ClickableSpan(){
            override fun onClick(view: View) {
                WebActivity.start(this@AgreementActivity, "https://portal.example/h5/xieyi.html", false)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = linkColor
                ds.isUnderlineText = false
            }

        },0, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannableString
    }

    /**
     * Makes the status bar immersive through UltimateBar while leaving the navigation bar alone,
     * then sets the status bar text color through StatusBarUtil.
     */
    private fun hideStatusBar() {
        UltimateBar.newImmersionBuilder()
            .applyNav(false) // Leave the bottom navigation bar unchanged
            .build(this)
            .apply()
        StatusBarUtil.setStatusTextColor(true, this)
    }

    companion object {
        fun launch(context: Context) {
            // Starts in a new task that replaces the current one, which also works from a
            // non-activity context.
            context.startActivity(
                Intent(context, AgreementActivity::class.java).addFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                )
            )
            // Only an Activity can override its transition, so a plain Context keeps the default
            // animation.
            if (context is Activity) {
                context.overridePendingTransition(0, 0)
            }
        }
    }
}
