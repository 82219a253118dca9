/*
 * Holds the intro edit screen's title bar listener; its back action runs the adapter's default
 * handling first and then closes the activity.
 */
package com.ui.mobile.modules.tabmine.setting.userinfo.editIntro

import com.ui.mobile.base.BasePresenter
import com.ui.mobile.common.view.title.TitleActionAdapter

class IntroEditPresenter(activity: IntroEditActivity): BasePresenter<IntroEditActivity>(activity) {
    val actionListener: TitleActionAdapter =
        object : TitleActionAdapter() {
            override fun onBackClick() {
                super.onBackClick()
                activity.finish()
            }
        }
}
