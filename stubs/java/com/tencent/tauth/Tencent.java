// Stand-in for the QQ open SDK's Tencent entry point. QQ is not present here, so every login and share ends at once with onError on the caller's listener; no session is ever valid.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class Tencent {

    /** Error code reported for a login or share that cannot run. */
    public static final int ERROR_UNAVAILABLE = -6;

    private Tencent() {
    }

    public static void setIsPermissionGranted(boolean granted) {
    }

    public static Tencent createInstance(String appId, Context context, String authorities) {
        return new Tencent();
    }

    public boolean isSessionValid() {
        return false;
    }

    /** Returns -1: no login was started. */
    public int login(Activity activity, String scope, IUiListener listener) {
        unavailable(listener, "QQ login");
        return -1;
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        unavailable(listener, "QQ share");
    }

    /** No QQ request is ever pending, so no result is handled. */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }

    private static void unavailable(IUiListener listener, String what) {
        if (listener != null) listener.onError(new UiError(ERROR_UNAVAILABLE, what + " is not available", null));
    }
}
