/*
 * Supplies the title bar listener for the login settings screen; its back action runs the
 * adapter's default handling, then finishes the given activity.
 */
package com.ui.mobile.modules.tabmine.setting.loginSetting

import com.ui.mobile.base.BasePresenter
import com.ui.mobile.common.view.title.TitleActionAdapter

class LoginSettingPresenter(mView: LoginSettingActivity):BasePresenter<LoginSettingActivity>(mView) {

    val actionListener: TitleActionAdapter = object : TitleActionAdapter() {
        override fun onBackClick(){
            super.onBackClick()
            mView.finish()
        }
    }

}
