/*
 * Requests the experience list for a user and a type, then sends the result to
 * ExperiencesFragment's loading animation, adapter and refresh layout. Each loadData call starts a
 * new request, bound by AutoDispose to the fragment's lifecycle.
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

class ExperiencesPresenter(view: ExperiencesFragment) : BasePresenter<ExperiencesFragment>(view) {

    /**
     * Size of the last successful response, for example 12 for a 12-item list and 0 for a null
     * list; an error leaves it unchanged.
     */
    var count = 0

    fun loadData(toUser: String, type: String) {
        RetrofitClient.getApi()
            .getExpList(toUser, type)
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
                    // A "400" code empties the list and swaps in the no-network empty view. Any
                    // other code only shows a toast with the message, or a fixed fallback text,
                    // and keeps the current items.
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
