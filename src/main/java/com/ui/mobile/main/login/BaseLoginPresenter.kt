/*
 * Runs the WeChat, QQ and Weibo logins for a screen by handing the hosting activity to
 * AccountManager. On a true result the main page opens with "bind"; on false a failure toast is
 * shown. The three methods differ only in the AccountManager call and the toast text.
 */
package com.ui.mobile.main.login

import androidx.lifecycle.LifecycleOwner
import com.ui.mobile.base.BaseActivity
import com.ui.mobile.base.BasePresenter
import com.ui.mobile.common.AccountManager
import com.ui.mobile.utils.showToast

open class BaseLoginPresenter<V> (view:BaseActivity<*>): BasePresenter<BaseActivity<*>>(view) {

    /**
     * 微信登录
     */
    fun wxLogin() {
        // The view is cast to LifecycleOwner, so this throws ClassCastException if the hosting
        // activity is not one.
        AccountManager.g().loginWithWechat(mView as LifecycleOwner) {
            if (it) {
                AccountManager.g().turnToMainPage(mView, "bind")
            } else {
                showToast("微信登录失败")
            }

        }
    }

    /**
     * qq登录
     */
    fun qqLogin() {
        AccountManager.g().loginWithQQ(mView) {
            if (it) {
                AccountManager.g().turnToMainPage(mView, "bind")
            } else {
                showToast("QQ登录失败")
            }

        }
    }


    /**
     * 微博登录
     */
    fun wbLogin() {
        AccountManager.g().loginWithWeiBo(mView){
            if (it) {
                AccountManager.g().turnToMainPage(mView, "bind")
            } else {
                showToast("微博登录失败")
            }
        }
    }
}
