/*
 * Presenter for the settings screen; it provides the title bar listener, and every ISetting method
 * has an empty body.
 */
package com.ui.mobile.modules.tabmine.setting

import com.ui.mobile.base.BasePresenter
import com.ui.mobile.common.view.title.TitleActionAdapter

class SettingPresenter(activity: SettingActivity):BasePresenter<SettingActivity>(activity),ISetting {
    /**
     * SettingActivity hands this to its title bar, so pressing back closes the settings screen
     * after the adapter's own handling.
     */
    val actionListener:TitleActionAdapter = object : TitleActionAdapter(){
        override fun onBackClick() {
            super.onBackClick()
            activity.finish()
        }

    }
    override fun onUserInfoClick() {
    }

    override fun onMessageSwitchToggle() {
    }

    override fun onLoginManagerClick() {
    }

    override fun onCheckUpdata() {
    }

    override fun onAboutClick() {
    }

    override fun onFeedBackClick() {
    }

    override fun onLogoutClick() {
    }


}
