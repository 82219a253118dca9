/*
 * Handles the confirm tap of the intro editor. After a login check, it sends the field's text with
 * the perfect API call. On success, it writes the text into the cached user, assigns the user to
 * loginUser and calls notifyUserInfoEdit. The request is composed with RxScheduler.io_main_obs and
 * bound by AutoDispose to the activity's ON_DESTROY, so callbacks stop once the activity is
 * destroyed. Every outcome is shown as a toast, and the activity stays open.
 */
package com.ui.mobile.modules.tabmine.setting

import android.view.View
import android.widget.Toast

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import com.google.android.material.textfield.TextInputEditText
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.ui.mobile.R
import com.ui.mobile.base.BaseObserver
import com.ui.mobile.common.AccountManager
import com.ui.mobile.utils.RetrofitClient
import com.ui.mobile.utils.RxScheduler

class IntroEditConfirmClickListener(private val activity: IntroEditActivity) : View.OnClickListener{

    override fun onClick(view: View) {
        val isLogin = AccountManager.g().isUserLogin
        // Without a login, nothing is sent.
        if (!isLogin) {
            Toast.makeText(activity,"请先登录", Toast.LENGTH_SHORT).show()
            return
        }
        // The text is read at tap time, with no further check here.
        val intro = activity.findViewById<TextInputEditText>(R.id.userIntroET).text.toString()
        val observable = RetrofitClient.getApi().perfect(null, intro)
        observable.compose(RxScheduler.io_main_obs())
            .`as`(
                AutoDispose.autoDisposable(
                AndroidLifecycleScopeProvider.from(
                    activity as LifecycleOwner,
                    Lifecycle.Event.ON_DESTROY
                )))
            .subscribe(object :
                BaseObserver<Any>() {

                override fun onHandleSuccess(t: Any?) {
                    val userModel = AccountManager.g().userModel
                    // The cached value is the text that was sent with the request.
                    userModel?.signature = intro
                    AccountManager.g().loginUser = userModel
                    AccountManager.g().notifyUserInfoEdit()
                    Toast.makeText(activity, "修改成功", Toast.LENGTH_SHORT).show()
                }

                // Shows the server message if there is one, else a fixed failure text; the cache
                // stays unchanged.
                override fun onHandleError(stateCode: String, msg: String?) {
                    Toast.makeText(activity, msg ?: "修改失败", Toast.LENGTH_SHORT).show()
                }
            })
    }
}
