/*
 * Fetches the CARE feed and the user's follow state, and pushes the results straight into
 * CareFragment's adapter, loading animation and refresh layout. discFollow runs first: when the
 * follow flag is not 1 it shows the follow empty view and a recommendation popup, and otherwise it
 * saves the followed users and calls loadData. loadData restarts at page 0 and replaces the list,
 * while loadMore advances page and appends. loadMore always restores page on failure, and loadData
 * does so for every code except 400. Each request is tied to the fragment's ON_DESTROY through
 * AutoDispose.
 */
package com.ui.mobile.modules.tabdisc.tabs.tabCare

import android.view.View

import androidx.lifecycle.Lifecycle

import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.ui.mobile.base.BaseObserver
import com.ui.mobile.base.BasePresenter
import com.ui.mobile.common.entity.BaseModel
import com.ui.mobile.common.entity.UserModel
import com.ui.mobile.common.view.EmptyView
import com.ui.mobile.modules.tabdisc.tabs.tabCare.entity.DiscFollowModel
import com.ui.mobile.utils.RetrofitClient
import com.ui.mobile.utils.RxScheduler
import com.ui.mobile.utils.showToast

class CarePresenter(val view: CareFragment) : BasePresenter<CareFragment>(view) {
    /**
     * Zero-based page index, sent as text. Only loadData resets it, and only loadMore moves it.
     */
    var page = 0
    /**
     * The same list object the fragment hands to its adapter when it creates it.
     */
    var data = ArrayList<BaseModel>()
    /**
     * Filled only by a successful discFollow whose hafollow is 1.
     */
    var followList = ArrayList<UserModel>()

    fun loadData() {
        // Kept so a failed refresh can restore paging. For example, after two loadMore calls page
        // is 2; the request asks for "0", and a non-400 failure sets page back to 2.
        val lastPage = page
        page = 0
        RetrofitClient.getApi().getHomePageList("CARE", page.toString())
                .compose(RxScheduler.io_main_obs())
                .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView, Lifecycle.Event.ON_DESTROY)))
                .subscribe(object : BaseObserver<Any>() {
                    override fun onHandleSuccess(t: Any?) {
                        // Unchecked cast; a null body is treated like an empty page.
                        val list = t as List<BaseModel>?
                        mView!!.binding.loadingLAV.apply {
                            cancelAnimation()
                            visibility = View.GONE
                        }
                        // An empty first page clears the list and shows empty view content 1.
                        if (list.isNullOrEmpty()) {
                            mView!!.adapter?.setNewData(emptyList())
                            mView!!.context?.apply {
                                mView!!.adapter?.setEmptyView(EmptyView(this).setContent(EmptyView.TYPE_EMPTY_FOLLOW))
                            }
                        } else {
                            mView!!.adapter?.setNewData(list)
                        }
                        mView!!.binding.refreshLayout.finishRefresh(500)
                    }

                    override fun onHandleError(stateCode: String, msg: String?) {
                        // On code 400 page stays 0, because the list is cleared and the retry
                        // reloads from the start.
                        if (stateCode != "400") page = lastPage
                        mView!!.binding.loadingLAV.apply {
                            cancelAnimation()
                            visibility = View.GONE
                        }
                        mView!!.binding.refreshLayout.finishRefresh(false)
                        // Code 400 is handled as no network: the list is emptied and a tappable
                        // retry empty view is shown. Any other code only shows the message as a
                        // toast.
                        if (stateCode == "400") {
                            mView!!.adapter?.setNewData(emptyList())
                            mView!!.context?.apply {
                                mView!!.adapter?.setEmptyView(EmptyView(this).setContent(EmptyView.TYPE_NO_NET))
                                mView?.adapter?.emptyView?.setOnClickListener(LoadDataRetryClickListener(this@CarePresenter))
                            }
                        } else {
                            showToast(msg ?: "未知错误")
                        }
                    }
                })
    }

    fun loadMore() {
        // Incremented before the request so the server gets the next page; for example, 0 becomes
        // 1 and "1" is sent.
        page++
        RetrofitClient.getApi().getHomePageList("CARE", page.toString())
                .compose(RxScheduler.io_main_obs())
                .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView, Lifecycle.Event.ON_DESTROY)))
                .subscribe(object : BaseObserver<Any>() {
                    override fun onHandleSuccess(t: Any?) {
                        val list = t as List<BaseModel>?
                        if (list.isNullOrEmpty()) {
                            // A null or empty page marks the end, and page keeps its incremented
                            // value.
                            mView!!.binding.refreshLayout.finishLoadMoreWithNoMoreData()
                        } else {
                            mView!!.adapter?.addData(list)
                            mView!!.binding.refreshLayout.finishLoadMore(500)
                        }
                    }

                    override fun onHandleError(stateCode: String, msg: String?) {
                        // Undoes the increment so the same page is requested on the next
                        // load-more.
                        page--
                        mView!!.binding.refreshLayout.finishLoadMore(false)
                    }
                })
    }

    fun discFollow() {
        RetrofitClient.getApi().discFollow()
                .compose(RxScheduler.io_main_obs())
                .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView, Lifecycle.Event.ON_DESTROY)))
                .subscribe(object : BaseObserver<Any>() {
                    override fun onHandleSuccess(t: Any?) {
                        val model = t as DiscFollowModel?
                        if (model == null || model.hafollow != 1) {
                            mView!!.binding.loadingLAV.apply {
                                cancelAnimation()
                                visibility = View.GONE
                            }
                            mView!!.context?.apply {
                                mView!!.adapter?.setEmptyView(EmptyView(this).setContent(EmptyView.TYPE_EMPTY_FOLLOW))
                            }

                            mView!!.context?.apply context@{
                                model?.list?.apply {
                                    // Each suggested user is flagged before the popup shows them.
                                    forEach { it.needFollow = true }
                                    RecommendFollowPopup(this@context, this).show()
                                }
                            }
                        } else {
                            // The list is replaced rather than appended, so repeated calls do not
                            // duplicate users. The feed is fetched afterwards.
                            followList.clear()
                            followList.addAll(model.list)
                            loadData()
                        }

                    }

                    override fun onHandleError(stateCode: String, msg: String?) {
                        mView!!.binding.loadingLAV.apply {
                            cancelAnimation()
                            visibility = View.GONE
                        }
                        mView!!.binding.refreshLayout.finishRefresh(false)
                        if (stateCode == "400") {
                            mView!!.adapter?.setNewData(emptyList())
                            mView!!.context?.apply {
                                mView!!.adapter?.setEmptyView(EmptyView(this).setContent(EmptyView.TYPE_NO_NET))
                                // This path sets DiscFollowRetryClickListener, unlike the listener
                                // loadData sets.
                                mView?.adapter?.emptyView?.setOnClickListener(DiscFollowRetryClickListener(this@CarePresenter))
                            }
                        } else {
                            showToast(msg ?: "未知错误")
                        }
                    }
                })
    }
}
