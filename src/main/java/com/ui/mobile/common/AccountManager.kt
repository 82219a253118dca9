/*
 * Keeps the signed-in user as JSON in SPUtils and runs third-party sign-in through WeChat, QQ and
 * Weibo, each of which ends in a server login call. Every flow first stores a pending Boolean
 * callback in loginCallBack. For QQ and Weibo it also stores the screen in a listener object, and
 * for WeChat in mView. The screen is used for AutoDispose scoping and for opening
 * BindPhoneActivity. A successful server reply goes through setLoginUser, which persists the user
 * and refreshes RetrofitClient. A reply with code ERROR_NEED_BIND_PHONE opens phone binding and
 * leaves the callback unanswered.
 */
package com.ui.mobile.common

import android.app.Activity
import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.SPUtils
import com.github.salomonbrys.kotson.fromJson
import com.google.gson.Gson
import com.sina.weibo.sdk.auth.Oauth2AccessToken
import com.sina.weibo.sdk.auth.WbAuthListener
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError
import com.uber.autodispose.AutoDispose.autoDisposable
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider.from
import com.ui.mobile.UIApp
import com.ui.mobile.base.BaseActivity
import com.ui.mobile.base.BaseObserver
import com.ui.mobile.common.entity.UploadMobileModel
import com.ui.mobile.common.entity.UserModel
import com.ui.mobile.common.event.UserEditEvent
import com.ui.mobile.main.bindphone.BindPhoneActivity
import com.ui.mobile.main.login.LoadingActivity
import com.ui.mobile.sdk.SDKInit
import com.ui.mobile.utils.RetrofitClient
import com.ui.mobile.utils.RxScheduler
import com.ui.mobile.utils.rxbus.RxBus
import com.ui.mobile.utils.showToast
import com.ui.mobile.wxapi.WXAccessEntity
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import org.jetbrains.anko.startActivity
import org.json.JSONException
import org.json.JSONObject

/**
 * Reached only through g(), so the pending callback and screen fields are shared by every login
 * flow, and a new login overwrites the previous one's callback.
 */
class AccountManager private constructor(){

    /**
     * Screen for the WeChat flow, set by loginWithWechat and cleared after a final success or
     * failure reply; while it is null, onWechatLoginSuccess does nothing.
     */
    var mView: LifecycleOwner? = null

    /**
     * The getter ignores the backing field and deserializes the stored JSON on every read, so the
     * value follows SPUtils rather than the last assignment.
     */
    var userModel : UserModel? = null
    get() {
        if (SPUtils.getInstance().contains("SP_KEY_LOGIN_USER"))
            return Gson().fromJson<UserModel>(SPUtils.getInstance().getString("SP_KEY_LOGIN_USER"))
        else
            return null
    }

    var loginCallBack : ((Boolean) -> Unit)? = null

    /**
     * Created on first access; the permission flag is set before createInstance so the instance is
     * built with it already set.
     */
    val mTencent by lazy {
        Tencent.setIsPermissionGranted(true)
        Tencent.createInstance("YOUR_QQ_APP_ID",UIApp.getInstance(),"${UIApp.getInstance().packageName}.fileProvider")
    }

    /**
     * Yields an empty string, not null, when nobody is signed in or the stored model has no
     * userId; userToken below follows the same rule for token.
     */
    var userId: String = ""
        get() = if (isUserLogin()) userModel?.userId ?: "" else ""

    var userToken: String = ""
        get() = if (isUserLogin()) userModel?.token ?: "" else ""

    /**
     * Because userModel reads storage, this is true when the stored JSON parses to a non-null
     * model; the fallback branch parses the same key again.
     */
    fun isUserLogin() : Boolean{
        return if (userModel != null) true
        else if (SPUtils.getInstance().contains("SP_KEY_LOGIN_USER")) {
            userModel = Gson().fromJson<UserModel>(SPUtils.getInstance().getString("SP_KEY_LOGIN_USER"))
            userModel != null
        }else false
    }

    fun notifyUserInfoEdit(){
        RxBus.getDefault().post(UserEditEvent())
    }

    /**
     * A null user only assigns the field and skips both persisting and refreshApi, which is why
     * logout calls refreshApi itself.
     */
    fun setLoginUser(it: UserModel?) {
        userModel = it
        if (it == null) return
        SPUtils.getInstance().put("SP_KEY_LOGIN_USER",Gson().toJson(it))
        RetrofitClient.refreshApi()
    }

    /**
     * A null or empty phone sends the user to BindPhoneActivity, with type passed as the SMS type;
     * any other phone goes to LoadingActivity.
     */
    fun turnToMainPage(activity: Activity, type: String){
        if (userModel?.phone.isNullOrEmpty()) activity.startActivity<BindPhoneActivity>("key_send_sms_type" to type)
        else LoadingActivity.start(activity)
    }

