// Stand-in for the Weibo SDK's AuthInfo: the app's key, redirect url and scope, which the stand-in SDK has no use for.
package com.sina.weibo.sdk.auth;

import android.content.Context;

public class AuthInfo {
    public AuthInfo(Context context, String appKey, String redirectUrl, String scope) {
    }
}
