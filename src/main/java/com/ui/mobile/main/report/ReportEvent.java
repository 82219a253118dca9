/*
 * Holds the event ids passed to the analytics report call: login and register exposure, password
 * retrieval, and third-party login clicks.
 */
package com.ui.mobile.main.report;

public @interface ReportEvent {
    //登录
    String EXPOSURE_EVENT_APP_LOGIN = "app_login";
    //注册
    String EXPOSURE_EVENT_REGISTER = "app_register";
    //找回密码
    String EXPOSURE_EVENT_GET_PASSWD = "app_retrieve_password";

    //第三方登录 click
    String APP_THIRD_PARTY_LOGIN = "app_third_party_login";


}
