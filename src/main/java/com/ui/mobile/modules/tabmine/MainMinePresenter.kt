/*
 * Fetches the current user's profile for MainMineFragment on an IO thread, delivers the result on
 * the main thread, and disposes the subscription at the fragment's ON_DESTROY. A non-null result
 * goes to setUserInfo; an error shows a toast.
 */
package com.ui.mobile.modules.tabmine

import androidx.lifecycle.Lifecycle
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.ui.mobile.base.BaseObserver
import com.ui.mobile.base.BasePresenter
import com.ui.mobile.common.AccountManager
import com.ui.mobile.common.entity.UserInfoModel
import com.ui.mobile.utils.RetrofitClient
import com.ui.mobile.utils.RxScheduler
import com.ui.mobile.utils.showToast

class MainMinePresenter(view: MainMineFragment) : BasePresenter<MainMineFragment>(view) {
    fun loadData() {
        RetrofitClient.getApi().getUserInfo(AccountManager.g().userId)
            .compose(RxScheduler.io_main_obs())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView, Lifecycle.Event.ON_DESTROY)))
            .subscribe(object : BaseObserver<Any>() {
                override fun onHandleSuccess(t: Any?) {
                    // The observer is typed Any, so the result is cast, and a null result does
                    // nothing.
                    val info = t as UserInfoModel?
                    info?.let {
                        mView.setUserInfo(info)
                    }
                }

                override fun onHandleError(stateCode: String, msg: String?) {
                    showToast(msg ?: "未知错误")
                }

            })
    }
}
