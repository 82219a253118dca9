/*
 * Fetches the fans list page by page and writes the results into MsgFansAdapter and the activity's
 * refresh layout. refreshData resets page to 0 and replaces the adapter data, while loadMoreData
 * increments page and appends. Both requests go through io_main_obs and are auto-disposed at the
 * activity's ON_DESTROY. A failed request moves page back, so the next call asks for the same page
 * again.
 */
package com.ui.mobile.modules.tabmesg.message.fans

import androidx.lifecycle.Lifecycle
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.ui.mobile.base.BaseObserver
import com.ui.mobile.base.BasePresenter
import com.ui.mobile.common.MockApi
import com.ui.mobile.common.entity.UserModel
import com.ui.mobile.common.view.EmptyView
import com.ui.mobile.utils.RetrofitClient
import com.ui.mobile.utils.RxScheduler
import com.ui.mobile.utils.showToast

class MsgFansPresenter(view: MsgFansActivity) : BasePresenter<MsgFansActivity>(view) {
    /**
     * Zero-based index of the last requested page, sent to the API as a string.
     */
    var page = 0
    /**
     * The view is passed as the LifecycleOwner for each row's follow binding.
     */
    val mAdapter = MsgFansAdapter(mView)

    // 刷新
    fun refreshData() {
        // Kept so that a failed refresh, other than code "400", can restore paging: if page was 3,
        // a "500" error sets it back to 3, and the next load-more asks for 4.
        val lastPage = page
        page = 0

        // mock数据
        MockApi.g().requestMsgFansList("")

        RetrofitClient.getApi().getMsgFansList(page.toString()).compose(RxScheduler.io_main_obs()).`as`(
            AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView, Lifecycle.Event.ON_DESTROY))
        ).subscribe(object : BaseObserver<List<UserModel>>() {
            override fun onHandleSuccess(t: List<UserModel>?) {
                // A null or empty result turns off load-more and sets the empty view; setNewData
                // below still runs, clearing any old rows.
                if (t.isNullOrEmpty()) {
                    mView.binding.refreshLayout.setEnableLoadMore(false)
                    mAdapter.setEmptyView(EmptyView(mView).setContent(EmptyView.TYPE_EMPTY_MESSAGE))
                } else {
                    mView.binding.refreshLayout.setEnableLoadMore(true)
                }
                mAdapter.setNewData(t)
                // The argument is a delay in milliseconds before the refresh header closes.
                mView.binding.refreshLayout.finishRefresh(500)
            }

            override fun onHandleError(stateCode: String, msg: String?) {
                // A "400" code keeps page at 0 because the list is cleared below.
                if (stateCode != "400") page = lastPage
                mView.binding.refreshLayout.finishRefresh(false)
                // Code "400" is shown as a no-network state, and tapping the empty view starts a
                // new refresh.
                if (stateCode == "400") {
                    mAdapter.setNewData(null)
                    mAdapter.setEmptyView(EmptyView(mView).setContent(EmptyView.TYPE_NO_NET))
                    mAdapter.emptyView?.setOnClickListener { mView.binding.refreshLayout.autoRefresh() }
                } else {
                    showToast(msg ?: "未知错误")
                }
            }
        })



    }

    // 加载
    fun loadMoreData() {
        // The page number is raised before the request, and onHandleError lowers it again on
        // failure.
        page++
        RetrofitClient.getApi().getMsgFansList(page.toString()).compose(RxScheduler.io_main_obs()).`as`(
            AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView, Lifecycle.Event.ON_DESTROY))
        ).subscribe(object : BaseObserver<List<UserModel>>() {
            override fun onHandleSuccess(t: List<UserModel>?) {
                if (t.isNullOrEmpty()) {
                    // An empty page ends paging; page stays incremented, so it points at the empty
                    // page.
                    mView.binding.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    // t is non-null here because isNullOrEmpty returned false.
                    mAdapter.addData(t!!)
                    mView.binding.refreshLayout.finishLoadMore()
                }

            }

            override fun onHandleError(stateCode: String, msg: String?) {
                page--
                mView.binding.refreshLayout.finishLoadMore(false)
            }
        })
    }
}
