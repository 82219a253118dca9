/*
 * Hosts the follow feed tab: a list backed by the presenter's data, with pull-to-refresh and
 * load-more wired to CarePresenter, plus a bus event that scrolls to the top and refreshes. The
 * follow request (discFollow) is sent once, by whichever of setUserVisibleHint or onResume
 * completes the visible-and-resumed pair, and that request may in turn load the feed.
 */
package com.ui.mobile.modules.tabdisc.tabs.tabCare

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ui.mobile.R
import com.ui.mobile.base.BaseBindingFragment
import com.ui.mobile.databinding.FragmentRecommendBinding
import com.ui.mobile.modules.tabdisc.WorksCardRecyclerAdapter
import com.ui.mobile.utils.rxbus.RxBus

class CareFragment : BaseBindingFragment<FragmentRecommendBinding, CarePresenter>() {
    var adapter: WorksCardRecyclerAdapter? = null

    override fun getContentViewId(): Int = R.layout.fragment_recommend

    override fun createPresenter(): CarePresenter {
        return CarePresenter(this)
    }

    override fun initView() {
    }

    override fun initData() {
        // If binding is null, nothing is wired, so neither refresh nor load-more can reach the
        // presenter.
        binding?.let {
            it.recycler.layoutManager = LinearLayoutManager(context)
            adapter = WorksCardRecyclerAdapter(mPresenter!!.data)
            it.recycler.adapter = adapter

            it.refreshLayout.setOnRefreshListener {
                mPresenter!!.loadData()
            }
            it.refreshLayout.setOnLoadMoreListener {
                mPresenter!!.loadMore()
            }
        }

        // The subscription is registered under this class's name, and only the exact string
        // "refresh" acts; any other string is ignored.
        RxBus.getDefault().subscribe(this, CareFragment::class.java.name, object : RxBus.Callback<String>() {
            override fun onEvent(t: String?) {
                if (t == "refresh") {
                    binding.recycler.scrollToPosition(0)
                    binding.refreshLayout.autoRefresh()
                }
            }
        })
    }

    // The follow data is requested once, the first time the tab is both visible and resumed.
    private var userHint = false
    private var onResume = false
    private var isFirst = true

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        userHint = isVisibleToUser
        if (isVisibleToUser) {
            // Covers the tab becoming visible after it was already resumed. isFirst is cleared
            // before the call, so a failed request is not repeated from here.
            if (isFirst && onResume) {
                isFirst = false
                mPresenter!!.discFollow()
            }
        }
    }

    override fun onCreateViewBinding(layoutInflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): FragmentRecommendBinding = FragmentRecommendBinding.inflate(layoutInflater, container, false)

    override fun onResume() {
        super.onResume()
        onResume = true
        // Covers the opposite order, where the tab resumes after it became visible.
        if (userHint && isFirst) {
            isFirst = false
            mPresenter!!.discFollow()
        }
    }

    override fun onPause() {
        super.onPause()
        // Clearing this stops a visibility change while paused from sending the request.
        onResume = false
    }


    class HeaderRVAdapter(data: List<String>) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_recyeler_header_care, data) {
        override fun convert(helper: BaseViewHolder, item: String?) {
            // Only the click target is registered; the item string itself is not bound to any
            // view.
            helper.addOnClickListener(R.id.tv_attention)
        }
    }
}
