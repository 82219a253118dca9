/*
 * Fetches the work list for a user and type and pushes it into WorksFragment's grid, stopping the
 * loading animation and the refresh indicator on both success and error. The request is disposed
 * when the fragment reaches ON_DESTROY.
 */
package com.ui.mobile.modules.tabmine.workList

import android.view.View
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

class WorksPresenter(view: WorksFragment) : BasePresenter<WorksFragment>(view) {

    /**
     * Size of the last list received; 0 when the result was null.
     */
    var count = 0

    fun loadData(toUser:String,type:String) {
        RetrofitClient.getApi().getWorkList(toUser,type).compose(RxScheduler.io_main_obs())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView, Lifecycle.Event.ON_DESTROY)))
            .subscribe(object : BaseObserver<Any>() {

                override fun onHandleSuccess(t: Any?) {
                    t as List<WorkProfileModel>?
                    mView.binding.loadingLAV.cancelAnimation()
                    mView.binding.loadingLAV.visibility = View.GONE
                    mView.adapter.setNewData(t)
                    // Ends the refresh indicator after a 500 ms delay.
                    mView.binding.refreshLayout.finishRefresh(500)
                    count = t?.size ?: 0
                }

                override fun onHandleError(stateCode: String, msg: String?) {
                    mView.binding.loadingLAV.cancelAnimation()
                    mView.binding.loadingLAV.visibility = View.GONE
                    // A "400" state code clears the grid and swaps in the no-network placeholder;
                    // any other code keeps the current items and shows the message as a toast, or
                    // a fixed fallback text when msg is null.
                    if (stateCode == "400") {
                        mView.adapter.setNewData(emptyList())
                        mView.adapter.setEmptyView(
                            mView.context?.let { context ->
                                EmptyView(context)
                                    .setContent(EmptyView.TYPE_NO_NET)
                            }
                        )
                    } else {
                        "${msg ?: "未知错误"}".showToast()
                    }
                    // Runs on both error paths and also marks that no more data follows.
                    mView.binding.refreshLayout.finishRefreshWithNoMoreData()
                }
            })
    }

}
