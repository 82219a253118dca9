/*
 * Retries by starting a refresh on the fragment's refresh layout.
 */
package com.ui.mobile.modules.tabdisc.tabs.tabCare

import android.view.View

internal class DiscFollowRetryClickListener(private val presenter: CarePresenter) : View.OnClickListener {
    override fun onClick(view: View) {
        presenter.mView!!.binding.refreshLayout.autoRefresh()
    }
}
