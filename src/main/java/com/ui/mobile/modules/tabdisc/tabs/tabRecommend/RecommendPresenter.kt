/*
 * Fetches pages of home-page list items for the current discovery label and pushes them into the
 * fragment's adapter and refresh layout. loadData resets to page 0 and replaces the list, while
 * loadMore moves to the next page and appends. Both share the page counter, which is rolled back
 * on most failures so a retry asks for the same page again. Each request runs through
 * RxScheduler.io_main_obs and is disposed when mView reaches ON_DESTROY.
 */
package com.ui.mobile.modules.tabdisc.tabs.tabRecommend

import android.view.View

import androidx.lifecycle.Lifecycle

import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.ui.mobile.base.BaseObserver
import com.ui.mobile.base.BasePresenter
import com.ui.mobile.common.entity.BaseModel
import com.ui.mobile.common.view.EmptyView
import com.ui.mobile.modules.tabdisc.MainDiscoveryFragment
import com.ui.mobile.utils.RetrofitClient
import com.ui.mobile.utils.RxScheduler
import com.ui.mobile.utils.showToast

class RecommendPresenter(view: RecommendFragment) : BasePresenter<RecommendFragment>(view) {

    val view : RecommendFragment
    var data: ArrayList<BaseModel> = ArrayList()
    /**
     * Page index sent as a string; for example, after a refresh and then two load-mores it is 2.
     */
    var page: Int = 0

    init {
        this.view = view
    }

    fun loadData() {
        // Saved so a failed refresh can restore it. If page is 3 and the refresh fails with a code
        // other than "400", page goes back to 3, and the next load-more asks for 4.
        val lastPage = page
        page = 0
        RetrofitClient.getApi().getHomePageList(MainDiscoveryFragment.label, page.toString())
            .compose(RxScheduler.io_main_obs()).`as`(
                AutoDispose.autoDisposable(
                    AndroidLifecycleScopeProvider.from(mView, Lifecycle.Event.ON_DESTROY)
                )
            )
            .subscribe(object : BaseObserver<Any>() {
                override fun onHandleSuccess(t: Any?) {
                    // This is an unchecked cast, and a null result is handled the same as an empty
                    // one.
                    var list = t as List<BaseModel>?
                    view.binding.loadingLAV.cancelAnimation()
                    view.binding.loadingLAV.visibility = View.GONE
                    if (list.isNullOrEmpty()) {
                        view.adapter?.setNewData(emptyList())
                        // If the fragment has no context, the cleared list gets no empty view.
                        view.context?.let {
                            view.adapter?.setEmptyView(EmptyView(it).setContent(EmptyView.TYPE_EMPTY_WORK))
                        }
                    } else {
                        view.adapter?.setNewData(list)
                    }
                    view.binding.refreshLayout.finishRefresh(500)
                }

                override fun onHandleError(stateCode: String, msg: String?) {
                    // On "400" the page stays at 0, because the list is cleared and the no-network
                    // view is shown.
                    if (stateCode != "400") page = lastPage
                    view.binding.loadingLAV.cancelAnimation()
                    view.binding.loadingLAV.visibility = View.GONE
                    view.binding.refreshLayout.finishRefresh(false)
                    if (stateCode == "400") {
                        view.adapter?.setNewData(emptyList())
                        view.context?.let {
                            view.adapter?.setEmptyView(EmptyView(it).setContent(EmptyView.TYPE_NO_NET))
                            // Tapping the empty view retries the request
                            view.adapter?.emptyView?.setOnClickListener {
                                view.binding.refreshLayout.autoRefresh()
                            }
                        }
                    } else {
                        // When the error has no message, a fixed fallback text is shown instead.
                        showToast(msg ?: "未知错误")
                    }
                }
            })


    }

    fun loadMore() {
        // The page is raised before the request, so the call asks for the next page.
        page += 1
        RetrofitClient.getApi().getHomePageList(MainDiscoveryFragment.label, page.toString())
            .compose(RxScheduler.io_main_obs()).`as`(
                AutoDispose.autoDisposable(
                    AndroidLifecycleScopeProvider.from(mView, Lifecycle.Event.ON_DESTROY)
                )
            )
            .subscribe(object : BaseObserver<Any>() {
                override fun onHandleSuccess(t: Any?) {
                    var list = t as List<BaseModel>?
                    if (list.isNullOrEmpty()) {
                        // An empty page ends paging, and the counter is not rolled back.
                        view.binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    } else {
                        view.adapter?.addData(list)
                        view.binding.refreshLayout.finishLoadMore(500)
                    }
                }

                override fun onHandleError(stateCode: String, msg: String?) {
                    // The page goes back down so the next load-more asks for the same page again.
                    // For example, if page 2 fails, page returns to 1, and the next call asks for
                    // 2.
                    page -= 1
                    view.binding.refreshLayout.finishLoadMore(false)
                    showToast(msg ?: "未知错误")
                }
            })
    }

}
