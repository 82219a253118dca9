/*
 * Requests a reset-type SMS code for the entered phone and, on success, opens ForgetVerifyActivity
 * with that phone and this page's name as its origin.
 */
package com.ui.mobile.main.forget

import androidx.lifecycle.Lifecycle
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.ui.mobile.base.BaseObserver
import com.ui.mobile.base.BasePresenter
import com.ui.mobile.main.forget.forgetVerify.ForgetVerifyActivity
import com.ui.mobile.utils.RetrofitClient
import com.ui.mobile.utils.RxScheduler
import com.ui.mobile.utils.showToast
import org.jetbrains.anko.startActivity

class ForgetPwdPresenter(view: ForgetPwdActivity) : BasePresenter<ForgetPwdActivity>(view) {

    fun sendSms(phone: String) {
        // The type is always reset here, and spaces are stripped before sending.
        RetrofitClient.getApi().sendSms("reset", phone.replace(" ", ""))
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
                    // The phone is read again from the input field when the response arrives,
                    // spaces included, rather than taken from the argument; 'from' matches the
                    // activity's page name.
                    mView.startActivity<ForgetVerifyActivity>(
                        "phoneNo" to mView.binding.etInputName.text.toString(),
                        "from" to "page_retrieve_password"
                    )
                }

                override fun onHandleError(stateCode: String, msg: String?) {
                    showToast(msg.orEmpty())
                }
            })
    }
}
