/*
 * Builds search requests for works and feeds their results into the list adapter owned here, both
 * for a fresh search and for paging. Each request's query is rebuilt from the keyword, the page
 * number and the current choice of every filter type. A generation counter bumped by search lets
 * searchMore ignore pages that belong to an earlier search. Requests are disposed when the
 * fragment pauses.
 */
package com.ui.mobile.modules.tabdisc.search.tabs.searchworks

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

class SearchWorksPresenter(view: SearchWorksFragment) : BasePresenter<SearchWorksFragment>(view) {

    val mAdapter = SearchWorksAdapter()

    val mParamsAdapter=SearchParamsAdapter()

    val mParamsPopupAdapter=SearchParamsPopupAdapter()

    /**
     * Reused for every request. getQueryMap clears it first, so no request carries a stale key.
     */
    private val mQueryMap=mutableMapOf<String,String>()

    /**
     * Next page to request. search resets it to 1, and searchMore advances it before building the
     * query.
     */
    var page=1

    /**
     * Counts calls to search. A load-more compares its captured value with this one to tell
     * whether a newer search has started since it was sent.
     */
    private var mSearchGen = 0

    private fun getQueryMap(): MutableMap<String,String> {
        mQueryMap.clear()
        mQueryMap["keywords"]=mView.searchTxt
        mQueryMap["type"]="project"
        mQueryMap["page"]=page.toString()
        // Every filter type sends its chosen value, or its first value when nothing is chosen, so
        // each type needs at least one value.
        mParamsAdapter.data.forEach {
            if(null!=it.selectedItem)
                mQueryMap[it.keys]=it.selectedItem!!.index
            else
                mQueryMap[it.keys]= it.vals[0].index
        }
        return mQueryMap
    }

    fun search(txt:String){
        page=1
        // page is reset before getQueryMap runs, so a fresh search always asks for page 1.
        mSearchGen++
        RetrofitClient.getApi().getSearch(getQueryMap())
                .compose(RxScheduler.io_main_obs())
                .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView, Lifecycle.Event.ON_PAUSE)))
                .subscribe(object : BaseObserver<Any>(){
                    override fun onHandleSuccess(t: Any?) {
                        val mList = t as List<*>?
                        mView?.let {
                            // A null or empty result shows the empty-search view. Tapping that
                            // view triggers autoRefresh, which runs the refresh listener and so
                            // runs search again.
                            if(mList.isNullOrEmpty()){
                                it.context?.let{
                                    mAdapter.setEmptyView(EmptyView(it).setContent(EmptyView.TYPE_EMPTY_SEARCH))
                                    mAdapter.emptyView?.setOnClickListener { mView.binding.refreshLayout.autoRefresh() }
                                }
                            }
                            // setNewData replaces the whole list, dropping any pages added by
                            // earlier load-more calls.
                            mAdapter.setNewData(mList as MutableList<BaseModel>?)
                            it.binding.refreshLayout.finishRefresh()
                        }
                    }

                    override fun onHandleError(stateCode: String, msg: String?) {
                        mView?.let {
                            it.binding.refreshLayout.finishRefresh(false)
                            // Code "400" is handled as no network: the list is cleared and a retry
                            // view is shown. Any other error only shows a toast with the message,
                            // or a fixed fallback text when there is none.
                            if("400"==stateCode){
                                mAdapter.setNewData(null)
                                it.context?.let{
                                    mAdapter.setEmptyView(EmptyView(it).setContent(EmptyView.TYPE_NO_NET))
                                    mAdapter.emptyView?.setOnClickListener { mView.binding.refreshLayout.autoRefresh() }
                                }
                            }else
                                msg?.showToast() ?: "未知错误".showToast()
                        }
                    }
                })
    }

    fun searchMore(txt:String){
        // Incremented first so that getQueryMap sends the next page. For example, after page 1
        // this call requests page 2.
        page++
        val gen = mSearchGen
        RetrofitClient.getApi().getSearch(getQueryMap())
                .compose(RxScheduler.io_main_obs())
                .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView, Lifecycle.Event.ON_PAUSE)))
                .subscribe(object : BaseObserver<Any>(){
                    override fun onHandleSuccess(t: Any?) {
                        // A page of an earlier search only ends the load-more state.
                        if (gen != mSearchGen) {
                            mView?.binding?.refreshLayout?.finishLoadMore()
                            return
                        }
                        val mList = t as List<*>?
                        if(mList.isNullOrEmpty()){
                            // An empty page ends paging in the no-more-data state, and the page
                            // counter stays on the empty page's number.
                            mView?.binding?.refreshLayout?.finishLoadMoreWithNoMoreData()
                        }else{
                            mView?.let {
                                mAdapter.addData(mList as MutableList<BaseModel>?)
                                it.binding.refreshLayout.finishLoadMore()
                            }
                        }
                    }

                    override fun onHandleError(stateCode: String, msg: String?) {
                        // Rolls back the failed page so the next load-more asks for it again, for
                        // example from 3 back to 2. The rollback is skipped when a newer search
                        // has already reset page to 1, which would otherwise drop it to 0.
                        if (gen == mSearchGen) page--
                        mView?.let {
                            it.binding.refreshLayout.finishLoadMore(false)
                        }
                    }
                })
    }
}
