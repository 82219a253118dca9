/*
 * Singleton that pages inspection list data and fans each result out to registered callbacks and
 * the detail view model. When isSearch is set and mQueryMap is present, pages come from the
 * Retrofit search endpoint. Otherwise they come from MockApi. Pages accumulate in inspList, while
 * pageNumber tracks the next page to fetch. Set view, isSearch and mQueryMap before calling
 * requestInspList(true). onScrollTo then fetches further pages as the end of the list nears.
 */
package com.ui.mobile.modules.tabinsp.data

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.ui.mobile.base.BaseObserver
import com.ui.mobile.common.MockApi
import com.ui.mobile.common.entity.BaseModel
import com.ui.mobile.common.entity.InspWorkModel
import com.ui.mobile.modules.tabinsp.inspdetail.wrapperfragment.InspDetailViewModel
import com.ui.mobile.modules.tabinsp.list.entity.RecentInspItem
import com.ui.mobile.utils.RetrofitClient
import com.ui.mobile.utils.RxScheduler
import java.util.concurrent.CopyOnWriteArrayList

class InspDataManager private constructor() {
    /**
     * Next page to request: 0 is the first page on the mock path, 1 on the search path; it
     * advances only after a non-empty page.
     */
    private var pageNumber = 0
    var mQueryMap: MutableMap<String, String>? = null
    var isSearch = false
    /**
     * Lifecycle scope for the search request, which is disposed when this owner reaches ON_PAUSE.
     */
    var view : LifecycleOwner? = null
        set(value) { field = value }

    private var positionSyncLis : IPositionSyncListener? = null
    /**
     * Dispatch iterates a snapshot, so adding or removing a listener during a callback does not
     * throw ConcurrentModificationException.
     */
    private var mCallbacks = CopyOnWriteArrayList<IDataCallBack<ArrayList<BaseModel>>>()
    private val inspList = ArrayList<BaseModel>()
    private var scrollPosition : Int = 0
    var detailViewModel : InspDetailViewModel? = null
    private var recentItem : RecentInspItem? = null
    fun addDataListener(callback: IDataCallBack<ArrayList<BaseModel>>) {
        // The contains check keeps each listener registered once, so it gets one notification per
        // result.
        if(!mCallbacks.contains(callback))
            mCallbacks.add(callback)
    }

    fun removeDataListener(callback: IDataCallBack<ArrayList<BaseModel>>) {
        if(mCallbacks.contains(callback))
            mCallbacks.remove(callback)
    }

    companion object {
        /**
         * Built on the first call to g(); by default the Kotlin lazy delegate is synchronized, so
         * only one instance is created.
         */
        private val manager: InspDataManager by lazy { InspDataManager() }
        fun g() : InspDataManager {
            return manager
        }
    }

    fun requestInspList(reset : Boolean){
        // A reset rewinds the page and empties both the accumulated list and the view model before
        // fetching again.
        if(reset){
            pageNumber = 0
            if(isSearch)
                pageNumber = 1
            inspList.clear()
            detailViewModel?.clear()
        }
        requestData()
    }

    private fun requestData() {
        if(isSearch && mQueryMap != null){
            // Writes the page into the caller's map, so that map is changed in place.
            mQueryMap!!["page"] = pageNumber.toString()
            RetrofitClient.getApi().getSearch(mQueryMap!!).compose(RxScheduler.io_main_obs())
                .`as`(AutoDispose.autoDisposable(
                    AndroidLifecycleScopeProvider.from(
                        view, Lifecycle.Event.ON_PAUSE)))
                .subscribe(object : BaseObserver<Any>() {
                    override fun onHandleSuccess(t: Any?) {
                        val returnData = (t as List<BaseModel>) as ArrayList<BaseModel>
                        registerActionListener(returnData)
                        if(returnData.isNotEmpty()) {
                            // A leading RecentInspItem is kept only on the first page. For
                            // example, page 1 [Recent, W1, W2] puts all three into inspList,
                            // stores Recent in recentItem and passes only [W1, W2] to
                            // detailViewModel.
                            if(pageNumber != 1 && returnData[0] is RecentInspItem)
                                returnData.removeAt(0)

                            inspList.addAll(returnData)
                            if((if(returnData.isNotEmpty()) returnData[0] else null) is RecentInspItem) {
                                recentItem = returnData[0] as RecentInspItem
                                returnData.removeAt(0)
                            }
                            detailViewModel?.addData(returnData)
                            // Callbacks receive the whole accumulated list, not just this page.
                            mCallbacks.forEach { it.onSuccess(inspList, true) }
                            pageNumber++
                        } else {
                            // An empty page reports no more data and leaves pageNumber unchanged.
                            mCallbacks.forEach { it.onSuccess(inspList, false) }
                        }
                    }

                    override fun onHandleError(stateCode: String, msg: String?) {
                        mCallbacks.forEach { it.onError(msg ?: "") }
                    }
                })
        }else {
            MockApi.g().requestInspList(pageNumber.toString(), view) {
                it.byResult({ data ->
                    if(data.list.isNullOrEmpty())
                        mCallbacks.forEach { callback -> callback.onSuccess(inspList, data.hasMore()) }
                    data.list?.let { returnData ->
                        if(returnData.isNotEmpty()) {
                            registerActionListener(returnData)
                            if(pageNumber != 0 && returnData[0] is RecentInspItem)
                                returnData.removeAt(0)
                            inspList.addAll(returnData)
                            if((if(returnData.isNotEmpty()) returnData[0] else null) is RecentInspItem) {
                                recentItem = returnData[0] as RecentInspItem
                                returnData.removeAt(0)
                            }
                            detailViewModel?.addData(returnData)
                            mCallbacks.forEach { callback -> callback.onSuccess(inspList, data.hasMore()) }
                            pageNumber++
                        }
                    }
                }, { msg ->
                    mCallbacks.forEach { callback -> callback.onError(msg) }
                })
            }
        }
    }

    /**
     * Runs on the full page before any head item is removed, so every InspWorkModel's workProfile
     * starts listening for action events.
     */
    internal fun registerActionListener(returnData: ArrayList<BaseModel>?) {
        returnData?.forEach { item ->
            if(item is InspWorkModel) {
                item.workProfile?.let {
                    it.listenToActionEvent()
                }
            }
        }
    }

    val savedPosition : Int get() {
        return scrollPosition
    }

    val inspListDataSet: ArrayList<BaseModel> get() {
        return inspList
    }

    fun onScrollTo(position: Int) {
        // Adds the count of non-InspWorkModel items in the whole list to position. For example,
        // with [Recent, W1, W2] and position 1, scrollPosition becomes 2.
        var positionOffset = 0
        inspListDataSet.forEach { item ->
            if(item !is InspWorkModel)
                positionOffset++
        }
        scrollPosition = positionOffset + position

        // load the next page when the second-to-last item is reached
        if(position == inspListDataSet.size - 2)
            // Appends the next page without a reset, using the current pageNumber.
            requestData()
    }

    fun registerPositionSyncListener(lis: IPositionSyncListener) {
        // Replaces any earlier listener, so only the last one registered is notified.
        positionSyncLis = lis
    }

    fun syncPosition() {
        positionSyncLis?.onPositionSync()
    }
}
