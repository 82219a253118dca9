/*
 * Shows a pull-to-refresh, load-more list of design competition entries under a title bar whose
 * text is set here. The list's adapter and paging logic belong to DesignCompeteListPresenter. This
 * activity only wires refresh and load-more gestures to the presenter's refreshData and
 * loadMoreData. Tapping a row opens the entry's actionUrl.
 */
package com.ui.mobile.modules.tabmesg.design

import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SizeUtils
import com.ui.mobile.R
import com.ui.mobile.base.BaseBindingActivity
import com.ui.mobile.common.kt_extension.initRecyclerTitleAlpha
import com.ui.mobile.common.scheme.ActivityJumpHelper
import com.ui.mobile.common.view.recyclerview.MsgItemDecoration
import com.ui.mobile.databinding.ActivityDesignCompeteBinding

class DesignCompeteListActivity : BaseBindingActivity<ActivityDesignCompeteBinding, DesignCompeteListPresenter>() {

    override fun onCreateViewBinding(layoutInflater: LayoutInflater): ActivityDesignCompeteBinding {
        return ActivityDesignCompeteBinding.inflate(layoutInflater)
    }

    override fun createPresenter(): DesignCompeteListPresenter {
        return DesignCompeteListPresenter(this)
    }

    override fun getContentViewId(): Int {
        return R.layout.activity_design_compete
    }

    override fun initView(savedInstanceState: Bundle?) {
        initRecyclerView()
    }

    override fun initData() {
        // autoRefresh starts the first load by firing the refresh listener set in
        // initRecyclerView, so the data arrives through refreshData like any later pull.
        binding.refreshLayout.autoRefresh()
    }

    private fun initRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // The adapter instance is owned by the presenter, which replaces or appends its data from
        // network results.
        binding.recyclerView.adapter = mPresenter.mAdapter
        // A null actionUrl is passed on as an empty string.
        mPresenter.mAdapter.setOnItemClickListener { adapter, view, position ->
            ActivityJumpHelper.instance.jumpUTalkDetail(this, mPresenter.mAdapter.data[position].actionUrl ?: "")
        }
        // Divider sizes are given in dp and converted to whole pixels, so 0.5dp may round down on
        // low-density screens.
        binding.recyclerView.addItemDecoration(MsgItemDecoration(SizeUtils.applyDimension(0.5f, TypedValue.COMPLEX_UNIT_DIP).toInt(), SizeUtils.applyDimension(80f, TypedValue.COMPLEX_UNIT_DIP).toInt(), 0, Color.parseColor("#EDEFF2")))
        // Both listeners only delegate; the presenter ends each gesture by calling finishRefresh
        // or finishLoadMore on this same layout.
        binding.refreshLayout.setOnRefreshListener {
            mPresenter.refreshData()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            mPresenter.loadMoreData()
        }

        binding.apply {
            this.includeTitle.commonTitleText.text = "设计大赛"
        }.appBarLayout.initRecyclerTitleAlpha(binding.includeTitle.commonTitleText)
    }

}
