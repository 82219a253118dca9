/*
 * Shows a pull-to-refresh list of news cards and leaves fetching to NewsPresenter, which writes
 * results back into this fragment's binding and adapter. The first page is requested once, by
 * whichever of setUserVisibleHint or onResume completes the visible-and-resumed pair. Later pages
 * come from the refresh layout's gestures.
 */
package com.ui.mobile.modules.tabdisc.tabs.tabNews

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.ui.mobile.R
import com.ui.mobile.base.BaseBindingFragment
import com.ui.mobile.databinding.FragmentRecommendBinding
import com.ui.mobile.modules.tabdisc.WorksCardRecyclerAdapter
import com.ui.mobile.utils.rxbus.RxBus

class NewsFragment : BaseBindingFragment<FragmentRecommendBinding, NewsPresenter>() {

    var adapter: WorksCardRecyclerAdapter? = null

    override fun createPresenter(): NewsPresenter {
        return NewsPresenter(this)
    }


    override fun getContentViewId(): Int {
        return R.layout.fragment_recommend
    }

    override fun initView() {

        binding.run {
            recycler.layoutManager = LinearLayoutManager(context)
            // The adapter is built over the presenter's own data list, and the presenter later
            // replaces or extends its contents through setNewData and addData.
            adapter = WorksCardRecyclerAdapter(mPresenter.data)
            recycler.adapter = adapter
            refreshLayout.setOnRefreshListener { mPresenter.loadData() }
            refreshLayout.setOnLoadMoreListener { mPresenter.loadMore() }
        }
        // Subscribes under this class's name. A "refresh" string scrolls to the top and calls
        // autoRefresh on the layout, and any other string is ignored.
        RxBus.getDefault().subscribe(this, NewsFragment::class.java.getName(), object : RxBus.Callback<String>(){
            override fun onEvent(t: String?) {
                if (t == "refresh") {
                    binding.run {
                        recycler.scrollToPosition(0)
                        refreshLayout.autoRefresh()
                    }
                }
            }
        })
    }

    override fun initData() {
    }

    // The first page is loaded once the tab is both visible to the user and resumed.
    private var userHint = false
    private var onResume = false
    var isFirst = true
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        userHint = isVisibleToUser
        // isFirst is cleared before loading so the matching check in onResume cannot start a
        // second first-page request.
        if (isVisibleToUser && isFirst && onResume){
            isFirst = false
            mPresenter.loadData()
        }
    }

    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        isAttach: Boolean
    ): FragmentRecommendBinding {
        return FragmentRecommendBinding.inflate(inflater, container, false)
    }

    override fun onResume() {
        super.onResume()
        onResume = true
        if (userHint && isFirst){
            isFirst = false
            mPresenter.loadData()
        }
    }

    override fun onPause() {
        super.onPause()
        // A tab shown while paused therefore waits for the next onResume before its first load.
        onResume = false
    }
}
