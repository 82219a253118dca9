package com.ui.mobile.modules.tabmine.setting

import com.ui.mobile.base.BasePresenter
import com.ui.mobile.common.view.title.TitleActionAdapter
import com.ui.mobile.modules.tabmine.setting.userinfo.UserInfoActivity

class UserInfoPresenter(activity: UserInfoActivity):BasePresenter<UserInfoActivity>(activity){

    /**
     * Passed to the title bar. Back runs the adapter's default handling first, then finishes
     * UserInfoActivity.
     */
    val actionListener:TitleActionAdapter = object : TitleActionAdapter(){
        override fun onBackClick() {
            super.onBackClick()
            activity.finish()
        }

    }

}