    /**
     * The stored key is removed first, so reads of userModel return null from here on.
     */
    fun logout(){
        SPUtils.getInstance().remove("SP_KEY_LOGIN_USER")
        setLoginUser(null)
        RetrofitClient.refreshApi()
    }

    /**
     * The callback and screen are saved before the request because the result arrives later
     * through onWechatLoginSuccess or onWechatLoginFail; if WeChat is missing, only a toast is
     * shown and the callback is never invoked.
     */
    fun loginWithWechat(view: LifecycleOwner?, callback : (Boolean) -> Unit){
        loginCallBack = callback
        mView = view
        val api = WXAPIFactory.createWXAPI(UIApp.getInstance(), "YOUR_WECHAT_APP_ID",true)
        if (api.isWXAppInstalled){
            api.registerApp("YOUR_WECHAT_APP_ID")
            val req = SendAuth.Req()
            req.scope = "snsapi_userinfo"
            req.state = "wechat_sdk_xb_live_state" //自定义参数
            api.sendReq(req)
        }else showToast("您手机尚未安装微信，请安装后再登录")
    }

    /**
     * Two chained requests: the code is exchanged for a WXAccessEntity, then its openid and
     * access_token go to wxlogin. The accessToken parameter is not used, and both requests are
     * disposed when mView is destroyed.
     */
    fun onWechatLoginSuccess(code: String, accessToken: String) {
        if (mView == null) return
        RetrofitClient.getApi().getWXAccessEntity("YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET", code)
                .compose(RxScheduler.io_main_obs())
                .`as`(autoDisposable(from(mView,Lifecycle.Event.ON_DESTROY)))
                .subscribe(object : Observer<WXAccessEntity>{
                    override fun onSubscribe(d: Disposable) {

                    }

                    override fun onNext(t: WXAccessEntity) {
                        RetrofitClient.getApi().wxlogin(t.openid ,t.access_token)
                                .compose(RxScheduler.io_main_obs())
                                .`as`(autoDisposable(from(mView,Lifecycle.Event.ON_DESTROY)))
                                .subscribe(object : BaseObserver<Any>(){
                                    override fun onHandleSuccess(t: Any?) {
                                        AccountManager.g().setLoginUser(t as UserModel)
                                        if (loginCallBack != null) loginCallBack!!(true)
                                        mView = null
                                    }

                                    override fun onHandleError(stateCode: String, msg: String?) {
                                        // On the bind-phone code, mView and loginCallBack stay set
                                        // and no result is reported, so the flow continues in
                                        // BindPhoneActivity with SMS type "bind".
                                        if (stateCode == ERROR_NEED_BIND_PHONE){
                                            (mView as? Activity)?.startActivity<BindPhoneActivity>("key_send_sms_type" to "bind")
                                        }else{
                                            if (loginCallBack != null) loginCallBack!!(false)
                                            mView = null
                                        }
                                    }
                                })
                    }

                    // A failed code exchange reports false but leaves mView set.
                    override fun onError(e: Throwable) {
                        onWechatLoginFail()
                    }

                    override fun onComplete() {
                    }

                })
    }

    fun onWechatLoginFail() {
        if (loginCallBack != null) loginCallBack!!(false)
    }

