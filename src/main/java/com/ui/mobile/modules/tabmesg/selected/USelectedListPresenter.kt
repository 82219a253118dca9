/*
 * Owns the selected list's adapter and fills it from MockDataUtil's uSelectModel. Each refresh
 * replaces the rows already shown.
 */
package com.ui.mobile.modules.tabmesg.selected

import com.ui.mobile.base.BasePresenter
import com.ui.mobile.common.MockDataUtil

class USelectedListPresenter(view: USelectedListActivity) : BasePresenter<USelectedListActivity>(view) {

    val mAdapter = USelectedListAdapter()

    fun refreshData() {
        mAdapter.setNewData(MockDataUtil.g().uSelectModel)
    }

}
