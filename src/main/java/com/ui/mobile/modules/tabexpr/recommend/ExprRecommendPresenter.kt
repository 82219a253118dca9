/*
 * Loads pages of works for the fragment's mType and feeds them into the shared adapter, tracking
 * the last requested page in page. Each request runs on the schedulers from RxScheduler and is
 * disposed when the fragment reaches ON_PAUSE, so callbacks that arrive later are dropped. Refresh
 * and load-more both move page before the request and undo the move on most failures.
 */
package com.ui.mobile.modules.tabexpr.recommend

import androidx.lifecycle.Lifecycle
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.ui.mobile.base.BaseObserver
import com.ui.mobile.base.BasePresenter
import com.ui.mobile.common.entity.WorkProfileModel
import com.ui.mobile.databinding.FragmentExprRecommendBinding
import com.ui.mobile.utils.RetrofitClient
import com.ui.mobile.utils.RxScheduler
import com.ui.mobile.utils.showToast

class ExprRecommendPresenter(view: ExprRecommendFragment) : BasePresenter<ExprRecommendFragment>(view) {

    val mAdapter = ExprRecommendAdapter()
    /**
     * Zero is the first page; refreshData always requests it.
     */
    var page: Int = 0

    fun refreshData() {
        val lastPage = page
        page = 0
        RetrofitClient.getApi().getExperienceList(mView.mType, page.toString())
            .compose(RxScheduler.io_main_obs())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView, Lifecycle.Event.ON_PAUSE)))
            .subscribe(object : BaseObserver<Any>() {
                override fun onHandleSuccess(t: Any?) {
                    val list = t as List<WorkProfileModel>?
                    mView?.apply {
                        mAdapter.setNewData(list)
                        binding.refreshLayout.finishRefresh()
                    }
                }

                override fun onHandleError(stateCode: String, msg: String?) {
                    // A "400" is handled as an empty first page: page stays 0 and the list is
                    // cleared. Any other code restores lastPage. For example, after two load-mores
                    // page is 2; a refresh sets it to 0, and a failing "500" puts it back to 2
                    // while the old rows stay.
                    if (stateCode != "400") page = lastPage
                    mView?.apply {
                        binding.refreshLayout.finishRefresh(false)
                        if (stateCode == "400") mAdapter.setNewData(null)
                        else showToast(msg ?: "\u672a\u77e5\u9519\u8bef")
                    }
                }
            })
    }

    fun loadMoreData() {
        // Incremented before the request and stepped back if the request fails.
        page++
        RetrofitClient.getApi().getExperienceList(mView.mType, page.toString())
            .compose(RxScheduler.io_main_obs())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView, Lifecycle.Event.ON_PAUSE)))
            .subscribe(object : BaseObserver<Any>() {
                override fun onHandleSuccess(t: Any?) {
                    val list = t as List<WorkProfileModel>?
                    if (list.isNullOrEmpty()) {
                        // A null or empty page ends paging without undoing page++, so page stays
                        // at the number that came back empty.
                        mView?.apply { binding.refreshLayout.finishLoadMoreWithNoMoreData() }
                    } else {
                        mView?.apply {
                            mAdapter.addData(list)
                            binding.refreshLayout.finishLoadMore()
                        }
                    }
                }

                override fun onHandleError(stateCode: String, msg: String?) {
                    page--
                    mView?.apply { binding.refreshLayout.finishLoadMore(false) }
                }
            })
    }
}