    /**
     * If the Tencent session is already valid, this returns without invoking the callback. The
     * listener holds the activity only until that activity's ON_DESTROY, and the identity check
     * keeps a later screen's registration in place.
     */
    fun loginWithQQ(view: BaseActivity<*>, callback : (Boolean) -> Unit){
        loginCallBack = callback
        if (mTencent == null || mTencent.isSessionValid) return
        MyIUiListener.view = view
        view.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                if (MyIUiListener.view === owner) MyIUiListener.view = null
            }
        })
        mTencent?.login(view,"all", MyIUiListener)
                ?: callback(false)
    }

    /**
     * Same pattern as QQ: the listener keeps the activity until its ON_DESTROY. If SDKInit.mWBAPI
     * is null, nothing is sent and the callback never fires.
     */
    fun loginWithWeiBo(view: BaseActivity<*>, callback: (Boolean) -> Unit) {
        loginCallBack = callback

        SelfWbAuthListener.view = view
        view.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                if (SelfWbAuthListener.view === owner) SelfWbAuthListener.view = null
            }
        })
        Log.d("SelfWbAuthListener", ": " + SDKInit.mWBAPI)
        SDKInit.mWBAPI?.authorizeClient(view, SelfWbAuthListener)
    }

    /**
     * Copies six fields onto the current user, or onto an empty model when none is stored. It
     * persists the result, then posts UserEditEvent so subscribers reload; a null argument changes
     * nothing.
     */
    fun updateUserInfo(uploadMobileModel: UploadMobileModel?){
        if (uploadMobileModel == null) return
        val userModel = this.userModel ?: UserModel(null, null, null, null, null, null, null, false, null, null, null, false, 0, 0)
        userModel?.userName = uploadMobileModel.userName
        userModel?.userId = uploadMobileModel.userId
        userModel?.phone = uploadMobileModel.phone
        userModel?.portraitUrl = uploadMobileModel.portraitUrl
        userModel?.signature = uploadMobileModel.signature
        userModel?.token = uploadMobileModel.token
        setLoginUser(userModel)
        g().notifyUserInfoEdit()
    }

    companion object {

        /**
         * Compared with the stateCode that BaseObserver hands to onHandleError; a match routes to
         * phone binding instead of a failure callback.
         */
        const val ERROR_NEED_BIND_PHONE = "201"

        /**
         * Built on first use of g(); `by lazy` defaults to synchronized initialization, so
         * concurrent first calls share one instance.
         */
        private val INSTANCE : AccountManager by lazy {
            AccountManager()
        }

        fun g() : AccountManager{
            return INSTANCE
        }


    }

    /**
     * Process-wide Weibo result listener; its view scopes the login request and serves as the
     * Activity for opening BindPhoneActivity.
     */
    object SelfWbAuthListener : WbAuthListener {

        var view: LifecycleOwner? = null

        override fun onComplete(token: Oauth2AccessToken?) {
            // A null token or an invalid session ends here with no callback, so the caller
            // receives no result.
            if (token == null) return
            if (token.isSessionValid) {
                RetrofitClient.getApi().weibologin(token.accessToken)
                        .compose(RxScheduler.io_main_obs())
                        .`as`(autoDisposable(from(view, Lifecycle.Event.ON_DESTROY)))
                        .subscribe(object : BaseObserver<Any>() {
                            override fun onHandleSuccess(t: Any?) {
                                g().setLoginUser(t as UserModel)
                                g().loginCallBack?.invoke(true)
                            }

                            override fun onHandleError(stateCode: String, msg: String?) {
                                if (stateCode == ERROR_NEED_BIND_PHONE) {
                                    (view as? Activity)?.startActivity<BindPhoneActivity>()
                                    // Clearing view after opening phone binding leaves the
                                    // callback pending but detaches the listener from that screen.
                                    view = null
                                } else {
                                    showToast(msg ?: "微博登陆失败")
                                    g().loginCallBack?.invoke(false)
                                }
                            }
                        })
            }
        }

        override fun onError(error: com.sina.weibo.sdk.common.UiError?) {
            g().loginCallBack?.invoke(false)
        }

        override fun onCancel() {
            g().loginCallBack?.invoke(false)
        }

    }

    /**
     * Process-wide QQ result listener; view is set by loginWithQQ and cleared when that activity
     * is destroyed.
     */
    object MyIUiListener : IUiListener {
        var view: LifecycleOwner? = null
        override fun onComplete(values: Any?) {
            try {
                // A result that is not a JSONObject sends an empty token to qqlogin; a JSONObject
                // without access_token throws JSONException, which is only printed, so no callback
                // fires.
                val accessToken = (values as? JSONObject)?.getString("access_token") ?: ""
                RetrofitClient.getApi().qqlogin(accessToken)
                        .compose(RxScheduler.io_main_obs())
                        .`as`(autoDisposable(from(view, Lifecycle.Event.ON_DESTROY)))
                        .subscribe(object : BaseObserver<Any>() {
                            override fun onHandleSuccess(t: Any?) {
                                g().setLoginUser(t as UserModel)
                                g().loginCallBack?.invoke(true)
                            }

                            override fun onHandleError(stateCode: String, msg: String?) {
                                // Unlike the Weibo path, this is a hard cast, so a null or
                                // non-Activity view throws here instead of being skipped.
                                if (stateCode == ERROR_NEED_BIND_PHONE) (view as Activity).startActivity<BindPhoneActivity>()
                                else {
                                    showToast(msg ?: "QQ登陆失败")
                                    g().loginCallBack?.invoke(false)
                                }
                            }
                        })
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }

        override fun onCancel() {
            g().loginCallBack?.invoke(false)
        }

        /**
         * A warning from the QQ SDK is reported to the caller as a failed login, the same as
         * cancel and error.
         */
        override fun onWarning(p0: Int) {
            g().loginCallBack?.invoke(false)
        }

        override fun onError(p0: UiError?) {
            g().loginCallBack?.invoke(false)
        }
    }
}
