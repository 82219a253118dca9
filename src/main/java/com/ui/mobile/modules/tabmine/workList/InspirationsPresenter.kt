/*
 * Requests the inspiration list for a user and a type, then hands the result to
 * InspirationsFragment's loading animation, nested adapter and refresh layout. Every loadData call
 * issues a fresh request, which AutoDispose ends with the fragment's lifecycle.
 */
package com.ui.mobile.modules.tabmine.workList

import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle

import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.ui.mobile.base.BaseObserver
import com.ui.mobile.base.BasePresenter
import com.ui.mobile.common.entity.WorkProfileModel
import com.ui.mobile.common.view.EmptyView
import com.ui.mobile.utils.RetrofitClient
import com.ui.mobile.utils.RxScheduler
import com.ui.mobile.utils.showToast

class InspirationsPresenter(view: InspirationsFragment) : BasePresenter<InspirationsFragment>(view) {

    /**
     * Item count of the last successful response, for example 8 for eight items and 0 for a null
     * list; it keeps its previous value on error.
     */
    var count = 0

    fun loadData(toUser: String, type: String) {
        RetrofitClient.getApi()
            .getInspirList(toUser, type)
            .compose(RxScheduler.io_main_obs())
            .`as`(
                AutoDispose.autoDisposable(
                    AndroidLifecycleScopeProvider.from(
                        mView,
                        Lifecycle.Event.ON_DESTROY
                    )
                )
            )
            .subscribe(object : BaseObserver<List<WorkProfileModel?>>() {
                override fun onHandleSuccess(t: List<WorkProfileModel?>?) {
                    mView.binding.loadingLAV.cancelAnimation()
                    mView.binding.loadingLAV.isVisible = false
                    mView.adapter.setNewData(t)
                    mView.binding.refreshLayout.finishRefresh(500)
                    count = t?.size ?: 0
                }

                override fun onHandleError(stateCode: String, msg: String?) {
                    mView.binding.loadingLAV.cancelAnimation()
                    mView.binding.loadingLAV.isVisible = false
                    // Only "400" clears the grid and shows the no-network empty view. Other codes
                    // show a toast, falling back to a fixed text when msg is null, and leave the
                    // items in place.
                    if (stateCode == "400") {
                        mView.adapter.setNewData(emptyList())
                        mView.adapter.setEmptyView(mView.context?.let { it1 -> EmptyView(it1).setContent(EmptyView.TYPE_NO_NET) })
                    } else {
                        showToast(msg ?: "未知错误")
                    }
                    mView.binding.refreshLayout.finishRefreshWithNoMoreData()
                }
            })
    }
}
