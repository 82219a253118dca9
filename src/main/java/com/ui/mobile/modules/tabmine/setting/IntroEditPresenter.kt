/*
 * Holds the title-bar listener for the intro editor; its back action runs the default handling and
 * then finishes the activity.
 */
package com.ui.mobile.modules.tabmine.setting

import com.ui.mobile.base.BasePresenter
import com.ui.mobile.common.view.title.TitleActionAdapter

class IntroEditPresenter(activity: IntroEditActivity) : BasePresenter<IntroEditActivity>(activity) {

    val actionListener = object : TitleActionAdapter() {
        override fun onBackClick() {
            super.onBackClick()
            activity.finish()
        }
    }
}
