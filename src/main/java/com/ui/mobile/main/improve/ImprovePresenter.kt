/*
 * Saves the profile in up to two requests, run one after the other. First an optional avatar
 * upload through upavater, then perfect with the name and signature. Loading is shown at the start
 * and hidden on either request's error or on final success. Both subscriptions are disposed at the
 * activity's ON_DESTROY. After success, the stored user in AccountManager is updated and the app
 * moves to MainActivity.
 */
package com.ui.mobile.main.improve

import android.content.Intent
import androidx.lifecycle.Lifecycle
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.ui.mobile.base.BaseObserver
import com.ui.mobile.base.BasePresenter
import com.ui.mobile.common.AccountManager
import com.ui.mobile.main.MainActivity
import com.ui.mobile.utils.RetrofitClient
import com.ui.mobile.utils.RxScheduler
import com.ui.mobile.utils.showToast
import com.ui.mobile.utils.images.ImageUtil
import java.io.File

class ImprovePresenter(view: ImproveActivity) : BasePresenter<ImproveActivity>(view) {


    /**
     * 完善信息
     *
     * @param name
     * @param shortsig
     */
    fun uploadData(image: File?, name: String, shortsig: String) {
        mView.showLoading()
        // With no new image, the upload step is skipped and the profile request is sent directly.
        if (image == null) {
            perfect(name, shortsig)
        } else {
            // The file is sent as a base64 data URI with a JPEG prefix. The returned string is not
            // used: only success moves on to perfect, and an upload error ends the chain without
            // calling it.
            RetrofitClient.getApi().upavater("data:image/jpeg;base64," + ImageUtil.imageToBase64(image))
                .compose(RxScheduler.io_main_obs())
                .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView, Lifecycle.Event.ON_DESTROY)))
                .subscribe(object : BaseObserver<String?>() {
                    override fun onHandleSuccess(t: String?) {
                        perfect(name, shortsig)
                    }

                    override fun onHandleError(stateCode: String, msg: String?) {
                        mView.hideLoading()
                        showToast(msg ?: "")
                    }
                })
        }
    }

    /**
     * 完善信息请求
     *
     * @param name
     * @param shortsig
     */
    fun perfect(name: String, shortsig: String) {
        RetrofitClient.getApi().perfect(name, shortsig, "", "")
            .compose(RxScheduler.io_main_obs())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView, Lifecycle.Event.ON_DESTROY)))
            .subscribe(object : BaseObserver<Any?>() {
                override fun onHandleSuccess(t: Any?) {
                    // Name and signature are written to the stored user only after the server
                    // accepts them. If there is no stored user, nothing is saved but navigation
                    // still happens.
                    val userModel = AccountManager.g().userModel
                    if (userModel != null) {
                        userModel.userName = name
                        userModel.signature = shortsig
                        AccountManager.g().setLoginUser(userModel)
                    }
                    mView.hideLoading()
                    // Loading is already hidden here, before leaving for MainActivity and closing
                    // the profile screen.
                    MainActivity.start(mView, Intent.FLAG_ACTIVITY_NEW_TASK, Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    mView.finish()
                }

                override fun onHandleError(stateCode: String, msg: String?) {
                    mView.hideLoading()
                    showToast(msg ?: "")
                }
            })
    }

}
