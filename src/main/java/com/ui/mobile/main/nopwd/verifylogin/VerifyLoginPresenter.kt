/*
 * Drives the SMS-code screens: code login, sending a code, binding or changing a phone number,
 * changing a password and deleting the account. Every request follows the same path: a
 * RetrofitClient API call is switched from IO to the main thread by RxScheduler and tied by
 * AutoDispose to the view's ON_DESTROY. A BaseObserver then splits the result into onHandleSuccess
 * and onHandleError. Results that change the account go to AccountManager before the screen moves
 * on to LoadingActivity, finishes, or restarts at LoginActivity.
 */
package com.ui.mobile.main.nopwd.verifylogin

import android.annotation.SuppressLint
import android.content.Intent

import androidx.lifecycle.Lifecycle

import com.elvishew.xlog.XLog
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.ui.mobile.base.BaseObserver
import com.ui.mobile.base.BasePresenter
import com.ui.mobile.common.AccountManager
import com.ui.mobile.common.entity.UploadMobileModel
import com.ui.mobile.common.entity.UserModel
import com.ui.mobile.main.login.LoadingActivity
import com.ui.mobile.main.login.LoginActivity
import com.ui.mobile.utils.RetrofitClient
import com.ui.mobile.utils.RxScheduler
import com.ui.mobile.utils.ToastUtil
import com.ui.mobile.utils.showToast

//验证码登录
@SuppressLint("CheckResult")
class VerifyLoginPresenter(val view: VerifyLoginActivity) : BasePresenter<VerifyLoginActivity>(view) {

    /**
     * Tag for the XLog error entries written by editPhone and editPasswd.
     */
    private val TAG = "VerifyLoginPresenter"

    /**
     * 验证码登录接口
     */
     fun login(phone: String, code: String) {
         // Spaces are stripped from the phone number before sending, so formatted input such as
         // "138 0000 0000" goes out as digits only.
         RetrofitClient.getApi().quickLogin(phone.replace(" ", ""), code).compose(RxScheduler.io_main_obs())
             .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this.mView, Lifecycle.Event.ON_DESTROY)))
            .subscribe(object : BaseObserver<Any?>() {
                override fun onHandleSuccess(t: Any?) {
                    // The success payload is cast to UserModel, so any other payload type throws
                    // here. The user is stored before LoadingActivity starts.
                    AccountManager.g().setLoginUser(t as UserModel)
                    LoadingActivity.start(mView)
                }

                // A null server message produces an empty toast text instead of a crash.
                override fun onHandleError(stateCode: String, msg: String?) {
                    (msg ?: "").showToast()
                }
            })
    }

    /**
     * 向手机发送验证码
     */
     fun resendSms(phone: String, bindType: String) {
         // sendSms takes the bind type first and the space-stripped phone second.
         RetrofitClient.getApi().sendSms(bindType, phone.replace(" ", "")) .compose(RxScheduler.io_main_obs())
             .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this.mView, Lifecycle.Event.ON_DESTROY)))
            .subscribe(object : BaseObserver<Any?>() {
                override fun onHandleSuccess(t: Any?) {
                    "发送成功".showToast()
                }

                override fun onHandleError(stateCode: String, msg: String?) {
                    (msg ?: "").showToast()
                }
            })
    }

    /**
     * 绑定手机号
     */
     fun bindPhone(phone: String, code: String) {
         RetrofitClient.getApi().upmobile(phone.replace(" ", ""), code) .compose(RxScheduler.io_main_obs())
             .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this.mView, Lifecycle.Event.ON_DESTROY)))
            .subscribe(object : BaseObserver<Any?>() {
                override fun onHandleSuccess(t: Any?) {
                    // Shares the upmobile endpoint with editPhone, but here it continues to
                    // LoadingActivity instead of finishing the screen.
                    AccountManager.g().updateUserInfo(t as UploadMobileModel)
                    LoadingActivity.start(mView)
                }

                override fun onHandleError(stateCode: String, msg: String?) {
                    (msg ?: "").showToast()
                }
            })
    }

    /**修改手机号 **/
     fun editPhone(phoneNo: String, code: String) {
         // phoneNo is passed unchanged, with no space removal.
         RetrofitClient.getApi().upmobile(phoneNo, code)
            .compose(RxScheduler.io_main_obs()).`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this.mView, Lifecycle.Event.ON_DESTROY)))
            .subscribe(object : BaseObserver<Any?>() {
                override fun onHandleSuccess(t: Any?) {
                    "修改手机号成功".showToast()
                    AccountManager.g().updateUserInfo(t as UploadMobileModel)
                    view.finish()
                }

                override fun onHandleError(stateCode: String, msg: String?) {
                    (msg ?: "修改手机号失败").showToast()
                    // The state code is logged alongside the message, which the toast alone does
                    // not show.
                    XLog.e(TAG, "修改手机号失败，errCode：$stateCode, errMsg：$msg")
                }
            })
    }

    /**修改密码 **/
     fun editPasswd(newPasswd: String, code: String) {
         // The phone comes from the stored user, or is an empty string when there is no user or
         // phone. The new password is sent twice, as both value and confirmation.
         RetrofitClient.getApi().editPwd(
            AccountManager.g().userModel?.phone
                ?: "", code, newPasswd, newPasswd).compose(RxScheduler.io_main_obs()
        ).`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this.mView, Lifecycle.Event.ON_DESTROY)))
            .subscribe(object : BaseObserver<Any?>() {
                override fun onHandleSuccess(t: Any?) {
                    "修改密码成功".showToast()
                    // Only finishes the screen; stored user info is left unchanged.
                    view.finish()
                }

                override fun onHandleError(stateCode: String, msg: String?) {
                    (msg ?: "修改密码失败").showToast()
                    XLog.e(TAG, "修改密码失败，errCode：$stateCode, errMsg：$msg")
                }
            })
    }

    //注销用户
     fun delAccount(smsCode: String) {
        // A blank code stops here with a prompt toast, and no request is made.
        if (smsCode.isBlank()) {
            "请输入验证码".showToast()
            return
        }
         RetrofitClient.getApi().delAccount(smsCode)
            .compose(RxScheduler.io_main_obs()).`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(view, Lifecycle.Event.ON_DESTROY)))
            .subscribe(object : BaseObserver<Any?>() {
                override fun onHandleSuccess(t: Any?) {
                    logout()
                }

                // A state code of "0" on the error path still logs out. Other codes show the
                // message in a custom toast, or nothing when the message is null.
                override fun onHandleError(stateCode: String, msg: String?) {
                    if (stateCode == "0")
                        logout()
                    else
                        msg?.let { ToastUtil.showCustomView(it) }
                }
            })
    }


    /**
     * Clears the stored account, then opens LoginActivity with CLEAR_TASK plus NEW_TASK so the
     * whole existing back stack is dropped and login becomes the task root.
     */
    private fun logout() {
        AccountManager.g().logout()
        val intent = Intent(view, LoginActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        view.startActivity(intent)
    }

}
