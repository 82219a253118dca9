/*
 * Lets the user edit their nickname. initView fills the field with the cached name after stripping
 * disallowed characters, and the confirm button sends the field's text to the server through
 * RetrofitClient. On success, the cached user model in AccountManager is updated, stored and then
 * announced; on error, a toast shows the server message or a fixed fallback. The character filter,
 * length limit, indicator view and edit field reach AbsEditActivity through overridden properties,
 * and NameEditPresenter supplies the title bar's back action.
 */
package com.ui.mobile.modules.tabmine.setting.userinfo.editname

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.lifecycle.Lifecycle

import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.ui.mobile.R
import com.ui.mobile.base.BaseObserver
import com.ui.mobile.common.AccountManager
import com.ui.mobile.databinding.ActivityUserNameEditBinding
import com.ui.mobile.modules.tabmine.setting.AbsEditActivity
import com.ui.mobile.utils.RetrofitClient
import com.ui.mobile.utils.RxScheduler

class NameEditActivity : AbsEditActivity<ActivityUserNameEditBinding, NameEditPresenter>() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, NameEditActivity::class.java))
        }
    }

    private val ECLUDE_REGEX = "[^\\u4e00-\\u9fa5a-zA-Z0-9_]"
    private val MAX_INPUT_COUNT = 20

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        binding.settingTitle.setOnTitleActionListener(mPresenter.actionListener)
        // A missing user model or name gives "", so the field is left empty.
        val userName = AccountManager.g().userModel?.userName ?: ""
        if (userName.isNotBlank()) {
            // Every disallowed character is removed, so "Tom Lee!" becomes "TomLee"; the cleaned
            // text is both shown and passed to updateTextIndicator.
            val result = userName.replace(ECLUDE_REGEX.toRegex(), "")
            binding.userNameET.setText(result)
            updateTextIndicator(result)
        }
        binding.confirmName.setOnClickListener {
            // Names of three characters or fewer are dropped without any message: "abc" sends
            // nothing, while "abcd" is submitted.
            if (binding.userNameET.length() <= 3) return@setOnClickListener

            val newName = binding.userNameET.text.toString()
            RetrofitClient.getApi().perfect(newName)
                .compose(RxScheduler.io_main_obs())
                .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this@NameEditActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(object : BaseObserver<Any>() {

                    override fun onHandleSuccess(t: Any?) {
                        val loginUser = AccountManager.g().userModel
                        // The cached name is the one that was sent with the request.
                        loginUser?.userName = newName

                        AccountManager.g().setLoginUser(loginUser)
                        // This runs after setLoginUser, so the stored model already holds newName
                        // at this point.
                        AccountManager.g().notifyUserInfoEdit()
                        Toast.makeText(this@NameEditActivity, "修改昵称成功", Toast.LENGTH_SHORT).show()
                    }

                    override fun onHandleError(stateCode: String, msg: String?) {
                        // A null server message falls back to a fixed failure text.
                        Toast.makeText(this@NameEditActivity, msg ?: "修改昵称失败", Toast.LENGTH_SHORT).show()
                    }
                })
        }
    }

    override fun initData() {
    }

    override fun onCreateViewBinding(layoutInflater: LayoutInflater): ActivityUserNameEditBinding {
        return ActivityUserNameEditBinding.inflate(layoutInflater)
    }

    override fun createPresenter(): NameEditPresenter {
        return NameEditPresenter(this)
    }

    /**
     * This is the same pattern used to clean the prefilled name, so the initial text and the base
     * class's filtering share one character set.
     */
    override val filterRegex: String get() {
        return ECLUDE_REGEX
    }

    override val indicatorView: TextView get() {
        return binding.nameIndicator
    }

    override val maxInputCount: Int get() {
        return MAX_INPUT_COUNT
    }

    override val editText: EditText get() {
        return binding.userNameET
    }

    override fun getContentViewId(): Int {
        return R.layout.activity_user_name_edit
    }
}
