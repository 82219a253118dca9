/*
 * Sends the password reset through RetrofitClient.getNewApi().findPwd on behalf of SetPwdActivity.
 * On success it shows a toast, posts SetPwdFinishedEvent on the event bus and then finishes the
 * activity. On error it shows the message that BaseObserver hands over.
 */
package com.ui.mobile.main.forget.setpwd

import androidx.lifecycle.Lifecycle
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.ui.mobile.base.BaseObserver
import com.ui.mobile.base.BasePresenter
import com.ui.mobile.common.entity.eventBus.SetPwdFinishedEvent
import com.ui.mobile.utils.EventBusUtils
import com.ui.mobile.utils.RetrofitClient
import com.ui.mobile.utils.RxScheduler
import com.ui.mobile.utils.showToast

class SetPwdPresenter(view: SetPwdActivity) : BasePresenter<SetPwdActivity>(view) {

    /**
     * 忘记密码-设置密码
     *
     * @param userId
     * @param token
     * @param password
     */
    fun findPwd(userId: String, token: String, password: String) {
        RetrofitClient.getNewApi().findPwd(userId, token, password)
            .compose(RxScheduler.io_main_obs())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView, Lifecycle.Event.ON_DESTROY)))
            .subscribe(object : BaseObserver<Any?>() {
                override fun onHandleSuccess(t: Any?) {
                    showToast("修改成功")
                    // The event is posted before finish() is called on the activity.
                    EventBusUtils.post(SetPwdFinishedEvent())
                    mView.finish()
                }

                override fun onHandleError(stateCode: String, msg: String?) {
                    // A null message is replaced with an empty string before the toast is shown.
                    showToast(msg ?: "")
                }
            })
    }
}
