/*
 * Fetches the "SHARE" home-page list one page at a time and pushes the results into the fragment's
 * adapter and refresh layout. loadData restarts at page 0 and replaces the adapter contents, while
 * loadMore requests the next page and appends to them. Each request runs on the IO scheduler,
 * delivers on the main thread, and is disposed when the fragment reaches ON_DESTROY. The page
 * counter is state shared by both calls.
 */
package com.ui.mobile.modules.tabdisc.tabs.tabGreatWorkShare

import android.view.View
import androidx.lifecycle.Lifecycle
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.ui.mobile.base.BaseObserver
import com.ui.mobile.base.BasePresenter
import com.ui.mobile.common.entity.BaseModel
import com.ui.mobile.common.view.EmptyView
import com.ui.mobile.utils.RetrofitClient
import com.ui.mobile.utils.RxScheduler
import com.ui.mobile.utils.showToast

class GreatWorkSharePresenter(view: GreatWorkShareFragment) :
    BasePresenter<GreatWorkShareFragment>(view) {
    /**
     * Zero-based index of the last requested page; loadData resets it and loadMore advances it.
     */
    var page = 0
    var data = ArrayList<BaseModel>()
    fun loadData() {
        // Kept so a failed refresh can restore the paging position: after loading pages 0 to 3, a
        // network error puts page back to 3.
        val lastPage = page
        page = 0
        RetrofitClient.getApi().getHomePageList("SHARE", page.toString())
            .compose(RxScheduler.io_main_obs())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView, Lifecycle.Event.ON_DESTROY)))
            .subscribe(object : BaseObserver<Any>() {
                override fun onHandleSuccess(t: Any?) {
                    // Unchecked cast of the response to a nullable list; a null or empty list
                    // leads to the empty view.
                    t as MutableList<BaseModel>?
                    mView.binding.loadingLAV.cancelAnimation()
                    mView.binding.loadingLAV.visibility = View.GONE
                    if (t == null || t.isEmpty()) {
                        mView.adapter?.setNewData(emptyList())
                        mView.context?.let { mView.adapter?.setEmptyView(EmptyView(it).setContent(EmptyView.TYPE_EMPTY_WORK)) }
                    } else {
                        mView.adapter?.setNewData(t)
                    }
                    // Ends the refresh animation after a 500 ms delay.
                    mView.binding.refreshLayout.finishRefresh(500)
                }

                override fun onHandleError(stateCode: String, msg: String?) {
                    // A "400" code is treated as no content, so page stays 0 and the empty view is
                    // shown; any other code restores the earlier page and shows a toast.
                    if (stateCode != "400") page = lastPage
                    mView.binding.loadingLAV.cancelAnimation()
                    mView.binding.loadingLAV.visibility = View.GONE
                    mView.binding.refreshLayout.finishRefresh(false);
                    if (stateCode == "400") {
                        mView.adapter?.setNewData(emptyList())
                        mView.context?.let {
                            mView.adapter?.setEmptyView(
                                EmptyView(it).setContent(
                                    6
                                )
                            )
                            // Tapping the empty view starts a refresh, which runs loadData again
                            // through the fragment's listener.
                            mView?.adapter?.emptyView?.setOnClickListener(object : View.OnClickListener {
                                override fun onClick(v: View?) {
                                    mView.binding.refreshLayout.autoRefresh()
                                }

                            })
                        }
                    } else {
                        // Falls back to a fixed message when the server sends none.
                        showToast(msg ?:"未知错误")
                    }
                }
            })
    }

    fun loadMore() {
        // The page is advanced before the request and is rolled back after an error, but not
        // after an empty result.
        page++
        RetrofitClient.getApi().getHomePageList("SHARE", page.toString())
            .compose(RxScheduler.io_main_obs())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView, Lifecycle.Event.ON_DESTROY)))
            .subscribe(object : BaseObserver<Any>() {
                override fun onHandleSuccess(t: Any?) {
                    t as MutableList<BaseModel>?
                    if (t == null || t.isEmpty()) {
                        // An empty page marks the end of the feed, so the layout stops offering
                        // load-more.
                        mView.binding.refreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        // Appends to the current items instead of replacing them.
                        mView.adapter?.addData(t!!)
                        mView.binding.refreshLayout.finishLoadMore(500)
                    }
                }

                override fun onHandleError(stateCode: String, msg: String?) {
                    page--
                    mView.binding.refreshLayout.finishLoadMore(false);
                    showToast(msg ?:"未知错误")
                }
            })
    }
}
