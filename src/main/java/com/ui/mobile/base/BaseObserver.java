/*
 * Turns RxJava callbacks for a BaseResponseBody into two outcomes for subclasses: success with the
 * content, or an error with a code and a message. onNext maps the server's errCode, and onError
 * maps thrown exceptions to the codes "400" or "999". A "503" code is the exception: it logs the
 * user out and opens the login screen instead of reaching onHandleError.
 */
package com.ui.mobile.base;

import android.content.Intent;
import android.widget.Toast;

import com.blankj.utilcode.util.AppUtils;
import com.google.gson.JsonSyntaxException;
import com.ui.mobile.UIApp;
import com.ui.mobile.common.AccountManager;
import com.ui.mobile.main.login.LoginActivity;
import com.ui.mobile.utils.ToastUtil;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;

import retrofit2.HttpException;

public abstract class BaseObserver<T> implements Observer<BaseResponseBody<T>> {
    @Override
    public void onSubscribe(Disposable d) { }

    @Override
    public void onComplete() { }

    @Override
    public void onNext(BaseResponseBody<T> tBaseResponseBody) {
        // A missing errCode is reported as "999", carrying the server's message.
        if (tBaseResponseBody.getErrCode() == null) {
            onHandleError("999", tBaseResponseBody.getMessage());
            return;
        }
        // Only "0" counts as success, and the content is passed on unchanged, even if it is null.
        if ("0".equals(tBaseResponseBody.getErrCode())) {
            onHandleSuccess(tBaseResponseBody.getContent());
        } else if ("200".equals(tBaseResponseBody.getErrCode())) {
            onHandleError(tBaseResponseBody.getErrCode(), tBaseResponseBody.getMessage());
        } else if ("503".equals(tBaseResponseBody.getErrCode())) {
            //返回503移除本地登录状态，并提示登录
            AccountManager.Companion.g().logout();
            Intent intent = new Intent();
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK); // 清除原先任务栈的其他Activity。
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK); // 从Application上下文启动需要新的任务栈。

            intent.setClass(UIApp.getInstance(), LoginActivity.class);
            UIApp.getInstance().startActivity(intent);
        } else if ("208".equals(tBaseResponseBody.getErrCode())) {
            onHandleError(tBaseResponseBody.getErrCode(), tBaseResponseBody.getMessage());
        } else if ("201".equals(tBaseResponseBody.getErrCode())) {
            onHandleError(tBaseResponseBody.getErrCode(), tBaseResponseBody.getMessage());
        } else {
            onHandleError(tBaseResponseBody.getErrCode(), tBaseResponseBody.getMessage());
        }
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        try {
            // All four connectivity failures share code "400" and a fixed message, regardless of
            // the exception's own text.
            if (e instanceof ConnectException || e instanceof TimeoutException || e instanceof SocketTimeoutException || e instanceof UnknownHostException) {
                onHandleError("400", "网络连接失败");
            } else if (e instanceof HttpException) {
                // HTTP errors both show a toast and reach onHandleError, with the status code
                // prefixed to the message, e.g. "404: ...".
                Toast.makeText(UIApp.getInstance(), ((HttpException) e).code() + ": " + e.getMessage(), Toast.LENGTH_LONG).show();
                onHandleError("400", ((HttpException) e).code() + ": " + e.getMessage());
            } else if (e instanceof JsonSyntaxException || e instanceof NullPointerException) {
                // The parse-error toast appears only in debug builds; release builds just get code
                // "400".
                if (AppUtils.isAppDebug()) {
                    ToastUtil.showCustomView("Json解析出错，请看日志", 1L);
                }
                onHandleError("400", "错误");
            } else {
                onHandleError("999", e.getMessage());
            }
            // Every exception that is mapped without throwing is also reported to analytics with
            // its message.
            MobclickAgent.reportError(UIApp.getInstance(),e.getMessage());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    protected abstract void onHandleSuccess(T t);

    protected abstract void onHandleError(String errCode, String errMsg);

}
