/*
 * Links the refresh layout, the list held by InspDataManager and the adapter that draws it. A
 * pull-to-refresh clears that list and asks the manager for the first page, and a load-more asks
 * for the next one. The manager answers through onSuccess or onError, because the presenter
 * registers itself as its data listener. Those callbacks redraw the adapter and end whichever
 * animation is running. An RxBus subscription also drops a removed work from the list. onCreate
 * has to run before refreshData, and onDestroy undoes both registrations.
 */
package com.ui.mobile.modules.tabinsp

import com.ui.mobile.base.BasePresenter
import com.ui.mobile.common.entity.BaseModel
import com.ui.mobile.common.entity.InspWorkModel
import com.ui.mobile.common.view.EmptyView
import com.ui.mobile.modules.tabinsp.data.IDataCallBack
import com.ui.mobile.modules.tabinsp.data.InspDataManager
import com.ui.mobile.modules.tabinsp.inspdetail.detail.event.InspWorkRemoveEvent
import com.ui.mobile.modules.tabinsp.list.InspListAdapter
import com.ui.mobile.utils.rxbus.RxBus

class MainInspirationPresenter(val mainInspFragment: MainInspirationFragment)
    :BasePresenter<MainInspirationFragment>(mainInspFragment),IDataCallBack<ArrayList<BaseModel>>{
    /**
     * Delay in milliseconds passed to SmartRefreshLayout before it closes the header or footer.
     */
    private val MIN_REFRESH_TIME: Int
    val adapter: InspListAdapter
    init {
        InspDataManager.g().view = mainInspFragment
        MIN_REFRESH_TIME = 400

        // Given the manager's own list; the clears and removals below change that list and then
        // notify the adapter.
        adapter = InspListAdapter(InspDataManager.g().inspListDataSet)
    }

    override fun onSuccess(data: ArrayList<BaseModel>, hasMore: Boolean) {
        adapter.notifyDataSetChanged()

        var refreshLayout = mainInspFragment.getRefreshLayout()
        if (null!=refreshLayout) {
            // Both finish calls run because either a refresh or a load-more may be pending;
            // hasMore false passes noMoreData true, so the footer reports the end.
            refreshLayout.finishRefresh(MIN_REFRESH_TIME, true, !hasMore)
        }

        refreshLayout = mainInspFragment.getRefreshLayout()
        if (null!=refreshLayout) {
            refreshLayout.finishLoadMore(MIN_REFRESH_TIME, true, !hasMore)
        }
    }

    override fun onError(msg: String) {
        var refreshLayout = mainInspFragment.getRefreshLayout()
        if (null!=refreshLayout) {
            // On failure both animations end as unsuccessful and further loading is marked as
            // finished.
            refreshLayout.finishRefresh(MIN_REFRESH_TIME, false, true)
        }

        refreshLayout = mainInspFragment.getRefreshLayout()
        if (null!=refreshLayout) {
            refreshLayout.finishLoadMore(MIN_REFRESH_TIME, false, true)
        }
    }

    override fun onCreate() {
        super.onCreate()
        RxBus.getDefault().subscribe(this, object : RxBus.Callback<InspWorkRemoveEvent>() {
           override fun onEvent(t: InspWorkRemoveEvent?) {
                if (t == null) {
                    return
                }
                // Scans every row and keeps the last InspWorkModel with the event's workId; with
                // no match, remove gets null and a list without null entries stays unchanged.
                var removeModel: BaseModel? = null
                for (baseModel in InspDataManager.g().inspListDataSet) {
                    // 判断是否为灵感数据Item
                    if (baseModel is InspWorkModel) {
                        // 判断是否相同workid
                        if (baseModel.workProfile?.workId == t.workId) {
                            removeModel = baseModel
                        }
                    }
                }
                InspDataManager.g().inspListDataSet.remove(removeModel)
                adapter!!.notifyDataSetChanged()
            }
        })

        setUpRefreshListener()
        InspDataManager.g().isSearch = false

        // Left null when the fragment has no context at this point.
        adapter.emptyView = mainInspFragment.getContext()?.let {
            EmptyView(it).setContent(EmptyView.resMap.get(7)?.first, "\u7cbe\u5f69\u5185\u5bb9\u5373\u5c06\u5448\u73b0")
        }
    }

    private fun setUpRefreshListener() {
        var refreshLayout = mainInspFragment.getRefreshLayout()
        if (null!=refreshLayout) {
            refreshLayout.setOnRefreshListener {
                requestFirstData()
            }
        }

        refreshLayout = mainInspFragment.getRefreshLayout()
        if (null!=refreshLayout) {
            refreshLayout.setOnLoadMoreListener {
                requestMoreData()
            }
        }
        // Registers for onSuccess and onError; onDestroy removes it.
        InspDataManager.g().addDataListener(this)
    }

    fun refreshData() {
        val refreshLayout = mainInspFragment.getRefreshLayout()
        if (null!=refreshLayout) {
            // autoRefresh fires the refresh listener, which requests the first page.
            refreshLayout.autoRefresh()
        }
    }

    private fun requestFirstData() {
        InspDataManager.g().view = mainInspFragment
        // Clearing before the request lets the first page replace the old rows instead of adding
        // to them.
        InspDataManager.g().inspListDataSet.clear()
        adapter!!.notifyDataSetChanged()

        // true on the first-page path, false on the load-more path.
        InspDataManager.g().requestInspList(true)
    }

    private fun requestMoreData() {
        InspDataManager.g().requestInspList(false)
    }

    override fun onDestroy() {
        RxBus.getDefault().unregister(this)
        InspDataManager.g().removeDataListener(this)
        super.onDestroy()
    }

}
