/*
 * Shows the dynamic message list. The presenter owns the adapter and its data, while this fragment
 * connects the RecyclerView, the refresh layout and click handling to it. Refresh and load-more
 * gestures call the presenter, and taps open either a user's card or the work's detail page.
 */
package com.ui.mobile.modules.tabmesg.dynamic

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.ui.mobile.R
import com.ui.mobile.base.BaseBindingFragment
import com.ui.mobile.common.detailpage.DetailActivity
import com.ui.mobile.databinding.FragmentMainMsgDynamicBinding
import com.ui.mobile.main.view.tabs.OnRefreshListener
import com.ui.mobile.modules.tabmine.personCard.PersonCardActivity

class DynamicFragment : BaseBindingFragment<FragmentMainMsgDynamicBinding, DynamicPresenter>(), OnRefreshListener {

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): FragmentMainMsgDynamicBinding {
        return FragmentMainMsgDynamicBinding.inflate(layoutInflater, container, attachToRoot)
    }

    override fun createPresenter(): DynamicPresenter {
        return DynamicPresenter(this)
    }

    override fun getContentViewId(): Int {
        return R.layout.fragment_main_msg_dynamic
    }

    override fun initView() {
        initRecyclerView()
    }

    override fun initData() {
        // The first load starts a refresh, which goes through the refresh listener set in
        // initRecyclerView, so the presenter fetches the first data.
        binding.refreshLayout.autoRefresh()
    }

    private fun initRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = mPresenter.mAdapter

        mPresenter.mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when(view.id) {
                R.id.iv_head -> {
                    // Opens the card of the first user, the one the adapter puts in the header.
                    // Rows with no users ignore the tap, even though their header shows the work's
                    // author.
                    val mDynamicModel = mPresenter.mAdapter.data[position] as DynamicModel
                    val list = mDynamicModel.users
                    if (list != null && list.isNotEmpty()) {
                        PersonCardActivity.start(requireContext(), mDynamicModel.users!![0])
                    }

                }
            }
        }

        mPresenter.mAdapter.setOnItemClickListener { adapter, view, position ->
            val mDynamicModel = mPresenter.mAdapter.data[position] as DynamicModel
            // A tap anywhere else on the row opens the detail page for the row's work.
            DetailActivity.start(requireContext(), mDynamicModel.workProfileModel)
        }

        binding.refreshLayout.setOnRefreshListener { mPresenter.refreshData() }
        binding.refreshLayout.setOnLoadMoreListener { mPresenter.loadMoreData() }
    }

    /**
     * Refresh requests from outside use the same path as pulling down to refresh.
     */
    override fun onRefresh() {
        binding.refreshLayout.autoRefresh()
    }
}
