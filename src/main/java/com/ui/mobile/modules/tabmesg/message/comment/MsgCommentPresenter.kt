/*
 * Fetches the "comment" category of system messages page by page, and fills the DynamicAdapter
 * that the activity attaches to its list. refreshData resets the shared page counter to 0 and
 * replaces the list. loadMoreData advances the counter and appends to the list. Both requests pass
 * through RxScheduler.io_main_obs and are disposed at the view's ON_DESTROY. A failed request
 * rolls the counter back, and a "400" state code on refresh clears the list and shows a no-network
 * view that retries when tapped.
 */
package com.ui.mobile.modules.tabmesg.message.comment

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

class MsgCommentPresenter(view: MsgCommentActivity): BasePresenter<MsgCommentActivity>(view) {
    val mAdapter: DynamicAdapter = DynamicAdapter()

    /**
     * Index of the last page requested, starting at 0; both refresh and load-more read and change
     * it.
     */
    var page = 0

    fun refreshData() {
        // A failed refresh without state code "400" restores this value. For example, at page 3
        // the counter returns to 3, so the next load-more asks for page 4.
        val lastPage = page
        page = 0

        RetrofitClient.getApi()
            .getMessageSys("comment",page.toString())
            .compose(RxScheduler.io_main_obs())
            .`as`(
                AutoDispose.autoDisposable(
                    AndroidLifecycleScopeProvider.from(
                        mView,
                        Lifecycle.Event.ON_DESTROY
                    )
                )
            )
            .subscribe(object : BaseObserver<Any>() {
                override fun onHandleSuccess(t: Any?) {
                    (t as List<DynamicModel>?).run {
                        // A null or empty first page disables load-more and sets the empty-message
                        // view for the adapter to show.
                        if (isNullOrEmpty()) {
                            mView.binding.refreshLayout.setEnableLoadMore(false)
                            mAdapter.emptyView = EmptyView(mView).setContent(EmptyView.TYPE_EMPTY_MESSAGE)
                        } else {
                            mView.binding.refreshLayout.setEnableLoadMore(true)
                        }
                        // Replaces all rows, so older pages are dropped.
                        mAdapter.setNewData(t as MutableList<DynamicModel>?)
                        // The header closes after a 500 ms delay.
                        mView.binding.refreshLayout.finishRefresh(500)
                    }

                }

                override fun onHandleError(stateCode: String, msg: String?) {
                    // On "400" the counter stays at 0, because the list is cleared below.
                    if (stateCode != "400") page = lastPage
                    mView.binding.refreshLayout.finishRefresh(false)
                    if (stateCode == "400") {
                        mAdapter.setNewData(null)
                        mAdapter.emptyView = EmptyView(mView).setContent(EmptyView.TYPE_NO_NET)
                        // A tap calls autoRefresh, which reaches refreshData again through the
                        // activity's refresh listener.
                        mAdapter.emptyView?.setOnClickListener {
                            mView.binding.refreshLayout.autoRefresh()
                        }
                    } else {
                        (msg ?: "未知错误").showToast()
                    }
                }
            })

    }

    fun loadMoreData() {
        // Incremented before the request, so the first load-more after a refresh asks for page 1.
        page++
        RetrofitClient.getApi()
            .getMessageSys("comment",page.toString())
            .compose(RxScheduler.io_main_obs())
            .`as`(
                AutoDispose.autoDisposable(
                    AndroidLifecycleScopeProvider.from(
                        mView,
                        Lifecycle.Event.ON_DESTROY
                    )
                )
            )
            .subscribe(object : BaseObserver<Any>() {
                override fun onHandleSuccess(t: Any?) {
                    (t as List<DynamicModel>?).run {
                        if (isNullOrEmpty()) {
                            // An empty page marks the footer as having no more data; the counter
                            // keeps the increment.
                            mView.binding.refreshLayout.finishLoadMoreWithNoMoreData()
                        } else {
                            mAdapter.addData(this)
                            mView.binding.refreshLayout.finishLoadMore()
                        }

                    }

                }

                override fun onHandleError(stateCode: String, msg: String?) {
                    // Rolling back makes the next load-more request the same page again; no
                    // message is shown on this path.
                    page--
                    mView.binding.refreshLayout.finishLoadMore(false)
                }
            })
    }
}
