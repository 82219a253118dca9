/*
 * Loads collected messages page by page through getMessageSys with the "collect" type. Work runs
 * via RxScheduler.io_main_obs, and each request is disposed at the activity's ON_DESTROY. The
 * shared page counter is set to 0 by refreshData, which replaces the adapter data. loadMoreData
 * increments the counter and appends results. Both error paths roll the counter back, and empty
 * results either disable load-more or mark the end of the data.
 */
package com.ui.mobile.modules.tabmesg.message.collect

import androidx.lifecycle.Lifecycle

import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.ui.mobile.base.BaseObserver
import com.ui.mobile.base.BasePresenter
import com.ui.mobile.common.view.EmptyView
import com.ui.mobile.modules.tabmesg.dynamic.DynamicAdapter
import com.ui.mobile.modules.tabmesg.dynamic.DynamicModel
import com.ui.mobile.utils.RetrofitClient
import com.ui.mobile.utils.RxScheduler
import com.ui.mobile.utils.showToast

class MsgCollectPresenter(view: MsgCollectActivity) : BasePresenter<MsgCollectActivity>(view) {

    var page = 0
    val mAdapter = DynamicAdapter()

    fun refreshData() {
        // Saved so that a failed refresh, other than code "400", restores the old position. For
        // example, with page 3 a "500" error sets page back to 3.
        val lastPage = page
        page = 0
        RetrofitClient.getApi()
                .getMessageSys("collect", page.toString())
                .compose(RxScheduler.io_main_obs())
                .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView, Lifecycle.Event.ON_DESTROY)))
                .subscribe(object : BaseObserver<Any>() {

                    override fun onHandleSuccess(t: Any?) {
                        val list = (t as List<DynamicModel>?)
                        // A null result counts as empty, which shows the empty-message view and
                        // keeps load-more off.
                        if (list.isNullOrEmpty()) {
                            mView.binding.refreshLayout.setEnableLoadMore(false)
                            mAdapter.setEmptyView(EmptyView(mView).setContent(EmptyView.TYPE_EMPTY_MESSAGE))
                        } else
                            mView.binding.refreshLayout.setEnableLoadMore(true)
                        // Runs even for an empty or null list, so old rows are cleared and the
                        // empty view can appear.
                        mAdapter.setNewData(list)
                        mView.binding.refreshLayout.finishRefresh(500)
                    }

                    override fun onHandleError(stateCode: String, msg: String?) {
                        if (stateCode != "400") page = lastPage
                        mView.binding.refreshLayout.finishRefresh(false)
                        // On "400" the page stays 0, the list is cleared and a no-network view
                        // appears. Clicking that view re-triggers autoRefresh.
                        if (stateCode == "400") {
                            mAdapter.setNewData(null)
                            mAdapter.setEmptyView(EmptyView(mView).setContent(EmptyView.TYPE_NO_NET))
                            mAdapter.emptyView?.setOnClickListener { mView.binding.refreshLayout.autoRefresh() }
                        } else showToast(msg ?: "未知错误")
                    }
                })
    }

    fun loadMoreData() {
        // Incremented before the request, so after a refresh leaves page 0 the first load-more
        // asks for page 1.
        page++
        val requestedPage = page
        RetrofitClient.getApi()
                .getMessageSys("collect", page.toString())
                .compose(RxScheduler.io_main_obs())
                .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView, Lifecycle.Event.ON_DESTROY)))
                .subscribe(object : BaseObserver<Any>() {

                    override fun onHandleSuccess(t: Any?) {
                        val list = (t as List<DynamicModel>?)
                        // An empty page ends loading with no more data, and the incremented page
                        // is kept.
                        if (list.isNullOrEmpty()) mView.binding.refreshLayout.finishLoadMoreWithNoMoreData()
                        else {
                            mAdapter.addData(list)
                            mView.binding.refreshLayout.finishLoadMore()
                        }
                    }

                    override fun onHandleError(stateCode: String, msg: String?) {
                        // Rolls back only if nothing changed page meanwhile. For example, if
                        // load-more set page to 2, a refresh then reset it to 0 and the load-more
                        // failed, then 0 ≠ 2 and page stays 0 rather than becoming -1.
                        if (page == requestedPage) page--
                        mView.binding.refreshLayout.finishLoadMore(false)
                    }
                })
    }
}
