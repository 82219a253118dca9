/*
 * Fetches the "NEWS" home-page list one page at a time and pushes each result straight into
 * NewsFragment's adapter, loading view and refresh layout. loadData restarts at page 0 and
 * replaces the list, while loadMore advances the shared page counter and appends. Both roll the
 * counter back on most failures, and each request is disposed at the fragment's ON_DESTROY.
 */
package com.ui.mobile.modules.tabdisc.tabs.tabNews

import android.view.View

import androidx.lifecycle.Lifecycle

import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.ui.mobile.base.BaseObserver
import com.ui.mobile.base.BasePresenter
import com.ui.mobile.common.entity.BaseModel
import com.ui.mobile.common.view.EmptyView
import com.ui.mobile.utils.RetrofitClient
import com.ui.mobile.utils.RxScheduler
import com.ui.mobile.utils.showToast

class NewsPresenter(view: NewsFragment) : BasePresenter<NewsFragment>(view) {

    var page = 0
    var data = arrayListOf<BaseModel>()
    fun loadData(){
        // lastPage lets a failed refresh restore the old position: with page at 3 and an error
        // code other than "400", page returns to 3 and the next loadMore asks for page 4.
        val lastPage = page
        page = 0
        RetrofitClient.getApi().getHomePageList("NEWS", page.toString())
            .compose(RxScheduler.io_main_obs())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView, Lifecycle.Event.ON_DESTROY)))
            .subscribe(object : BaseObserver<Any>() {
                override fun onHandleSuccess(t: Any?) {
                    val list = t as List<BaseModel>?
                    mView.binding.run {
                        loadingLAV.cancelAnimation()
                        loadingLAV.visibility = View.GONE
                    }
                    if (list.isNullOrEmpty()){
                        mView.adapter?.setNewData(emptyList())
                        mView.context?.let {
                            mView.adapter?.setEmptyView(EmptyView(it).setContent(EmptyView.TYPE_EMPTY_WORK))
                        }
                    }else{
                        mView.adapter?.setNewData(list)
                    }
                    mView.binding.refreshLayout.finishRefresh(500)
                }

                override fun onHandleError(stateCode: String, msg: String?) {
                    if (stateCode != "400") page = lastPage
                    mView.binding.run {
                        loadingLAV.cancelAnimation()
                        loadingLAV.visibility = View.GONE
                    }
                    mView.binding.refreshLayout.finishRefresh(false)
                    // Code "400" is treated as no network: page stays 0, the list is emptied, and
                    // tapping the no-network view calls autoRefresh on the layout. Other codes
                    // keep the current list and only show a toast, with a fixed message when msg
                    // is null.
                    if (stateCode == "400"){
                        mView.adapter?.setNewData(emptyList())
                        mView.context?.let {
                            mView.adapter?.setEmptyView(EmptyView(it).setContent(EmptyView.TYPE_NO_NET))
                            mView?.adapter?.emptyView?.setOnClickListener {
                                mView.binding.refreshLayout.autoRefresh()
                            }
                        }
                    }else{
                        showToast(msg?:"未知错误")
                    }
                }
            })
    }

    fun loadMore(){
        // The counter moves before the request, so after a successful refresh the first page
        // fetched here is 1.
        page++
        RetrofitClient.getApi().getHomePageList("NEWS", page.toString())
            .compose(RxScheduler.io_main_obs())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView, Lifecycle.Event.ON_DESTROY)))
            .subscribe(object : BaseObserver<Any>() {
                override fun onHandleSuccess(t: Any?) {
                    val list = t as List<BaseModel>?
                    if (list.isNullOrEmpty()){
                        // An empty page marks the end of data, and page keeps its advanced value.
                        mView.binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    }else{
                        mView.adapter?.addData(list)
                        mView.binding.refreshLayout.finishLoadMore(500)
                    }
                }

                override fun onHandleError(stateCode: String, msg: String?) {
                    // Undoing the advance makes a retry request the same page: page 2 becomes 3
                    // for the call and goes back to 2 on failure.
                    page--
                    mView.binding.refreshLayout.finishLoadMore(false)
                    showToast(msg?:"未知错误")
                }
            })
    }

}
