/*
 * Shows a scrolling list of work cards with pull-to-refresh and load-more, and leaves fetching to
 * RecommendPresenter, whose callbacks write into this fragment's binding and adapter. initView
 * sets up the recycler, the refresh listeners and an RxBus subscription, then starts the first
 * load.
 */
package com.ui.mobile.modules.tabdisc.tabs.tabRecommend

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.elvishew.xlog.XLog
import com.ui.mobile.R
import com.ui.mobile.base.BaseBindingFragment
import com.ui.mobile.databinding.FragmentRecommendBinding
import com.ui.mobile.modules.tabdisc.WorksCardRecyclerAdapter
import com.ui.mobile.utils.rxbus.RxBus

class RecommendFragment : BaseBindingFragment<FragmentRecommendBinding, RecommendPresenter>() {

    /**
     * Stays null until initView runs, and the presenter reaches it only through safe calls, so
     * results that arrive before then update no list.
     */
    var adapter: WorksCardRecyclerAdapter? = null

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): FragmentRecommendBinding =
            FragmentRecommendBinding.inflate(layoutInflater, container, false)

    override fun getContentViewId(): Int = R.layout.fragment_recommend

    override fun createPresenter(): RecommendPresenter = RecommendPresenter(this)

    override fun initView() {
        XLog.e("initView")
        binding.recycler.layoutManager = LinearLayoutManager(context)
        // The adapter is built from the presenter's data list.
        adapter = WorksCardRecyclerAdapter(mPresenter.data)
        binding.recycler.adapter = adapter

        // Pull-to-refresh reloads from page 0, and load-more asks for the next page.
        binding.refreshLayout.setOnRefreshListener {
            mPresenter.loadData()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            mPresenter.loadMore()
        }

        // Scroll to the top and refresh when a "refresh" event is posted for this fragment
        RxBus.getDefault().subscribe(this, RecommendFragment::class.java.name, object : RxBus.Callback<String>() {
            override fun onEvent(t: String?) {
                // Only the exact string "refresh" acts; any other value or null is ignored.
                if ("refresh" == t) {
                    binding.recycler.scrollToPosition(0)
                    binding.refreshLayout.autoRefresh()
                }
            }
        })

        // The first fetch happens here, so the list fills without a manual pull.
        mPresenter.loadData()
    }

    override fun initData() {
        XLog.e("initData")
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        XLog.e("setUserVisibleHint : $isVisibleToUser")

    }
}
