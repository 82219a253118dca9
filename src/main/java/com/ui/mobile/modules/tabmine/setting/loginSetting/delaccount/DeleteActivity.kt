/*
 * Lets the signed-in user begin deleting their account. The submit button opens a confirmation
 * dialog. Confirming asks the server to send an SMS code to the phone stored in AccountManager,
 * and a successful send hands off to VerifyLoginActivity for the code step. The type string
 * "logff" goes to both the SMS request and the verify screen, so the two must stay equal.
 */
package com.ui.mobile.modules.tabmine.setting.loginSetting.delaccount

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Lifecycle
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.ui.mobile.R
import com.ui.mobile.base.BaseBindingActivity
import com.ui.mobile.base.BaseObserver
import com.ui.mobile.common.AccountManager
import com.ui.mobile.common.view.title.TitleActionAdapter
import com.ui.mobile.databinding.ActivityAccountDeleteBinding
import com.ui.mobile.main.nopwd.verifylogin.VerifyLoginActivity
import com.ui.mobile.utils.RetrofitClient
import com.ui.mobile.utils.RxScheduler
import com.ui.mobile.utils.showToast

class DeleteActivity : BaseBindingActivity<ActivityAccountDeleteBinding, DeleteAccountPresenter>() {

    override fun getContentViewId(): Int {
        return R.layout.activity_account_delete
    }

    override fun onCreateViewBinding(layoutInflater: LayoutInflater) =
        ActivityAccountDeleteBinding.inflate(layoutInflater)

    override fun initData() {}

    override fun initView(savedInstanceState: Bundle?) {
        // The title's back action only closes the screen, because the activity holds no fields or
        // state to roll back.
        binding.settingTitle.setOnTitleActionListener(object : TitleActionAdapter() {
            override fun onBackClick() {
                super.onBackClick()
                finish()
            }
        })
        binding.tvSubmit.setOnClickListener {
            showDeleteDialog()
        }
    }

    /**
     * The phone is put straight into the message text, so if there is no user model or phone the
     * dialog shows the word "null". The negative button has no listener and only dismisses the
     * dialog.
     */
    private fun showDeleteDialog() {
        AlertDialog.Builder(this, R.style.UpgradeDialogTheme)
            .setTitle("是否确认注销账号？")
            .setMessage("验证码将发送给手机号: ${AccountManager.g().userModel?.phone}")
            .setNegativeButton("取消", null)
            .setPositiveButton("确认") { _, _ ->
                requestSendSMS()
            }.show()
    }

    /**
     * Does nothing when there is no user model or no phone. Spaces are removed from the number
     * only for the SMS request, and the verify screen gets the number as stored. The subscription
     * is bound to ON_DESTROY, so its callbacks are dropped once the activity is destroyed.
     */
    private fun requestSendSMS() {
        AccountManager.g().userModel?.phone?.let { phone ->
            RetrofitClient.getApi().sendSms("logff", phone.replace(" ", ""))
                .compose(RxScheduler.io_main_obs())
                .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(object : BaseObserver<Any>() {
                    override fun onHandleSuccess(t: Any?) {
                        VerifyLoginActivity.startDelAccountVerify(this@DeleteActivity, phone, "logff")
                    }

                    // A failure only shows the server message, or an empty toast if it is null.
                    // The user can tap submit and confirm again to retry.
                    override fun onHandleError(stateCode: String, msg: String?) {
                        showToast(msg ?: "")
                    }
                })
        }
    }

    override fun createPresenter(): DeleteAccountPresenter {
        return DeleteAccountPresenter(this)
    }

    companion object {
        /**
         * Plain launch with no extras; the phone is read from AccountManager when the SMS is
         * requested.
         */
        fun start(context: Context) {
            val intent = Intent(context, DeleteActivity::class.java)
            context.startActivity(intent)
        }
    }
}
