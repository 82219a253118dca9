/*
 * These extensions connect Rx streams of BaseResponseBody to BaseObserver callbacks. The
 * getDefalult overloads apply the RxScheduler.io_main_obs transformer. Two of them also bind the
 * stream to a LifecycleOwner through AutoDispose, which yields an ObservableSubscribeProxy. The
 * request overloads then subscribe with a BaseObserver and forward its onHandleSuccess and
 * onHandleError hooks to the caller's lambdas. A typical chain is getDefalult(...) followed by
 * request(...), because request is what starts the subscription.
 */
package com.ui.mobile.common.kt_extension

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ObservableSubscribeProxy
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.ui.mobile.base.BaseObserver
import com.ui.mobile.base.BaseResponseBody
import com.ui.mobile.utils.RxScheduler
import io.reactivex.Observable

/**
 * 自定义的扩展方法，有明确的回调方法
 * @param onSuccess 成功的回调方法
 * @param onError 失败的回调
 */

fun <T> Observable<BaseResponseBody<T>>.request(onSuccess: (T) -> Unit, onError: (stateCode: String, msg: String?) -> Unit) {
    // BaseObserver decides which hook fires for each response, so this function only forwards the
    // unwrapped data or the state code and message.
    this.subscribe(object : BaseObserver<T>() {
        override fun onHandleSuccess(t: T) {
            onSuccess(t)
        }

        override fun onHandleError(stateCode: String, msg: String?) {
            onError(stateCode, msg)
        }
    })
}

/**
 * 自定义的Observable扩展方法
 * @param onSuccess 成功的回调方法
 */
fun <T> Observable<BaseResponseBody<T>>.request(onSuccess: (T) -> Unit = {}) {
    this.subscribe(object : BaseObserver<T>() {
        override fun onHandleSuccess(t: T) {
            onSuccess(t)
        }

        // Errors are dropped here, so callers that must react to failures need the two-lambda
        // overload.
        override fun onHandleError(stateCode: String, msg: String?) {

        }
    })
}

/**
 * This works the same as the Observable version, but it subscribes through the AutoDispose proxy,
 * so the subscription is disposed when the bound lifecycle scope ends.
 */
fun <T> ObservableSubscribeProxy<BaseResponseBody<T>>.request(onSuccess: (T) -> Unit, onError: (stateCode: String, msg: String?) -> Unit) {
    this.subscribe(object : BaseObserver<T>() {
        override fun onHandleSuccess(t: T) {
            onSuccess(t)
        }

        override fun onHandleError(stateCode: String, msg: String?) {
            onError(stateCode, msg)
        }

    })
}

fun <T> ObservableSubscribeProxy<BaseResponseBody<T>>.request(onSuccess: (T) -> Unit = {}) {
    this.subscribe(object : BaseObserver<T>() {
        override fun onHandleSuccess(t: T) {
            onSuccess(t)
        }

        override fun onHandleError(stateCode: String, msg: String?) {

        }
    })
}

/**
 * 默认配置的Observable扩展方法
 * @return 返回默认配置
 */
fun <T> Observable<BaseResponseBody<T>>.getDefalult(): Observable<BaseResponseBody<T>> {
    return this.compose(RxScheduler.io_main_obs<BaseResponseBody<T>>())
}

/**
 * 默认配置的Observable扩展方法
 * @return 返回默认配置
 */
fun <T> Observable<BaseResponseBody<T>>.getDefalult(view: LifecycleOwner?): ObservableSubscribeProxy<BaseResponseBody<T>> {
    // The subscription is disposed at the owner's ON_DESTROY event.
    return this.compose(RxScheduler.io_main_obs<BaseResponseBody<T>>()).`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(view, Lifecycle.Event.ON_DESTROY)))
}

/**
 * 默认配置的Observable扩展方法
 * @return 返回默认配置
 */
fun <T> Observable<BaseResponseBody<T>>.getDefalult(view: LifecycleOwner?, event: Lifecycle.Event): ObservableSubscribeProxy<BaseResponseBody<T>> {
    // The caller chooses the disposing event; for example, ON_PAUSE ends the request when the
    // owner pauses.
    return this.compose(RxScheduler.io_main_obs<BaseResponseBody<T>>()).`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(view, event)))
}
