/*
 * Lets the user edit the profile intro, which is stored as the user's signature. The base edit
 * activity is configured through four overridden properties: the input field, the filter pattern,
 * the indicator view and the maximum count. The field is prefilled from the cached user and the
 * indicator is refreshed to match. Confirm requires a login and then sends the text to the server
 * through perfect, with the request bound to the activity lifecycle.
 */
package com.ui.mobile.modules.tabmine.setting.userinfo.editIntro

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
import com.ui.mobile.databinding.ActivityUserIntroEditBinding
import com.ui.mobile.modules.tabmine.setting.AbsEditActivity
import com.ui.mobile.utils.RetrofitClient
import com.ui.mobile.utils.RxScheduler

class IntroEditActivity : AbsEditActivity<ActivityUserIntroEditBinding, IntroEditPresenter>() {
    private val ECLUDE_REGEX: String = ""
    /**
     * The limit of 32 reaches the base class only through maxInputCount below.
     */
    private val MAX_INPUT_COUNT = 32
    companion object {

        fun start(context: Context) {
            context.startActivity(Intent(context, IntroEditActivity::class.java))
        }
    }

    /**
     * These getters are evaluated on every access and return views from the current binding, so
     * they are only valid after the binding exists.
     */
    override val editText: EditText get() {
        return binding.userIntroET
    }

    override val filterRegex: String get() {
        return ECLUDE_REGEX
    }

    override val indicatorView: TextView get() {
        return binding.introIndicator
    }

    override val maxInputCount: Int get() {
        return MAX_INPUT_COUNT
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Base setup runs before the field is prefilled and the click handler is attached below.
        super.initView(savedInstanceState)
        binding.settingTitle.setOnTitleActionListener(mPresenter.actionListener)
        val userModel = AccountManager.g().userModel
                if(userModel!=null){
                    binding.userIntroET.setText(userModel.signature)
                    // Refreshing the indicator with the same signature keeps its count in line
                    // with the prefilled text, since setText alone is followed by this explicit
                    // update.
                    updateTextIndicator(userModel.signature)
        }
        binding.confirmIntro.setOnClickListener {
            // The login check runs on each click before any request is built; if it fails, the
            // method shows a toast and returns without calling the API.
            if (!AccountManager.g().isUserLogin()) {
                Toast.makeText(this, "\u8bf7\u5148\u767b\u5f55", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            val api = RetrofitClient.getApi()
            val signature = binding.userIntroET.text.toString()
            // The text goes as the second argument and the first is passed as null. AutoDispose
            // ends the call on ON_DESTROY, so neither callback runs after the activity is gone.
            api.perfect(null, signature)
                .compose(
                    RxScheduler.io_main_obs()
                )
                .`as`(
                    AutoDispose.autoDisposable(
                        AndroidLifecycleScopeProvider.from(
                            this, Lifecycle.Event.ON_DESTROY
                        )
                    )
                )
                .subscribe(object: BaseObserver<Any>(){
                    // The cached user changes only after the server accepts the update; it is then
                    // saved and listeners are notified. The text sent with the request is what
                    // gets stored locally.
                    override fun onHandleSuccess(model: Any) {
                        val userModel = AccountManager.g().userModel
                        userModel?.signature = signature
                        AccountManager.g().setLoginUser(userModel)
                        AccountManager.g().notifyUserInfoEdit()
                        Toast.makeText(this@IntroEditActivity, "\u4fee\u6539\u6210\u529f", Toast.LENGTH_SHORT).show()
                    }

                    override fun onHandleError(stateCode: String, msg: String?) {
                        // When the server gives no message, a fixed fallback text is shown
                        // instead.
                        Toast.makeText(this@IntroEditActivity, msg ?: "\u4fee\u6539\u5931\u8d25", Toast.LENGTH_SHORT).show()
                    }

                })
        }
    }

    override fun onCreateViewBinding(layoutInflater: LayoutInflater): ActivityUserIntroEditBinding {
        return ActivityUserIntroEditBinding.inflate(layoutInflater)
    }

    override fun initData() {
    }

    override fun createPresenter(): IntroEditPresenter {
        return IntroEditPresenter(this)
    }

    override fun getContentViewId(): Int {
        return R.layout.activity_user_intro_edit
    }

}
