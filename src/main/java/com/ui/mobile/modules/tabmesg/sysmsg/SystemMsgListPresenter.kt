/*
 * Fetches system notices from the API and pushes the outcome into the activity's adapter, loading
 * animation and refresh layout. The subscription is scoped to the activity's ON_DESTROY, so a
 * response arriving after destroy does not reach these callbacks. Both the success and error
 * handlers stop the loading animation and end the refresh.
 */
package com.ui.mobile.modules.tabmesg.sysmsg

import android.view.View
import androidx.lifecycle.Lifecycle
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.ui.mobile.base.BaseObserver
import com.ui.mobile.base.BasePresenter
import com.ui.mobile.common.entity.NoticeModel
import com.ui.mobile.common.view.EmptyView
import com.ui.mobile.utils.RetrofitClient
import com.ui.mobile.utils.RxScheduler
import com.ui.mobile.utils.showToast

class SystemMsgListPresenter(view: SystemMsgListActivity) : BasePresenter<SystemMsgListActivity>(view) {

    fun loadData() {
        RetrofitClient.getApi().getSysMessage()
            .compose(RxScheduler.io_main_obs())
            .`as`(
                AutoDispose.autoDisposable(
                    AndroidLifecycleScopeProvider.from(mView, Lifecycle.Event.ON_DESTROY)
                )
            )
            .subscribe(object : BaseObserver<List<NoticeModel>?>() {
                override fun onHandleSuccess(t: List<NoticeModel>?) {
                    mView.binding.loadingLAV.cancelAnimation()
                    mView.binding.loadingLAV.visibility = View.GONE

                    // The empty view is set before the data, so a null or empty result shows the
                    // empty-message view instead of a blank list.
                    mView.mAdapter.setEmptyView(EmptyView(mView).setContent(EmptyView.TYPE_EMPTY_MESSAGE))
                    mView.mAdapter.setNewData(t)
                    mView.binding.refreshLayout.finishRefresh(500)
                }

                override fun onHandleError(stateCode: String, msg: String?) {
                    mView.binding.loadingLAV.cancelAnimation()
                    mView.binding.loadingLAV.visibility = View.GONE

                    // Only state code "400" swaps the list for the no-network view. Any other
                    // error keeps the current rows and shows a toast with msg, or fallback text
                    // when msg is null.
                    if (stateCode == "400") {
                        mView.mAdapter.setNewData(emptyList())
                        mView.mAdapter.setEmptyView(EmptyView(mView).setContent(EmptyView.TYPE_NO_NET))
                    } else {
                        showToast(msg ?: "未知错误")
                    }
                    mView.binding.refreshLayout.finishRefreshWithNoMoreData()
                }
            })
    }
}
