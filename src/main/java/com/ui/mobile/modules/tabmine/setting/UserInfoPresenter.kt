package com.ui.mobile.modules.tabmine.setting

import android.app.Activity
import com.ui.mobile.base.BasePresenter
import com.ui.mobile.common.view.title.TitleActionAdapter

/**
 * Serves both user-info screens, the one in userinfo/ and the one in this package.
 */
class UserInfoPresenter(activity: Activity):BasePresenter<Activity>(activity){

    /**
     * Passed to the title bar. Back runs the adapter's default handling first, then finishes
     * the screen.
     */
    val actionListener:TitleActionAdapter = object : TitleActionAdapter(){
        override fun onBackClick() {
            super.onBackClick()
            activity.finish()
        }

    }

}
