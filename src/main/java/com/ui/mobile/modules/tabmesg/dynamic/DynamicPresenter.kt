/*
 * Loads pages of DynamicModel items from the API into mAdapter and drives the fragment's refresh
 * layout from the results. refreshData restarts at page 0 and replaces the list, while
 * loadMoreData moves to the next page and appends to it. Both share the page counter, and each one
 * restores it when its request fails, so the next request asks for the same page again. Every
 * subscription is bound to the view's lifecycle and is disposed at ON_DESTROY.
 */
package com.ui.mobile.modules.tabmesg.dynamic

import androidx.lifecycle.Lifecycle
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.ui.mobile.base.BaseObserver
import com.ui.mobile.base.BasePresenter
import com.ui.mobile.common.view.EmptyView
import com.ui.mobile.utils.RetrofitClient
import com.ui.mobile.utils.RxScheduler
import com.ui.mobile.utils.showToast

class DynamicPresenter(view: DynamicFragment) : BasePresenter<DynamicFragment>(view) {

    /**
     * Index of the last page that was requested, starting at 0; after pages 0, 1 and 2 have loaded
     * it holds 2.
     */
    var page = 0

    val mAdapter = DynamicAdapter()

    fun refreshData() {
        // Kept so that a failed refresh can put the counter back; after page 2 has loaded, a
        // failure restores 2 and the next load-more asks for page 3.
        val lastPage = page
        page = 0
        RetrofitClient
            .getApi().getMessageFactive(page.toString())
            .compose(RxScheduler.io_main_obs())
            .`as`(
                AutoDispose.autoDisposable(
                    AndroidLifecycleScopeProvider.from(
                        mView,
                        Lifecycle.Event.ON_DESTROY
                    )
                )
            )
            .subscribe(object : BaseObserver<List<DynamicModel>?>() {
                override fun onHandleSuccess(models: List<DynamicModel>?) {
                    mView?.apply {
                        // An empty first page turns off load-more and shows the empty-message
                        // view, and setNewData below still receives the null or empty list.
                        if (models == null || models.isEmpty()) {
                            binding.refreshLayout.setEnableLoadMore(false)
                            mAdapter.emptyView = EmptyView(requireContext())
                                .setContent(EmptyView.TYPE_EMPTY_MESSAGE)
                        } else {
                            binding.refreshLayout.setEnableLoadMore(true)
                        }
                        mAdapter.setNewData(models)
                        binding.refreshLayout.finishRefresh(500)
                    }
                }

                override fun onHandleError(stateCode: String, msg: String?) {
                    // Only the "400" code leaves page at 0; it also clears the list and shows the
                    // no-network empty view instead of a toast.
                    if (stateCode != "400") page = lastPage
                    mView.binding.refreshLayout.finishRefresh(false)
                    if (stateCode == "400") {
                        mAdapter.setNewData(null)
                        mView.context?.let { c ->
                            mAdapter.emptyView = EmptyView(c).setContent(EmptyView.TYPE_NO_NET)
                            // tapping the empty view retries the refresh
                            mAdapter.emptyView?.setOnClickListener { mView.binding.refreshLayout.autoRefresh() }
                        }
                    } else {
                        (msg ?: "未知错误").showToast()
                    }
                }
            })
    }

    fun loadMoreData() {
        // The counter moves forward before the request, so the error handler has to undo it.
        page++
        RetrofitClient
            .getApi().getMessageFactive(page.toString())
            .compose(RxScheduler.io_main_obs())
            .`as`(
                AutoDispose.autoDisposable(
                    AndroidLifecycleScopeProvider.from(
                        mView,
                        Lifecycle.Event.ON_DESTROY
                    )
                )
            )
            .subscribe(object : BaseObserver<List<DynamicModel>?>() {
                override fun onHandleSuccess(models: List<DynamicModel>?) {
                    // An empty page marks the end of the list, and the adapter's data stays as it
                    // was.
                    if (models == null || models.isEmpty()) {
                        mView.binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    } else {
                        mAdapter.addData(models)
                        mView.binding.refreshLayout.finishLoadMore()
                    }
                }

                override fun onHandleError(stateCode: String, msg: String?) {
                    // Undoing the increment means a retry asks for the same page; a failure on
                    // page 3 sets the counter back to 2.
                    page--
                    mView.binding.refreshLayout.finishLoadMore(false)
                }
            })
    }

}
