/*
 * Actions the settings screen offers; SettingPresenter implements each with an empty body, while
 * SettingActivity handles the clicks itself.
 */
package com.ui.mobile.modules.tabmine.setting

interface ISetting {

    /**
     * 个人信息修改
     */
    fun onUserInfoClick()

    /**
     * 消息开关修改
     */
    fun onMessageSwitchToggle()

    /**
     * 登录管理点击
     */
    fun onLoginManagerClick()

    /**
     * 检查更新
     */
    fun onCheckUpdata()

    /**
     * 关于
     */
    fun onAboutClick()

    /**
     * 意见反馈
     */
    fun onFeedBackClick()

    /**
     * 退出
     */
    fun onLogoutClick()

}
