/*
 * Runs a paged keyword search for experience-type results and shows them in the fragment's list
 * and refresh layout. search resets to page 1 and replaces the list, while searchMore moves to the
 * next page and appends to it. Both build their request with getQueryMap, which reads the
 * fragment's search text, the current page and each filter's selection. Every search bumps
 * mSearchGen, so a load-more reply from an earlier search only closes the loading state. Requests
 * are disposed when the fragment pauses.
 */
package com.ui.mobile.modules.tabdisc.search.tabs.searcharticle

import android.view.View

import androidx.lifecycle.Lifecycle

import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.ui.mobile.base.BaseObserver
import com.ui.mobile.base.BasePresenter
import com.ui.mobile.common.entity.WorkProfileModel as SearchArticleModel
import com.ui.mobile.common.view.EmptyView
import com.ui.mobile.databinding.FragmentSearchArticleBinding
import com.ui.mobile.modules.tabdisc.search.tabs.SearchParamsAdapter
import com.ui.mobile.modules.tabdisc.search.tabs.SearchParamsPopupAdapter
import com.ui.mobile.utils.RetrofitClient
import com.ui.mobile.utils.RxScheduler
import com.ui.mobile.utils.showToast

class SearchArticlePresenter(view: SearchArticleFragment) : BasePresenter<SearchArticleFragment>(view) {

    val mAdapter = SearchArticleAdapter()

    val mParamsAdapter = SearchParamsAdapter()

    val mParamsPopupAdapter = SearchParamsPopupAdapter()

    /**
     * One map is reused by every request; getQueryMap refills it and returns this same mutable
     * instance rather than a copy.
     */
    private val mQueryMap = mutableMapOf<String, String>()

    /**
     * This is the page sent as "page". search sets it to 1, and searchMore raises it before
     * sending and lowers it again if that request fails.
     */
    var page = 1

    /**
     * This is a generation counter raised by each search; a load-more request records it so its
     * reply can tell whether a newer search has started since.
     */
    private var mSearchGen = 0

    private fun getQueryMap(): Map<String, String> {
        // Clearing first drops keys left over from filters that are no longer in mParamsAdapter.
        mQueryMap.clear()
        mQueryMap["keywords"] = mView.searchTxt
        mQueryMap["type"] = "experience"
        mQueryMap["page"] = page.toString()

        // Use the selected value of each filter, or its first value when nothing is selected
        mParamsAdapter.data.forEach {
            if (it.selectedItem != null) {
                // The selected entry's index is sent under the filter's own key name.
                mQueryMap[it.keys] = it.selectedItem!!.index
            } else {
                // With nothing selected, the filter's first value is sent. Each filter therefore
                // needs a non-empty vals list, or this throws.
                mQueryMap[it.keys] = it.vals[0].index
            }
        }

        return mQueryMap
    }

    fun search(txt: String) {
        // Page and generation change before getQueryMap runs, so the request carries page "1". For
        // example, after two load-mores page is 3, and a new search sends 1.
        page = 1
        mSearchGen++
        RetrofitClient.getApi().getSearch(getQueryMap())
            .compose(RxScheduler.io_main_obs())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView, Lifecycle.Event.ON_PAUSE)))
            .subscribe(object : BaseObserver<Any>() {
                override fun onHandleSuccess(t: Any?) {
                    // This is an unchecked cast, and a null body passes through as a null list.
                    val list = t as List<SearchArticleModel>?

                    mView?.let {
                        // A null or empty result shows the empty-search view, and tapping it
                        // starts a refresh.
                        if (list.isNullOrEmpty()) {
                            it.context?.let {
                                mAdapter.setEmptyView(EmptyView(it).setContent(EmptyView.TYPE_EMPTY_SEARCH) as View)
                                mAdapter.emptyView?.setOnClickListener(object : View.OnClickListener {
                                    override fun onClick(v: View?) {
                                        mView.binding.refreshLayout.autoRefresh()
                                    }
                                })
                            }
                        }

                        // This replaces the whole list, even when the result is empty.
                        mAdapter.setNewData(list)

                        mView.binding.refreshLayout.finishRefresh()
                    }

                }

                override fun onHandleError(stateCode: String, msg: String?) {
                    mView?.let {
                        // Passing false ends the refresh as a failure.
                        mView.binding.refreshLayout.finishRefresh(false)

                        // Code "400" clears the list and shows the no-network view. Any other code
                        // keeps the current list and shows only a toast.
                        if (stateCode == "400") {
                            mAdapter.setNewData(null)
                            it.context?.let {
                                mAdapter.setEmptyView(EmptyView(it).setContent(EmptyView.TYPE_NO_NET) as View)
                                mAdapter.emptyView?.setOnClickListener(object : View.OnClickListener {
                                    override fun onClick(v: View?) {
                                        mView.binding.refreshLayout.autoRefresh()
                                    }
                                })
                            }
                        } else {
                            showToast(msg ?: "未知错误")
                        }


                    }
                }

            })
    }

    fun searchMore(txt: String) {
        // The page is raised before the map is built, so with page at 1 this requests page 2.
        page++
        val gen = mSearchGen
        RetrofitClient.getApi().getSearch(getQueryMap())
            .compose(RxScheduler.io_main_obs())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView, Lifecycle.Event.ON_PAUSE)))
            .subscribe(object : BaseObserver<Any>() {
                override fun onHandleSuccess(t: Any?) {
                    // A page of an earlier search only ends the load-more state.
                    if (gen != mSearchGen) {
                        mView?.binding?.refreshLayout?.finishLoadMore()
                        return
                    }
                    val list = t as List<SearchArticleModel>?
                    if (list.isNullOrEmpty()) {
                        mView?.let {
                            mView.binding.refreshLayout.finishLoadMoreWithNoMoreData()
                        }
                    } else {
                        mView?.let {
                            mAdapter.addData(list)
                            mView.binding.refreshLayout.finishLoadMore()
                        }
                    }
                }

                override fun onHandleError(stateCode: String, msg: String?) {
                    // The page is rolled back only for the current search, because a newer search
                    // has already reset it to 1. For example, if page 2 fails, page goes back to 1
                    // and the next load-more asks for 2 again.
                    if (gen == mSearchGen) page--
                    mView?.let {
                        mView.binding.refreshLayout.finishLoadMore(false)
                    }
                }

            })
    }

}
