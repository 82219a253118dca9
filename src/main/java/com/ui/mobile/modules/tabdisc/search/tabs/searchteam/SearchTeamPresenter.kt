/*
 * Loads team search results page by page into mAdapter and drives the fragment's refresh layout
 * from each response. search restarts at page 1, bumps mSearchGen and replaces the list.
 * searchMore advances page and appends, remembering the generation it started under so that a page
 * from an older search only ends the load-more state. Both requests are built by getQueryMap,
 * which rewrites the shared mQueryMap from the search text, page and filter selections, so page
 * must be set before it is called. Subscriptions are disposed when the fragment reaches ON_PAUSE.
 */
package com.ui.mobile.modules.tabdisc.search.tabs.searchteam

import android.view.View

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

class SearchTeamPresenter(view: SearchTeamFragment) : BasePresenter<SearchTeamFragment>(view) {
	val mAdapter: SearchTeamAdapter
	val mParamsAdapter: SearchParamsAdapter
	val mParamsPopupAdapter: SearchParamsPopupAdapter
	/**
	 * Reused by every request and cleared on each getQueryMap call, so it only holds the latest
	 * parameters.
	 */
	private val mQueryMap: MutableMap<String, String>
	/**
	 * One-based page sent with each request; search resets it and searchMore advances or rolls it
	 * back.
	 */
	var page: Int = 1

	/**
	 * Incremented by each search; a searchMore response compares its captured value to tell
	 * whether it still belongs to the current search.
	 */
	private var mSearchGen = 0

	/**
	 * Returns the same mutable instance each time rather than a copy.
	 */
	private fun getQueryMap(): Map<String, String> {
		mQueryMap.clear()
		mQueryMap["keywords"] = mView.getSearchTxt()
		mQueryMap["type"] = "team"
		mQueryMap["page"] = page.toString()
		// Each filter adds one entry under its keys; with nothing picked it sends the first value,
		// so an untouched filter sends vals[0].index.
		for (type in mParamsAdapter.data) {
			if (type.selectedItem != null) {
				mQueryMap[type.keys] = type.selectedItem!!.index
			} else {
				mQueryMap[type.keys] = type.vals[0].index
			}
		}
		return mQueryMap
	}

	fun search(txt: String) {
		page = 1
		// Bumping the generation makes any load-more still in flight from the previous search
		// stale.
		mSearchGen++
		val io_main_obs =
			RetrofitClient.getApi().getSearch(getQueryMap())
				.compose(RxScheduler.io_main_obs()).`as`(
					AutoDispose.autoDisposable(
						AndroidLifecycleScopeProvider.from(
							mView,
							Lifecycle.Event.ON_PAUSE
						)
					)
				)

		io_main_obs.subscribe(object : BaseObserver<List<BaseModel>>() {
			override fun onHandleSuccess(list: List<BaseModel>?) {
				if (mView != null) {
					// The empty view is installed before setNewData so the adapter can show it
					// when the list is null or empty; tapping it starts an auto refresh.
					if (list == null || list.isEmpty()) {
						val context = mView.context
						if (context != null) {
							mAdapter.setEmptyView(EmptyView(context).setContent(EmptyView.TYPE_EMPTY_SEARCH))
							if (mAdapter.emptyView != null) {
								mAdapter.emptyView.setOnClickListener(object : View.OnClickListener {
									public override fun onClick(v: View) {
										mView.binding.refreshLayout.autoRefresh()
									}
								})
							}
						}
					}
					mAdapter.setNewData(list as MutableList<BaseModel>?)
					mView.binding.refreshLayout.finishRefresh()
				}
			}

			override fun onHandleError(stateCode: String, msg: String?) {
				if (mView != null) {
					mView.binding.refreshLayout.finishRefresh(false)
					// Only state code "400" clears the list and shows the no-network view; any
					// other code keeps the current rows and shows msg, or the fallback text when
					// msg is null.
					if (stateCode == "400") {
						mAdapter.setNewData(null)
						val context = mView.context
						if (context != null) {
							mAdapter.setEmptyView(EmptyView(context).setContent(EmptyView.TYPE_NO_NET))
							if (mAdapter.emptyView != null) {
								mAdapter.emptyView.setOnClickListener(object : View.OnClickListener {
									public override fun onClick(v: View) {
										mView.binding.refreshLayout.autoRefresh()
									}
								})
							}
						}
					} else {
						showToast(if (msg == null) "未知错误" else msg)
					}
				}
			}
		})
	}

	fun searchMore(txt: String) {
		// Advanced before getQueryMap so the request carries the next page, e.g. page 2 right
		// after a search.
		page++
		val gen = mSearchGen
		val io_main_obs =
			RetrofitClient.getApi().getSearch(getQueryMap())
				.compose(RxScheduler.io_main_obs()).`as`(
					AutoDispose.autoDisposable(
						AndroidLifecycleScopeProvider.from(
							mView,
							Lifecycle.Event.ON_PAUSE
						)
					)
				)

		io_main_obs.subscribe(object : BaseObserver<List<BaseModel>>() {
			override fun onHandleSuccess(list: List<BaseModel>?) {
				// A page of an earlier search only ends the load-more state.
				if (gen != mSearchGen) {
					mView?.binding?.refreshLayout?.finishLoadMore()
					return
				}
				// A null or empty page means the results are exhausted, so loading more is closed
				// off.
				if (list == null || list.isEmpty()) {
					if (mView != null) {
						mView.binding.refreshLayout.finishLoadMoreWithNoMoreData()
					}
				} else {
					if (mView != null) {
						mAdapter.addData(list)
						mView.binding.refreshLayout.finishLoadMore()
					}
				}
			}

			override fun onHandleError(stateCode: String, msg: String?) {
				// Rolls the page back so a retry asks again, e.g. a failed page 3 returns page to
				// 2. A stale failure leaves page alone because search already reset it.
				if (gen == mSearchGen) page--
				if (mView != null) {
					mView.binding.refreshLayout.finishLoadMore(false)
				}
			}
		})
	}

	init {
		mAdapter = SearchTeamAdapter()
		mParamsAdapter = SearchParamsAdapter()
		mParamsPopupAdapter = SearchParamsPopupAdapter()
		// LinkedHashMap keeps parameters in insertion order.
		mQueryMap = LinkedHashMap()
		page = 1
	}
}
