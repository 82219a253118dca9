/*
 * Keeps the wrapper fragment's adapter in step with work removals. On create it subscribes this
 * presenter to the bus for InspWorkRemoveEvent, deletes that work id from the shared detail view
 * model and redraws the adapter. On destroy it unregisters.
 */
package com.ui.mobile.modules.tabinsp.inspdetail.wrapperfragment

import com.ui.mobile.base.BasePresenter
import com.ui.mobile.modules.tabinsp.data.InspDataManager
import com.ui.mobile.modules.tabinsp.inspdetail.detail.event.InspWorkRemoveEvent
import com.ui.mobile.utils.rxbus.RxBus

class InspWrapperPresenter(val inspWrapperFragment: InspWrapperFragment) : BasePresenter<InspWrapperFragment>(inspWrapperFragment) {

    private val TAG = "InspWrapperPresenter"

    val adapter = InspWrapperAdapter(inspWrapperFragment)

    override fun onCreate() {
        super.onCreate()

        RxBus.getDefault().subscribe(this, object : RxBus.Callback<InspWorkRemoveEvent>() {
            override fun onEvent(t: InspWorkRemoveEvent?) {
                // A null event is dropped, so nothing is deleted or redrawn.
                t ?: return

                // With no detail view model set, the delete is skipped but the adapter is still
                // notified.
                InspDataManager.g().detailViewModel?.apply {
                    delete(t.workId)
                }

                adapter.notifyDataSetChanged()
            }
        })

    }

    override fun onDestroy() {
        super.onDestroy()

        // The subscription is keyed on this presenter, so unregistering here stops removal events
        // reaching the adapter after destroy.
        RxBus.getDefault().unregister(this)
    }
}
