/*
 * Loads UTalk entries page by page for the list screen and feeds them into one shared adapter.
 * refreshData replaces the list, starting again from page 0. loadMoreData appends the next page.
 * Each request runs on IO with results delivered on the main thread, and is disposed when the
 * activity reaches ON_DESTROY. That keeps a late callback from touching the destroyed view.
 */
package com.ui.mobile.modules.tabmesg.utalk.utalklist

import androidx.lifecycle.Lifecycle
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.ui.mobile.base.BaseObserver
import com.ui.mobile.base.BasePresenter
import com.ui.mobile.common.entity.UTalkProfileModel
import com.ui.mobile.common.view.EmptyView
import com.ui.mobile.utils.RetrofitClient
import com.ui.mobile.utils.RxScheduler
import com.ui.mobile.utils.showToast

class UTalkListPresenter(view: UTalkListActivity) : BasePresenter<UTalkListActivity>(view) {


    val mAdapter = UTalkListAdapter()

    /**
     * Holds the index of the last page requested. Refresh and load-more both read and change it,
     * so a failed request has to put it back.
     */
    var page = 0

    fun refreshData() {
        // The page is remembered before it is reset. A failed refresh can then restore it, and a
        // later load-more continues from where it left off.
        val lastPage = page
        page = 0
        RetrofitClient
            .getApi()
            .getUtalkmsgList(page.toString())
            .compose(RxScheduler.io_main_obs())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView, Lifecycle.Event.ON_DESTROY)))
            .subscribe(object : BaseObserver<List<UTalkProfileModel>?>() {
                override fun onHandleSuccess(t: List<UTalkProfileModel>?) {
                    mAdapter.setNewData(t)
                    mView.binding.refreshLayout.finishRefresh()
                }

                override fun onHandleError(stateCode: String, msg: String?) {
                    // Suppose two load-mores took the page to 2. A refresh failing with "500"
                    // restores it to 2. A failure with "400" leaves it at 0, clears the list and
                    // shows a no-network view that refreshes again when tapped.
                    if (stateCode != "400") page = lastPage
                    mView.binding.refreshLayout.finishRefresh(false)
                    if (stateCode == "400") {
                        mAdapter.setNewData(null)
                        mAdapter.emptyView = EmptyView(mView).setContent(EmptyView.TYPE_NO_NET)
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
        // The page is incremented before the request, so the first load-more after a refresh asks
        // for page 1.
        page++
        RetrofitClient
            .getApi()
            .getUtalkmsgList(page.toString())
            .compose(RxScheduler.io_main_obs())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView, Lifecycle.Event.ON_DESTROY)))
            .subscribe(object : BaseObserver<List<UTalkProfileModel>?>() {
                override fun onHandleSuccess(t: List<UTalkProfileModel>?) {
                    // A null or empty page marks the end of the data and leaves the page counter
                    // where it is.
                    if (t.isNullOrEmpty()) {
                        mView.binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    } else {
                        mAdapter.addData(t)
                        mView.binding.refreshLayout.finishLoadMore()
                    }
                }

                override fun onHandleError(stateCode: String, msg: String?) {
                    // The decrement undoes the increment, so a retry requests the same page again.
                    page--
                    mView.binding.refreshLayout.finishLoadMore(false)
                }
            })
    }

}
