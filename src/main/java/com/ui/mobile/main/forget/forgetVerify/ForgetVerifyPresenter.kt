/*
 * Sends the phone number and code from ForgetVerifyActivity to the backend and turns each reply
 * into navigation or a toast. Both requests strip spaces from the phone number and run through
 * RxScheduler.io_main_obs. Both are disposed when the activity reaches ON_DESTROY, so no callback
 * reaches a destroyed view. A successful login opens SetPwdActivity with the returned credentials,
 * while a successful resend only shows a toast.
 */
package com.ui.mobile.main.forget.forgetVerify

import androidx.lifecycle.Lifecycle

import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.ui.mobile.base.BaseObserver
import com.ui.mobile.base.BasePresenter
import com.ui.mobile.common.entity.UserModel
import com.ui.mobile.main.forget.setpwd.SetPwdActivity
import com.ui.mobile.utils.RetrofitClient
import com.ui.mobile.utils.RxScheduler
import com.ui.mobile.utils.showToast

import org.jetbrains.anko.internals.AnkoInternals

class ForgetVerifyPresenter(view: ForgetVerifyActivity) : BasePresenter<ForgetVerifyActivity>(view) {

    fun login(phone: String, code: String) {
        // For example, "123 4567" is sent as "1234567". Only spaces are removed; other separators
        // are kept.
        RetrofitClient.getApi().quickLogin(phone.replace(" ", ""), code)
                .compose(RxScheduler.io_main_obs())
                .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView, Lifecycle.Event.ON_DESTROY)))
                .subscribe(object : BaseObserver<UserModel>() {

                    override fun onHandleError(stateCode: String, msg: String?) {
                        // A missing server message gives an empty toast, and the user stays on
                        // this screen.
                        showToast(msg ?: "")
                    }

                    override fun onHandleSuccess(t: UserModel?) {
                        // token and userId go to SetPwdActivity as extras under these keys. Both
                        // are null when the success body is null.
                        AnkoInternals.internalStartActivity(
                                mView,
                                SetPwdActivity::class.java,
                                arrayOf(
                                        "token" to t?.token,
                                        "userId" to t?.userId
                                )
                        )
                    }
                })
    }

    fun resendSms(phone: String) {
        // The fixed type "reset" is sent along with the phone number after its spaces are
        // stripped.
        RetrofitClient.getApi().sendSms("reset", phone.replace(" ", ""))
                .compose(RxScheduler.io_main_obs())
                .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView, Lifecycle.Event.ON_DESTROY)))
                .subscribe(object : BaseObserver<Any?>() {

                    override fun onHandleError(stateCode: String, msg: String?) {
                        // The activity's countdown was already started, so after a failed resend
                        // the user still waits for it to end before trying again.
                        showToast(msg ?: "")
                    }

                    override fun onHandleSuccess(t: Any?) {
                        showToast("发送成功")
                    }
                })
    }
}
