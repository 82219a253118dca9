/*
 * Loads UTalk review records page by page and feeds them into the adapter that the activity's list
 * displays. refreshData asks for page 0 and replaces the list, while loadMoreData asks for the
 * next page and appends to it. Each request runs through RxScheduler, is tied to the view until
 * ON_DESTROY, and always ends by closing the matching refresh or load-more state.
 */
package com.ui.mobile.modules.tabmesg.utalk.utalkold

import androidx.lifecycle.Lifecycle
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.ui.mobile.base.BaseObserver
import com.ui.mobile.base.BasePresenter
import com.ui.mobile.common.entity.UTalkProfileModel
import com.ui.mobile.utils.RetrofitClient
import com.ui.mobile.utils.RxScheduler

class UTalkOldPresenter(view: UTalkOldActivity) : BasePresenter<UTalkOldActivity>(view) {

    //页数
    var page = 0
    //adapter
    val mAdapter = UTalkOldAdapter()

    fun refreshData() {
        // Saved so a failed refresh can roll back. If pages 0 to 2 were loaded, page is 2; a
        // failed refresh restores 2, so the next load-more asks for 3.
        val lastPage = page
        page=0
        RetrofitClient.getApi().getUtalkReview(page.toString())
            .compose(RxScheduler.io_main_obs())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView, Lifecycle.Event.ON_DESTROY)))
            .subscribe(object : BaseObserver<Any?>() {
                override fun onHandleError(stateCode: String, msg: String?) {
                    // Marks the refresh as failed and leaves the current list and its page unchanged.
                    page = lastPage
                    mView.binding.refreshLayout.finishRefresh(false)
                }

                override fun onHandleSuccess(t: Any?) {
                    val list : List<UTalkProfileModel>? = t as List<UTalkProfileModel>?
                    mAdapter.setNewData(list)
                    mView.binding.refreshLayout.finishRefresh()
                }
            })
    }

    fun loadMoreData() {
        // Computed but not stored yet; page moves only on success, so a failed load-more from page
        // 2 asks for 3 again next time.
        val nextPage = page + 1
        RetrofitClient.getApi().getUtalkReview(nextPage.toString())
            .compose(RxScheduler.io_main_obs())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView, Lifecycle.Event.ON_DESTROY)))
            .subscribe(object : BaseObserver<Any?>() {
                override fun onHandleError(stateCode: String, msg: String?) {
                    mView.binding.refreshLayout.finishLoadMore(false)
                }

                override fun onHandleSuccess(t: Any?) {
                    page = nextPage
                    val list : List<UTalkProfileModel>? = t as List<UTalkProfileModel>?
                    if (list.isNullOrEmpty()) {
                        mView.binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    } else {
                        mAdapter.addData(list)
                        mView.binding.refreshLayout.finishLoadMore()
                    }
                }
            })
    }
}
