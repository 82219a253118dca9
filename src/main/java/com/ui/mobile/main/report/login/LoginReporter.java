/*
 * Builds the parameter maps for login-flow page exposure events and hands each one to
 * ReportUtil.report. The page names and keys are written inline here instead of being taken from
 * the shared constant interfaces.
 */
package com.ui.mobile.main.report.login;

import com.ui.mobile.main.report.ReportUtil;

import java.util.HashMap;
import java.util.Map;

public class LoginReporter {
    public static final String KEY_FROM = "from";
    //注册页面入口
    public static final String FROM_BUTTON_REGISTER = "button_register";

    public static final String KEY_PAGE = "page";
    //登录
    public static final String EXPOSURE_EVENT_APP_LOGIN = "app_login";
    //注册
    public static final String EXPOSURE_EVENT_REGISTER = "app_register";

    public static void reportLoginPageExps() {
        Map<String, Object> map = new HashMap<>();
        map.put(KEY_PAGE, "page_login");
        ReportUtil.report(EXPOSURE_EVENT_APP_LOGIN, map);
    }

    public static void reportRegisterPageExps() {
        Map<String, Object> map = new HashMap<>();
        map.put(KEY_PAGE, "page_register");
        map.put(KEY_FROM, FROM_BUTTON_REGISTER);
        ReportUtil.report(EXPOSURE_EVENT_REGISTER, map);
    }

    /**
     * The privacy page is reported under the register event id, with the caller-given source
     * stored under the from key.
     */
    public static void reportPrivacyPageExps(String from) {
        Map<String, Object> map = new HashMap<>();
        map.put(KEY_PAGE, "page_privacy_protection");
        map.put(KEY_FROM, from);
        ReportUtil.report(EXPOSURE_EVENT_REGISTER, map);
    }
}
