/*
 * Loads "like" messages from the server page by page into a DynamicAdapter that the activity
 * displays. refreshData restarts at page 0 and replaces the list, while loadMoreData requests the
 * next page and appends to it. Both calls tie their subscription to the activity's ON_DESTROY
 * event through AutoDispose, and both drive the activity's refresh layout when they finish. The
 * shared page counter is rolled back on failure, so the next request asks for the same page again.
 */
package com.ui.mobile.modules.tabmesg.message.like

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

class MsgLikePresenter(view: MsgLikeActivity) : BasePresenter<MsgLikeActivity>(view) {

    val mAdapter: DynamicAdapter = DynamicAdapter()
    /**
     * Index of the last page requested. The first refresh requests page 0.
     */
    var page = 0

    /**
     * 刷新数据
     */
    fun refreshData() {
        // This value is kept so a failed refresh can restore the paging position. For example,
        // after pages 0–2 have loaded, page is 2 and the refresh resets it to 0. A non-"400" error
        // then restores 2, so the next load-more asks for page 3.
        val lastPage = page
        page = 0
        RetrofitClient.getApi().getMessageSys("like", page.toString())
            .compose(RxScheduler.io_main_obs())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView, Lifecycle.Event.ON_DESTROY)))
            .subscribe(object : BaseObserver<Any>() {
                override fun onHandleSuccess(t: Any?) {
                    // The response is cast to a nullable list of DynamicModel without being
                    // checked.
                    t as List<DynamicModel>?
                    if (t.isNullOrEmpty()) {
                        // An empty first page turns off load-more and installs the empty-message
                        // view, which appears once setNewData receives the empty list.
                        mView.binding.refreshLayout.setEnableLoadMore(false)
                        mAdapter.emptyView = EmptyView(mView).setContent(EmptyView.TYPE_EMPTY_MESSAGE)
                    } else {
                        mView.binding.refreshLayout.setEnableLoadMore(true)
                    }
                    mAdapter.setNewData(t)
                    // The refresh indicator is closed after a 500 ms delay.
                    mView.binding.refreshLayout.finishRefresh(500)
                }

                override fun onHandleError(stateCode: String, msg: String?) {
                    if (stateCode != "400") page = lastPage
                    mView.binding.refreshLayout.finishRefresh(false)
                    // A "400" code clears the list and shows a no-network view, and tapping that
                    // view runs autoRefresh again. Page stays at 0 because the list is empty.
                    if (stateCode == "400") {
                        mAdapter.setNewData(null)
                        mAdapter.emptyView = EmptyView(mView).setContent(EmptyView.TYPE_NO_NET)
                        mAdapter.emptyView?.setOnClickListener {
                            mView.binding.refreshLayout.autoRefresh()
                        }
                    } else {
                        // Other errors keep the current list and only show a toast, using fallback
                        // text when msg is null.
                        showToast(msg ?: "未知错误")
                    }
                }
            })
    }

    /**
     * 加载更多数据
     */
    fun loadMoreData() {
        page++
        RetrofitClient.getApi().getMessageSys("like", page.toString())
            .compose(RxScheduler.io_main_obs())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView, Lifecycle.Event.ON_DESTROY)))
            .subscribe(object : BaseObserver<Any>() {
                override fun onHandleSuccess(t: Any?) {
                    t as List<DynamicModel>?
                    if (t.isNullOrEmpty()) {
                        // An empty page stops further load-more calls, but page keeps its
                        // increased value.
                        mView.binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    } else {
                        mAdapter.addData(t)
                        mView.binding.refreshLayout.finishLoadMore()
                    }
                }

                override fun onHandleError(stateCode: String, msg: String?) {
                    page--
                    mView.binding.refreshLayout.finishLoadMore(false)
                }
            })
    }
}
