/*
 * Holds one title-bar listener, built once with the presenter; a back click runs the adapter's
 * default handling, then finishes the activity passed to the constructor.
 */
package com.ui.mobile.modules.tabmine.setting

import com.ui.mobile.base.BasePresenter
import com.ui.mobile.common.view.title.TitleActionAdapter

class NameEditPresenter(activity: NameEditActivity) : BasePresenter<NameEditActivity>(activity) {

    private val actionListener: TitleActionAdapter = object : TitleActionAdapter() {
        override fun onBackClick() {
            super.onBackClick()
            activity.finish()
        }
    }

    fun getActionListener(): TitleActionAdapter {
        return actionListener
    }
}
