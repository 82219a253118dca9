// Stand-in for the Weibo SDK's WBAPIFactory. Weibo is not present here: a login ends at once with onError on its listener, and a share comes back to the sharing activity's onNewIntent as a result that doResultIntent reports as onError.
package com.sina.weibo.sdk.openapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.WbAuthListener;
import com.sina.weibo.sdk.common.UiError;
import com.sina.weibo.sdk.share.WbShareCallback;

public class WBAPIFactory {

    /** Error code reported for a login or share that cannot run. */
    public static final int ERROR_UNAVAILABLE = -1;
    private static final String EXTRA_SHARE_RESULT = "com.sina.weibo.sdk.share.result";

    public static IWBAPI createWBAPI(Context context) {
        return new Unavailable();
    }

    private static class Unavailable implements IWBAPI {

        @Override
        public void registerApp(Context context, AuthInfo authInfo) {
        }

        @Override
        public void authorizeClient(Activity activity, WbAuthListener listener) {
            if (listener != null) listener.onError(new UiError(ERROR_UNAVAILABLE, "Weibo login is not available", null));
        }

        /** No Weibo login is ever pending, so no result is handled. */
        @Override
        public void authorizeCallback(Activity activity, int requestCode, int resultCode, Intent data) {
        }

        @Override
        public void shareMessage(Activity activity, WeiboMultiMessage message, boolean clientOnly) {
            if (activity == null) return;
            Intent result = new Intent(activity, activity.getClass())
                    .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    .putExtra(EXTRA_SHARE_RESULT, ERROR_UNAVAILABLE);
            activity.startActivity(result);
        }

        /** Reports a share result that shareMessage sent back; other intents are ignored. */
        @Override
        public void doResultIntent(Intent intent, WbShareCallback callback) {
            if (intent == null || callback == null || !intent.hasExtra(EXTRA_SHARE_RESULT)) return;
            callback.onError(new UiError(intent.getIntExtra(EXTRA_SHARE_RESULT, ERROR_UNAVAILABLE),
                    "Weibo share is not available", null));
        }
    }
}
