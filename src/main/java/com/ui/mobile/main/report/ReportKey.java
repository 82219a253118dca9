package com.ui.mobile.main.report;

//上报事件中使用到的key
public @interface ReportKey {
    //点击的页面
    String KEY_PAGE = "page";


    //这个参数用于标识从哪里来，eg:从去验证码页面，到设置密码页面，就需要一个参数，标明信息来源
    String KEY_FROM = "from";

    //点击事件
    String KEY_CLICK = "click";


}
