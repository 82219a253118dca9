/*
 * Fetches data for SearchActivity through RetrofitClient, running each request on an IO thread and
 * delivering the result on the main thread. Search types are stored in mSearchParamsResult and
 * also posted on RxBus. Hot keywords go straight into the activity's hotRecAdapter, so getHotKey
 * must only run after initView has created it.
 */
package com.ui.mobile.modules.tabdisc.search

import androidx.lifecycle.Lifecycle
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.ui.mobile.base.BaseObserver
import com.ui.mobile.base.BasePresenter
import com.ui.mobile.common.entity.HotKeywordModel
import com.ui.mobile.common.entity.SearchParamsResult
import com.ui.mobile.utils.RetrofitClient
import com.ui.mobile.utils.RxScheduler
import com.ui.mobile.utils.rxbus.RxBus

class SearchPresenter(view: SearchActivity) : BasePresenter<SearchActivity>(view) {

    var mSearchParamsResult: SearchParamsResult? = null

    /**
     * Disposed at ON_PAUSE, so a response that arrives after the activity pauses is dropped and
     * mSearchParamsResult stays null.
     */
    fun getSearchTypes() {
        RetrofitClient.getApi().getSearchTypes()
                .compose(RxScheduler.io_main_obs())
                .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView, Lifecycle.Event.ON_PAUSE)))
                .subscribe(object : BaseObserver<Any>() {
                    override fun onHandleSuccess(t: Any?) {
                        // Stored for searchParamsResult and also posted on RxBus so listeners
                        // can react when it arrives.
                        mSearchParamsResult = t as SearchParamsResult?
                        RxBus.getDefault().post(mSearchParamsResult)
                    }

                    override fun onHandleError(stateCode: String, msg: String?) {
                    }
                })
    }

    /**
     * Tied to ON_DESTROY instead, so the hot list can still be filled while the activity is
     * paused.
     */
    fun getHotKey() {
        RetrofitClient.getApi().getHotKey()
                .compose(RxScheduler.io_main_obs())
                .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView, Lifecycle.Event.ON_DESTROY)))
                .subscribe(object : BaseObserver<Any>() {
                    override fun onHandleSuccess(t: Any?) {
                        // The unchecked cast smart-casts t to the list type for the next line; a
                        // null result stays null.
                        t as List<HotKeywordModel>?
                        mView.hotRecAdapter.setNewData(t)
                    }

                    override fun onHandleError(stateCode: String, msg: String?) {

                    }
                })
    }
}
