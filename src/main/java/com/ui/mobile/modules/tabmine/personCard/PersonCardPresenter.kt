/*
 * Loads a user's profile for PersonCardFragment and delivers it back to the fragment. getUserInfo
 * goes through the RxScheduler transformer and is bound with AutoDispose to the fragment's
 * ON_DESTROY event. Success passes a non-null result to setUserInfo, and failure shows a toast.
 */
package com.ui.mobile.modules.tabmine.personCard

import androidx.lifecycle.Lifecycle
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.ui.mobile.base.BaseObserver
import com.ui.mobile.base.BasePresenter
import com.ui.mobile.common.entity.UserInfoModel
import com.ui.mobile.utils.RetrofitClient
import com.ui.mobile.utils.RxScheduler
import com.ui.mobile.utils.showToast

class PersonCardPresenter(view: PersonCardFragment): BasePresenter<PersonCardFragment>(view) {

    /**
     * A null success body is ignored. On error the server message is shown, or "未知错误" if it is
     * null.
     */
    fun loadUserInfo(userId : String) {
        RetrofitClient.getApi().getUserInfo(userId)
            .compose(RxScheduler.io_main_obs())
            .`as`(
                AutoDispose.autoDisposable(
                    AndroidLifecycleScopeProvider.from(
                        mView,
                        Lifecycle.Event.ON_DESTROY
                    )
                )
            )
            .subscribe(object : BaseObserver<UserInfoModel>() {
                override fun onHandleSuccess(userInfoModel: UserInfoModel?) {
                    userInfoModel?.run {
                        mView.setUserInfo(userInfoModel)
                    }
                }

                override fun onHandleError(stateCode: String, msg: String?) {
                    showToast(msg ?: "未知错误")
                }
            })
    }
}
