/*
 * Requests an SMS code for a phone number and, on success, opens the verification screen. The call
 * runs through RxScheduler.io_main_obs() and is disposed at the activity's ON_DESTROY. Failures
 * show the server message, or an empty toast when it is null.
 */
package com.ui.mobile.main.nopwd

import androidx.lifecycle.Lifecycle
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.ui.mobile.base.BaseObserver
import com.ui.mobile.main.login.BaseLoginPresenter
import com.ui.mobile.main.nopwd.verifylogin.VerifyLoginActivity
import com.ui.mobile.utils.RetrofitClient
import com.ui.mobile.utils.RxScheduler
import com.ui.mobile.utils.showToast

class NopwdPresenter(view: NopwdActivity) : BaseLoginPresenter<NopwdActivity>(view) {

    fun sendSms(phone: String, sendType: String) {
        // Spaces are removed only for the request, so "130 0000 0000" is sent as 13000000000.
        RetrofitClient.getApi().sendSms(sendType, phone.replace(" ", "")).compose(RxScheduler.io_main_obs())
            .`as`(
                AutoDispose.autoDisposable(
                    AndroidLifecycleScopeProvider.from(
                        mView,
                        Lifecycle.Event.ON_DESTROY
                    )
                )
            )
            .subscribe(object : BaseObserver<Any>() {
                override fun onHandleSuccess(t: Any) {
                    // The original text, spaces kept, and the same sendType are passed on, so the
                    // next screen continues with the same send type.
                    VerifyLoginActivity.startPhoneLogin(mView, phone, sendType)
                }

                override fun onHandleError(stateCode: String, msg: String?) {
                    showToast(msg ?: "")
                }
            })

    }
}
