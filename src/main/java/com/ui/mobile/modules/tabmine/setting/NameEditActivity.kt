/*
 * Lets the user edit their nickname and submit it to the server. On start it loads the current
 * name from AccountManager, strips disallowed characters and fills the field. The confirm button
 * sends the field text through RetrofitClient, and the cached user model is updated and listeners
 * notified only after a successful reply. The filter pattern, indicator view, limit and edit field
 * are handed to AbsEditActivity through its overrides.
 */
package com.ui.mobile.modules.tabmine.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Lifecycle
import com.google.android.material.textfield.TextInputEditText
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.ui.mobile.R
import com.ui.mobile.base.BaseObserver
import com.ui.mobile.common.AccountManager
import com.ui.mobile.modules.tabmine.setting.view.SettingTitleView
import com.ui.mobile.utils.RetrofitClient
import com.ui.mobile.utils.RxScheduler

class NameEditActivity : AbsEditActivity<NameEditPresenter>() {

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, NameEditActivity::class.java)
            context.startActivity(intent)
        }
    }

    // Matches every character that is not a CJK ideograph, latin letter, digit or underscore
    private val ECLUDE_REGEX = "[^\\u4e00-\\u9fa5a-zA-Z0-9_]"
    private val MAX_INPUT_COUNT = 20
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        findViewById<SettingTitleView>(R.id.settingTitle)
            .setOnTitleActionListener(mPresenter.getActionListener())
        // Prefill runs only when a user model exists and its name is not blank. The name is
        // cleaned with the same pattern the field uses, so "Tom 王!" is shown as "Tom王".
        AccountManager.g().getUserModel()?.run {
            userName?.run dd@{
                if (isBlank()) {
                    return@dd
                }
                userName?.replace(Regex(ECLUDE_REGEX), "").run {
                    findViewById<TextInputEditText>(R.id.userNameET).setText(this)
                    updateTextIndicator(this)
                }
            }
        }
        findViewById<TextView>(R.id.confirmName).setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                // Elvis binds tighter than <=, so a missing text counts as 0. Names of three
                // characters or fewer are dropped silently: "abc" sends nothing, while "abcd" is
                // submitted.
                if (findViewById<TextInputEditText>(R.id.userNameET).text?.length?:0 <= 3) {
                    return
                }
                val newName = findViewById<TextInputEditText>(R.id.userNameET).text.toString()
                // The subscription is tied to ON_DESTROY through AutoDispose, so a reply that
                // arrives after the screen is destroyed does not reach these callbacks.
                RetrofitClient.getApi().perfect(newName)
                    .compose(RxScheduler.io_main_obs())
                    .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this@NameEditActivity, Lifecycle.Event.ON_DESTROY)))
                    .subscribe(object : BaseObserver<Any>() {
                        override fun onHandleSuccess(t: Any?) {
                            AccountManager.g().getUserModel()?.run {
                                // The local model changes only after the server accepts. It stores
                                // the name that was sent in the request.
                                userName = newName
                            }
                            // The updated model is handed back to AccountManager before
                            // notifyUserInfoEdit is called, and the success toast comes last.
                            AccountManager.g().setLoginUser(AccountManager.g().getUserModel())
                            AccountManager.g().notifyUserInfoEdit()
                            Toast.makeText(this@NameEditActivity, "修改昵称成功", Toast.LENGTH_SHORT).show()
                        }

                        override fun onHandleError(stateCode: String, msg: String?) {
                            // Shows the server message, or a fixed fallback text when it is null;
                            // the local model is left untouched.
                            Toast.makeText(this@NameEditActivity, msg?:"修改昵称失败", Toast.LENGTH_SHORT).show()
                        }
                    })
            }
        })
    }

    override fun createPresenter(): NameEditPresenter {
        return NameEditPresenter(this)
    }

    override fun getContentViewId(): Int {
        return R.layout.activity_user_name_edit
    }

    override fun initData() {

    }

    /**
     * These four overrides give AbsEditActivity the same exclusion pattern used for prefill, the
     * indicator view, the 20-character cap and the name field.
     */
    override fun getFilterRegex(): String {
        return ECLUDE_REGEX
    }

    override fun getIndicatorView(): TextView {
        return findViewById<TextView>(R.id.nameIndicator)
    }

    override fun getMaxInputCount(): Int {
        return MAX_INPUT_COUNT
    }

    override fun getEditText(): EditText {
        return findViewById<TextInputEditText>(R.id.userNameET)
    }
}
