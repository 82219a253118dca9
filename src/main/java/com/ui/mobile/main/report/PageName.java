package com.ui.mobile.main.report;

//上报时使用的页面名字
public @interface PageName {

    //login 页面
    String PAGE_LOGIN = "page_login";

    //输入绑定的手机号码页面
    String PAGE_BIND_PHONE_NUMBER = "page_Bind_phone_number";

    //设置密码页面
    String PAGE_SET_PASSWORD = "page_set_password";

    //输入验证码页面
    String PAGE_VERIFY_CODE = "page_verify_code";

    //隐私保护政策页面
    String PAGE_PRIVACY_PROTECTION = "page_privacy_protection";

    //注册页面
    String PAGE_REGISTER = "page_register";

    //找回密码页面
    String PAGE_RETRIEVE_PASSWORD = "page_retrieve_password";

}
