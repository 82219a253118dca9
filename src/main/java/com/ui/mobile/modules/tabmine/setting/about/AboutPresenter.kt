/*
 * Supplies the about screen's title actions, closing the activity when back is tapped.
 */
package com.ui.mobile.modules.tabmine.setting.about

import com.ui.mobile.base.BasePresenter
import com.ui.mobile.common.view.title.TitleActionAdapter

class AboutPresenter(activity: AboutActivity) : BasePresenter<AboutActivity>(activity) {
    val actionListener: TitleActionAdapter = object : TitleActionAdapter() {
        override fun onBackClick() {
            // Runs the adapter's own back handling first, then closes the screen.
            super.onBackClick()
            activity.finish()
        }
    }
}
