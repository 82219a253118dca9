/*
 * Logs in with a username and password through RxScheduler.io_main_obs(), with AutoDispose ending
 * the subscription at the activity's ON_DESTROY so later results are dropped. Success stores the
 * returned UserModel and opens the main page; failure shows the server message.
 */
package com.ui.mobile.main.login

import androidx.lifecycle.Lifecycle
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.ui.mobile.base.BaseObserver
import com.ui.mobile.common.AccountManager
import com.ui.mobile.common.entity.UserModel
import com.ui.mobile.utils.RetrofitClient
import com.ui.mobile.utils.RxScheduler
import com.ui.mobile.utils.showToast

class LoginPresenter(view: LoginActivity) : BaseLoginPresenter<LoginActivity>(view) {


    fun login(userName: String, password: String) {

        RetrofitClient.getApi().login(userName, password).compose(RxScheduler.io_main_obs())
                .`as`(AutoDispose.autoDisposable(
                        AndroidLifecycleScopeProvider.from(mView, Lifecycle.Event.ON_DESTROY)))
                .subscribe(object : BaseObserver<UserModel>() {
                    override fun onHandleSuccess(t: UserModel) {
                        // The user is stored before turnToMainPage runs, so it is already set when
                        // navigation starts.
                        AccountManager.g().setLoginUser(t)
                        AccountManager.g().turnToMainPage(mView, "bindmb")
                    }

                    override fun onHandleError(stateCode: String, msg: String?) {
                        // A null message shows an empty toast instead of failing.
                        showToast(msg ?: "")
                    }
                }

                )
    }


}
