// Stand-in for the Weibo SDK's Oauth2AccessToken. The stand-in SDK never signs in, so no token is ever made.
package com.sina.weibo.sdk.auth;

public class Oauth2AccessToken {
    private Oauth2AccessToken() {
    }

    public String getAccessToken() {
        return null;
    }

    public boolean isSessionValid() {
        return false;
    }
}
