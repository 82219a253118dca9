/*
 * Pages the design competition list from the network into a shared adapter that the activity
 * displays. refreshData fetches page 0 and replaces the adapter's data, while loadMoreData fetches
 * the next page and appends it. Both use the shared page counter and end the matching refresh or
 * load-more gesture on the activity's layout. Requests are disposed when the activity reaches
 * ON_DESTROY.
 */
package com.ui.mobile.modules.tabmesg.design

import androidx.lifecycle.Lifecycle
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.ui.mobile.base.BaseObserver
import com.ui.mobile.base.BasePresenter
import com.ui.mobile.common.entity.ActionProfileModel
import com.ui.mobile.common.view.EmptyView
import com.ui.mobile.utils.RetrofitClient
import com.ui.mobile.utils.RxScheduler
import com.ui.mobile.utils.showToast

class DesignCompeteListPresenter(view: DesignCompeteListActivity) : BasePresenter<DesignCompeteListActivity>(view) {
    val mAdapter = DesignCompeteListAdapter()
    /**
     * This is the index of the last page requested. Refresh resets it to 0 and each load-more adds
     * 1.
     */
    var page = 0

    fun refreshData() {
        // Kept so a failed refresh can restore the paging position reached before it.
        val lastPage = page
        page = 0
        RetrofitClient.getApi().getMsgDesignList(page.toString())
            .compose(RxScheduler.io_main_obs())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView, Lifecycle.Event.ON_DESTROY)))
            .subscribe(object : BaseObserver<List<ActionProfileModel>>() {
                override fun onHandleSuccess(t: List<ActionProfileModel>?) {
                    mView.binding.apply {
                        // An empty first page disables load-more and shows the empty-message view.
                        // setNewData still runs, clearing any old rows.
                        if (t.isNullOrEmpty()) {
                            refreshLayout.setEnableLoadMore(false)
                            mAdapter.setEmptyView(EmptyView(mView).setContent(EmptyView.TYPE_EMPTY_MESSAGE))
                        } else {
                            refreshLayout.setEnableLoadMore(true)
                        }
                        mAdapter.setNewData(t)
                    }.refreshLayout.finishRefresh()
                }

                override fun onHandleError(stateCode: String, msg: String?) {
                    // stateCode "400" is treated as a no-network case. page stays 0, the list is
                    // cleared, and tapping the empty view retries the refresh. Any other error
                    // restores the old page and only shows a toast.
                    if (stateCode != "400") page = lastPage
                    mView.binding.refreshLayout.finishRefresh(false)
                    if ("400" == stateCode) {
                        mAdapter.setNewData(null)
                        mAdapter.setEmptyView(EmptyView(mView).setContent(EmptyView.TYPE_NO_NET))
                        mAdapter.emptyView?.setOnClickListener {
                            mView.binding.refreshLayout.autoRefresh()
                        }
                    } else {
                        showToast(msg ?: "未知错误")
                    }
                }

            })
    }

    fun loadMoreData() {
        // For example, page 2 becomes 3 before the request for page "3" is sent.
        page++
        val requestedPage = page
        RetrofitClient.getApi().getMsgDesignList(page.toString())
            .compose(RxScheduler.io_main_obs())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView, Lifecycle.Event.ON_DESTROY)))
            .subscribe(object : BaseObserver<List<ActionProfileModel>>() {
                override fun onHandleSuccess(t: List<ActionProfileModel>?) {
                    if (t.isNullOrEmpty())
                        mView.binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    else {
                        mAdapter.addData(t)
                        mView.binding.refreshLayout.finishLoadMore()
                    }
                }

                override fun onHandleError(stateCode: String, msg: String?) {
                    // The page is rolled back only if nothing changed it since this request. If a
                    // refresh reset page from 3 to 0 meanwhile, page no longer equals 3 and stays
                    // 0.
                    if (page == requestedPage) page--
                    mView.binding.refreshLayout.finishLoadMore(false)
                }

            })
    }
}
