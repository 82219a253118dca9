/*
 * Builds and runs designer searches and fills the list adapter with the results; the two parameter
 * adapters hold the filter rows that are sent with each query. search starts over at page 1 and
 * replaces the list, while searchMore requests the next page and appends it. Both share page,
 * mSearchGen and one query map. A load-more response that arrives after a newer search has started
 * is recognised by its captured generation and is not merged into the list.
 */
package com.ui.mobile.modules.tabdisc.search.tabs.searchdesigner

import androidx.lifecycle.Lifecycle
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.ui.mobile.base.BaseObserver
import com.ui.mobile.base.BasePresenter
import com.ui.mobile.common.entity.BaseModel
import com.ui.mobile.common.view.EmptyView
import com.ui.mobile.modules.tabdisc.search.tabs.SearchParamsAdapter
import com.ui.mobile.modules.tabdisc.search.tabs.SearchParamsPopupAdapter
import com.ui.mobile.utils.RetrofitClient
import com.ui.mobile.utils.RxScheduler
import com.ui.mobile.utils.showToast

class SearchDesignerPresenter(view: SearchDesignerFragment) : BasePresenter<SearchDesignerFragment>(view) {
    val mAdapter = SearchDesignerAdapter(mView)
    val mParamsAdapter = SearchParamsAdapter()
    val mParamsPopupAdapter = SearchParamsPopupAdapter()

    /**
     * One map is reused; each call clears and refills it, so it only ever holds the query for the
     * most recent request.
     */
    private val mQueryMap: MutableMap<String, String> = mutableMapOf()
    private fun getQueryMap(): MutableMap<String, String> {
        mQueryMap.clear()
        mQueryMap["keywords"] = mView.getSearchTxt()
        mQueryMap["type"] = "des"
        // Page is read when the query is built, so callers must change page first; after
        // searchMore moves page from 2 to 3, this sends "3".
        mQueryMap["page"] = page.toString()
        mParamsAdapter.data.forEach {
            if (it.selectedItem != null){
                // Each filter row adds one entry under its own key, holding the index of the
                // chosen option.
                mQueryMap[it.keys] = it.selectedItem!!.index
            } else {
                // With nothing selected, the first option is sent, so vals must be non-empty or
                // this throws.
                mQueryMap[it.keys] = it.vals[0].index
            }
        }
        return mQueryMap
    }

    var page: Int = 1

    /**
     * Counts started searches; searchMore captures it so that pages answering an older search can
     * be told apart.
     */
    private var mSearchGen = 0

    fun search(txt: String) {
        page = 1
        mSearchGen++
        RetrofitClient.getApi()
            .getSearch(getQueryMap())
            .compose(RxScheduler.io_main_obs())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView, Lifecycle.Event.ON_PAUSE)))
            .subscribe(object : BaseObserver<Any>() {
                override fun onHandleSuccess(t: Any?) {
                    val list = t as List<BaseModel>?
                    mView?.run {
                        // Null or empty results install a search-empty view whose click triggers a
                        // refresh; setNewData still runs, so the old rows are cleared either way.
                        if (list == null || list.isEmpty()) {
                            context?.also { it ->
                                mAdapter.emptyView = EmptyView(it).setContent(EmptyView.TYPE_EMPTY_SEARCH)?.apply {
                                    setOnClickListener {
                                        binding.refreshLayout.autoRefresh()
                                    }
                                }
                            }

                        }
                        mAdapter.setNewData(list)
                        binding.refreshLayout.finishRefresh()
                    }
                }

                override fun onHandleError(stateCode: String, msg: String?) {
                    mView?.run {
                        binding.refreshLayout.finishRefresh(false)
                        // Code "400" clears the list and shows a no-network view that retries on
                        // click; other codes keep the current rows and only show a toast, falling
                        // back to a fixed text when msg is null.
                        when(stateCode){
                            "400" -> {
                                mAdapter.setNewData(null)
                                context?.also {
                                    mAdapter.emptyView = EmptyView(it).setContent(EmptyView.TYPE_NO_NET)?.apply {
                                        setOnClickListener {
                                            binding.refreshLayout.autoRefresh()
                                        }
                                    }
                                }
                            }
                            else -> {
                                showToast(msg?:"未知错误")
                            }
                        }
                    }
                }
            })
    }

    fun searchMore(txt: String) {
        // The page is advanced before the query is built, so the request asks for the next page.
        page++
        val gen = mSearchGen
        RetrofitClient.getApi()
            .getSearch(getQueryMap())
            .compose(RxScheduler.io_main_obs())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView, Lifecycle.Event.ON_PAUSE)))
            .subscribe(object : BaseObserver<Any>() {
                override fun onHandleSuccess(t: Any?) {
                    // A page of an earlier search only ends the load-more state.
                    if (gen != mSearchGen) {
                        mView?.binding?.refreshLayout?.finishLoadMore()
                        return
                    }
                    val list = t as List<BaseModel>?
                    if (list == null || list.isEmpty()) {
                        // An empty page marks the end of the results, which stops further
                        // load-more.
                        mView?.binding?.refreshLayout?.finishLoadMoreWithNoMoreData()
                    } else {
                        mView?.run {
                            mAdapter.addData(list)
                            binding.refreshLayout.finishLoadMore()
                        }
                    }
                }

                override fun onHandleError(stateCode: String, msg: String?) {
                    mView?.run {
                        binding.refreshLayout.finishLoadMore(false)
                    }
                    // Only a failure from the current search rolls page back, so a retry asks for
                    // the same page again. If a new search has reset page to 1, a late failure
                    // from the older search would otherwise drop page to 0.
                    if (gen == mSearchGen) page--
                }
            })
    }
}
