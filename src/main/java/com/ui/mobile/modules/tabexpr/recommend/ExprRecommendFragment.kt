/*
 * Hosts a pull-to-refresh list of recommended works for one type, with the presenter owning the
 * adapter and the page count. Loading starts in initData, which calls autoRefresh. The refresh
 * layout's listeners then send a pull-down to refreshData and a pull-up to loadMoreData, and the
 * presenter ends the layout's refresh and load-more states from its network callbacks. A tap on a
 * row opens the work's detail screen, and a tap on the author portrait opens that author's card.
 */
package com.ui.mobile.modules.tabexpr.recommend

import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SizeUtils
import com.ui.mobile.R
import com.ui.mobile.base.BaseBindingFragment
import com.ui.mobile.common.detailpage.DetailActivity
import com.ui.mobile.common.view.recyclerview.MsgItemDecoration
import com.ui.mobile.databinding.FragmentExprRecommendBinding
import com.ui.mobile.main.view.tabs.OnRefreshListener
import com.ui.mobile.modules.tabmine.personCard.PersonCardActivity

/**
 * mType is sent as the type argument of every list request; the default is an empty string. It is
 * kept in the arguments too, so a page that the system re-creates through the no-arg constructor
 * gets it back in onCreate.
 */
class ExprRecommendFragment(var mType: String = ""): BaseBindingFragment<FragmentExprRecommendBinding, ExprRecommendPresenter>(),
    OnRefreshListener {

    init {
        arguments = bundleOf("type" to mType)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Read back before super.onCreate so that mType holds the stored type from then on; the !!
        // throws if the arguments exist but hold no string under "type".
        arguments?.run { mType = getString("type")!! }
        super.onCreate(savedInstanceState)
    }

    override fun onCreateViewBinding(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): FragmentExprRecommendBinding {
        return FragmentExprRecommendBinding.inflate(inflater, container, attachToRoot)
    }

    override fun getContentViewId(): Int {
        return R.layout.fragment_expr_recommend
    }

    override fun createPresenter(): ExprRecommendPresenter {
        return ExprRecommendPresenter(this)
    }

    override fun initView() {
        initRecyclerView()
    }

    override fun initData() {
        // Starts the first load through the same path as a manual pull, relying on the refresh
        // listener installed in initRecyclerView.
        onRefresh()
    }

    private fun initRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = mPresenter.mAdapter
        binding.recyclerView.addItemDecoration(
            MsgItemDecoration(
                SizeUtils.applyDimension(0.5f, TypedValue.COMPLEX_UNIT_DIP).toInt(),
                SizeUtils.applyDimension(20f, TypedValue.COMPLEX_UNIT_DIP).toInt(),
                0,
                Color.parseColor("#EDEFF2")))

        mPresenter.mAdapter.setOnItemClickListener { _, _, position ->
            DetailActivity.start(requireContext(), mPresenter.mAdapter.getItem(position))
        }

        mPresenter.mAdapter.setOnItemChildClickListener { _, view, position ->
            when(view.id) {
                R.id.iv_author_head-> {
                    // getItem is read with a safe call, so null reaches PersonCardActivity.start
                    // when there is no item at that position or the item has no author.
                    PersonCardActivity.start(requireContext(), mPresenter.mAdapter.getItem(position)?.author)
                }
            }
        }

        binding.refreshLayout.setOnRefreshListener { mPresenter.refreshData() }
        binding.refreshLayout.setOnLoadMoreListener { mPresenter.loadMoreData() }
    }

    override fun onRefresh() {
        binding.refreshLayout.autoRefresh()
    }
}
