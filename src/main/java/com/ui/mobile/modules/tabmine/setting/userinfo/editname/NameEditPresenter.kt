/*
 * Supplies the title bar listener for NameEditActivity: a back click runs the adapter's default
 * handling, then finishes the activity.
 */
package com.ui.mobile.modules.tabmine.setting.userinfo.editname

import com.ui.mobile.base.BasePresenter
import com.ui.mobile.common.view.title.TitleActionAdapter

class NameEditPresenter(activity: NameEditActivity) : BasePresenter<NameEditActivity>(activity) {

    val actionListener: TitleActionAdapter = object : TitleActionAdapter() {
        override fun onBackClick() {
            super.onBackClick()
            activity.finish()
        }
    }

}
