/*
 * Sends the bind-phone SMS request and, on success, opens the verification screen with the same
 * phone and type.
 */
package com.ui.mobile.main.bindphone

import androidx.lifecycle.Lifecycle
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.ui.mobile.base.BaseObserver
import com.ui.mobile.base.BasePresenter
import com.ui.mobile.main.nopwd.verifylogin.VerifyLoginActivity
import com.ui.mobile.utils.RetrofitClient
import com.ui.mobile.utils.RxScheduler
import com.ui.mobile.utils.showToast

class BindPhonePresenter(view: BindPhoneActivity) : BasePresenter<BindPhoneActivity>(view) {

    fun sendSms(phone: String, bindType: String) {
        // The server gets the digits without spaces, while startBindPhone below gets the phone as
        // typed.
        RetrofitClient.getApi().sendSms(bindType, phone.replace(" ", ""))
            .compose(RxScheduler.io_main_obs())
            .`as`(
                AutoDispose.autoDisposable(
                    AndroidLifecycleScopeProvider.from(
                        mView, Lifecycle.Event.ON_DESTROY
                    )
                )
            )
            .subscribe(object : BaseObserver<Any>() {
                override fun onHandleSuccess(t: Any) {
                    VerifyLoginActivity.startBindPhone(mView, phone, bindType)
                }

                override fun onHandleError(stateCode: String, msg: String?) {
                    // A null server message gives an empty toast text.
                    showToast(msg.orEmpty())
                }
            })
    }
}
