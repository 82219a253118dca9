/*
 * Fetches the current user's fans or followed-users list one page at a time and hands each result
 * back to ConcernsActivity. One page counter is shared by the refresh path and the load-more path.
 * Refresh sets it to 0, load-more advances it, and each error handler undoes its own change so the
 * counter keeps matching the rows on screen. Every request is bound to the activity's ON_DESTROY
 * event through AutoDispose, so a response that arrives after destruction is not delivered.
 */
package com.ui.mobile.modules.tabmine.fansAndConcerns

import androidx.lifecycle.Lifecycle
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.ui.mobile.base.BaseObserver
import com.ui.mobile.base.BasePresenter
import com.ui.mobile.common.entity.UserModel
import com.ui.mobile.utils.RetrofitClient
import com.ui.mobile.utils.RxScheduler

class ConcernsPresenter(view: ConcernsActivity): BasePresenter<ConcernsActivity>(view) {

    /**
     * Index of the last page whose rows are shown; page 0 is the first page.
     */
    private var page = 0

    /**
     * Chooses the endpoint by list kind; both branches reset paging the same way.
     */
    fun loadData(type: ConcernsActivity.Type) {
        when(type) {
            ConcernsActivity.Type.Fans -> loadFansList()
            ConcernsActivity.Type.Concern -> loadConcernList()
        }
    }

    /**
     * Both branches advance the shared counter before they request.
     */
    fun loadMore(type: ConcernsActivity.Type) {
        when(type) {
            ConcernsActivity.Type.Fans -> loadMoreFans()
            ConcernsActivity.Type.Concern -> loadMoreConcern()
        }
    }

    private fun loadFansList() {
        // Kept so a failed refresh can restore the old position. For example, with page at 3, a
        // failed refresh with code "500" puts page back to 3, so the next load-more asks for page
        // 4.
        val lastPage = page
        page = 0
        RetrofitClient.getApi().getMyFansList(page.toString())
            .compose(RxScheduler.io_main_obs())
            .`as`(
                AutoDispose.autoDisposable(
                    AndroidLifecycleScopeProvider.from(mView, Lifecycle.Event.ON_DESTROY)
                )
            )
            .subscribe(object : BaseObserver<List<UserModel>>() {
                override fun onHandleSuccess(t: List<UserModel>?) {
                    mView.refreshData(t)
                }

                override fun onHandleError(stateCode: String, msg: String?) {
                    // For "400" the activity clears the list, so page stays 0 to match the empty
                    // screen.
                    if (stateCode != "400") page = lastPage
                    mView.refreshError(stateCode, msg)
                }
            })
    }

    private fun loadConcernList() {
        // Same rollback rule as the fans refresh: remember the position, restore it unless the
        // error is "400".
        val lastPage = page
        page = 0
        RetrofitClient.getApi().getMyConcernsList(page.toString())
            .compose(RxScheduler.io_main_obs())
            .`as`(
                AutoDispose.autoDisposable(
                    AndroidLifecycleScopeProvider.from(mView, Lifecycle.Event.ON_DESTROY)
                )
            )
            .subscribe(object : BaseObserver<List<UserModel>>() {
                override fun onHandleSuccess(t: List<UserModel>?) {
                    mView.refreshData(t)
                }

                override fun onHandleError(stateCode: String, msg: String?) {
                    if (stateCode != "400") page = lastPage
                    mView.refreshError(stateCode, msg)
                }
            })
    }

    private fun loadMoreFans() {
        // The counter moves before the request, so the new page number is sent to the server.
        page++
        val requested = page
        RetrofitClient.getApi().getMyFansList(page.toString())
            .compose(RxScheduler.io_main_obs())
            .`as`(
                AutoDispose.autoDisposable(
                    AndroidLifecycleScopeProvider.from(mView, Lifecycle.Event.ON_DESTROY)
                )
            )
            .subscribe(object : BaseObserver<List<UserModel>>() {
                override fun onHandleSuccess(t: List<UserModel>?) {
                    mView.setMoreData(t)
                }

                override fun onHandleError(stateCode: String, msg: String?) {
                    // Rolls back only if nothing else has moved the counter meanwhile. For
                    // example, if page goes from 1 to 2 and the request fails, page returns to 1.
                    // If a refresh has already set page to 0, it stays 0.
                    if (page == requested) page--
                    mView.loadMoreError(stateCode, msg)
                }
            })
    }

    private fun loadMoreConcern() {
        // Mirrors loadMoreFans for followed accounts, with the same advance and conditional
        // rollback of the shared counter.
        page++
        val requested = page
        RetrofitClient.getApi().getMyConcernsList(page.toString())
            .compose(RxScheduler.io_main_obs())
            .`as`(
                AutoDispose.autoDisposable(
                    AndroidLifecycleScopeProvider.from(mView, Lifecycle.Event.ON_DESTROY)
                )
            )
            .subscribe(object : BaseObserver<List<UserModel>>() {
                override fun onHandleSuccess(t: List<UserModel>?) {
                    mView.setMoreData(t)
                }

                override fun onHandleError(stateCode: String, msg: String?) {
                    // The requested-page check keeps a late failure from undoing a counter value
                    // set by a newer refresh.
                    if (page == requested) page--
                    mView.loadMoreError(stateCode, msg)
                }
            })
    }
}
