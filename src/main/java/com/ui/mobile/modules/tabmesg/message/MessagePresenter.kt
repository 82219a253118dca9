package com.ui.mobile.modules.tabmesg.message

import androidx.lifecycle.Lifecycle

import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.ui.mobile.base.BaseObserver
import com.ui.mobile.base.BasePresenter
import com.ui.mobile.common.entity.MessageDetailModel
import com.ui.mobile.utils.RetrofitClient
import com.ui.mobile.utils.RxScheduler

class MessagePresenter(view: MessageFragment) : BasePresenter<MessageFragment>(view) {

    val mAdapter = MessageAdapter()
    /**
     * Zero-based page index. refreshData resets it, and loadMoreData advances it before each
     * request.
     */
    var page = 0

    fun refreshData(){
        val lastPage = page
        page = 0
        // Disposed at the fragment's ON_DESTROY, so callbacks cannot reach a destroyed view.
        RetrofitClient.getApi().privateMessage(page.toString())
            .compose(RxScheduler.io_main_obs())
            .`as`(
                AutoDispose.autoDisposable(
                    AndroidLifecycleScopeProvider.from(mView, Lifecycle.Event.ON_DESTROY)
                )
            )
            .subscribe(object : BaseObserver<Any>() {
                override fun onHandleSuccess(t: Any?) {
                    (t as MessageDetailModel?)?.also {
                        mView.refreshHeader(it)
                        // An empty first page keeps the current list instead of clearing it.
                        if(!it.messageList.isNullOrEmpty()){
                            mAdapter.setNewData(it.messageList)
                        }
                        mView.binding.refreshLayout.finishRefresh()
                    }
                }

                override fun onHandleError(stateCode: String, msg: String?) {
                    page = lastPage
                    mView.binding.refreshLayout.finishRefresh(false)
                }
            })
    }

    fun loadMoreData() {
        page++
        RetrofitClient.getApi().privateMessage(page.toString())
            .compose(RxScheduler.io_main_obs())
            .`as`(
                AutoDispose.autoDisposable(
                    AndroidLifecycleScopeProvider.from(mView, Lifecycle.Event.ON_DESTROY)
                )
            )
            .subscribe(object : BaseObserver<Any>() {
                override fun onHandleSuccess(t: Any?) {
                    (t as MessageDetailModel?)?.also {
                        // Each loaded page also refreshes the header counts.
                        mView.refreshHeader(it)
                        if(!it.messageList.isNullOrEmpty()){
                            mView.binding.refreshLayout.finishLoadMore()
                            mAdapter.addData(it.messageList)
                        }else{
                            // An empty page ends paging; load-more stays off until the next
                            // refresh.
                            mView.binding.refreshLayout.finishLoadMoreWithNoMoreData()
                        }
                    }
                }

                override fun onHandleError(stateCode: String, msg: String?) {
                    page--
                    mView.binding.refreshLayout.finishLoadMore(false)
                }
            })
    }

}
