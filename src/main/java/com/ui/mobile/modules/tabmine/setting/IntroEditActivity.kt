/*
 * Shows an editor for the current user's intro, stored as signature in the cached user model.
 * Through its overrides, the base edit activity gets the layout, the userIntroET input, the
 * introIndicator view, a maximum input count of 32 and a filter pattern. On setup, the title bar's
 * back action comes from IntroEditPresenter. The field is then prefilled with the cached signature
 * and the indicator is updated. Taps on confirmIntro go to IntroEditConfirmClickListener, which
 * reads the same field.
 */
package com.ui.mobile.modules.tabmine.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import android.widget.TextView

import com.google.android.material.textfield.TextInputEditText
import com.ui.mobile.R
import com.ui.mobile.common.AccountManager
import com.ui.mobile.modules.tabmine.setting.view.SettingTitleView

class IntroEditActivity : AbsEditActivity<IntroEditPresenter>() {

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, IntroEditActivity::class.java)
            context.startActivity(intent)
        }
    }

    private val MAX_INPUT_COUNT = 32
    private val ECLUDE_REGEX = ""

    override fun getContentViewId(): Int {
        return R.layout.activity_user_intro_edit
    }

    override fun getMaxInputCount(): Int {
        return MAX_INPUT_COUNT
    }

    override fun getEditText(): EditText {
        return findViewById(R.id.userIntroET)
    }

    override fun getIndicatorView(): TextView {
        return findViewById(R.id.introIndicator)
    }

    override fun getFilterRegex(): String {
        return ECLUDE_REGEX
    }

    override fun initData() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The base initView runs before the cached signature is written into the field.
        super.initView(savedInstanceState)
        val settingTitleView = findViewById<SettingTitleView>(R.id.settingTitle)
        settingTitleView.setOnTitleActionListener(mPresenter.actionListener)
        val userModel = AccountManager.g().userModel
        // With no cached user, the field keeps its layout text and updateTextIndicator is not
        // called.
        if (userModel != null){
            findViewById<TextInputEditText>(R.id.userIntroET).setText(userModel.signature)
            updateTextIndicator(userModel.signature)
        }
        val confirmTV = findViewById<TextView>(R.id.confirmIntro)
        confirmTV.setOnClickListener(IntroEditConfirmClickListener(this))
    }

    override fun createPresenter(): IntroEditPresenter {
        return IntroEditPresenter(this)
    }
}
