/*
 * Drives the inspiration search by pointing the shared InspDataManager at this screen and
 * receiving its results as an IDataCallBack. The grid adapter wraps the manager's inspListDataSet
 * directly. Clearing or removing entries there and then calling notifyDataSetChanged is how the
 * grid is emptied or updated. search builds a query from the keywords and the header selections,
 * stores it on the manager and asks for a fresh list. searchMore reuses the query the manager
 * already holds, so search must run first.
 */
package com.ui.mobile.modules.tabdisc.search.tabs.searchinsp

import com.ui.mobile.base.BasePresenter
import com.ui.mobile.common.entity.BaseModel
import com.ui.mobile.common.entity.InspWorkModel
import com.ui.mobile.common.view.EmptyView
import com.ui.mobile.modules.tabdisc.search.tabs.SearchParamsAdapter
import com.ui.mobile.modules.tabdisc.search.tabs.SearchParamsPopupAdapter
import com.ui.mobile.modules.tabinsp.data.IDataCallBack
import com.ui.mobile.modules.tabinsp.data.InspDataManager
import com.ui.mobile.modules.tabinsp.inspdetail.detail.event.InspWorkRemoveEvent
import com.ui.mobile.utils.rxbus.RxBus

class SearchInspirationPresenter(view: SearchInspirationFragment): BasePresenter<SearchInspirationFragment>(view), IDataCallBack<ArrayList<BaseModel>> {
    val mAdapter: SearchInspirationAdapter
    val mParamsAdapter: SearchParamsAdapter
    val mParamsPopupAdapter: SearchParamsPopupAdapter
    /**
     * One map instance is reused for every query. The manager keeps a reference to it, so
     * rebuilding the map also changes the query the manager sees.
     */
    private val mQueryMap: MutableMap<String, String> = mutableMapOf()

    /**
     * Delay in milliseconds given to the refresh layout when it finishes a refresh or a load-more.
     */
    private val MIN_REFRESH_TIME = 400

    init {
        InspDataManager.g().view = mView
        mAdapter = SearchInspirationAdapter(InspDataManager.g().inspListDataSet)
        mParamsAdapter = SearchParamsAdapter()
        mParamsPopupAdapter = SearchParamsPopupAdapter()
    }

    override fun onSuccess(list: ArrayList<BaseModel>, hasMore: Boolean) {
        // The empty view is created only once, on the first empty result, and the adapter keeps it
        // afterwards.
        if (list.isEmpty() && mAdapter.emptyView == null) {
            mAdapter.emptyView = mView?.context?.let { EmptyView(it).setContent(EmptyView.TYPE_EMPTY_SEARCH) }
        }
        mAdapter.notifyDataSetChanged()
        // Both finish calls are made because the callback does not say whether a refresh or a
        // load-more asked for the data. !hasMore marks that no further data exists.
        mView.getRefreshLayout()?.finishRefresh(MIN_REFRESH_TIME, true, !hasMore)
        mView.getRefreshLayout()?.finishLoadMore(MIN_REFRESH_TIME, true, !hasMore)
    }

    override fun onError(msg: String) {
        // On error both animations end as failed, and further loading is marked as exhausted.
        mView.getRefreshLayout()?.finishRefresh(MIN_REFRESH_TIME, false, true)
        mView.getRefreshLayout()?.finishLoadMore(MIN_REFRESH_TIME, false, true)
    }

    private fun getQueryMap(): MutableMap<String, String> {
        mQueryMap.clear()
        mQueryMap["keywords"] = mView.searchTxt
        mQueryMap["type"] = "single"
        mParamsAdapter.data.forEach {
            if (it.selectedItem != null) {
                // Each type sends the index of its chosen value, or the index of its first value
                // when nothing is chosen, so every type needs at least one value. For example, a
                // type with no selection sends its keys mapped to vals[0].index.
                mQueryMap[it.keys] = it.selectedItem!!.index
            } else {
                mQueryMap[it.keys] = it.vals[0].index
            }
        }
        return mQueryMap
    }

    override fun onCreate() {
        super.onCreate()
        RxBus.getDefault().subscribe(this, object : RxBus.Callback<InspWorkRemoveEvent>() {
            override fun onEvent(t: InspWorkRemoveEvent?) {
                var item: BaseModel? = null
                if (t == null) {
                    return
                }
                // Keeps the last entry whose work id matches. If none matches, item stays null and
                // no work entry is removed.
                InspDataManager.g().inspListDataSet.forEach {
                    if (it is InspWorkModel && it.workProfile?.workId == t.workId) {
                        item = it
                    }
                }
                InspDataManager.g().inspListDataSet.remove(item)
                mAdapter.notifyDataSetChanged()
            }
        })

        InspDataManager.g().addDataListener(this)
        // Starts from an empty shared list so that leftover entries are not shown here, then flags
        // the manager as serving a search.
        InspDataManager.g().inspListDataSet.clear()
        mAdapter.notifyDataSetChanged()
        InspDataManager.g().isSearch = true
    }

    fun search(txt: String) {
        InspDataManager.g().mQueryMap = getQueryMap()
        // The view is set again on each search because the manager is shared, and its view may
        // have been changed elsewhere.
        InspDataManager.g().view = mView
        InspDataManager.g().inspListDataSet.clear()
        mAdapter.notifyDataSetChanged()
        InspDataManager.g().requestInspList(true)
    }

    fun searchMore(txt: String) {
        // Relies on the query map that a previous search already stored on the manager.
        InspDataManager.g().requestInspList(false)
    }

    override fun onDestroy() {
        RxBus.getDefault().unregister(this)
        InspDataManager.g().removeDataListener(this)
        // Drops this screen's query from the shared manager as the screen goes away.
        InspDataManager.g().mQueryMap = null
        super.onDestroy()
    }
}
