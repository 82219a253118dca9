/*
 * Shows a paged UTalk list inside a pull-to-refresh layout. Both data loading and the adapter
 * belong to the presenter. initRecyclerView connects the refresh and load-more gestures to the
 * presenter and opens an item's detail page on tap. It also ties the title's alpha to the app bar.
 */
package com.ui.mobile.modules.tabmesg.utalk.utalklist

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
import com.ui.mobile.databinding.ActivityUtalkListBinding

class UTalkListActivity : BaseBindingActivity<ActivityUtalkListBinding, UTalkListPresenter>() {


    override fun createPresenter(): UTalkListPresenter = UTalkListPresenter(this)

    override fun initView(savedInstanceState: Bundle?) {
        initRecyclerView()
    }

    override fun initData() {
        // autoRefresh starts the refresh gesture, which triggers the listener set in
        // initRecyclerView, so the first page comes from refreshData.
        binding.refreshLayout.autoRefresh()
    }

    private fun initRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = mPresenter.mAdapter
        // The sizes are given in dp and converted to whole pixels here, so the divider looks the
        // same across screen densities.
        binding.recyclerView.addItemDecoration(
            MsgItemDecoration(
                SizeUtils.applyDimension(0.5F, TypedValue.COMPLEX_UNIT_DIP).toInt(),
                SizeUtils.applyDimension(80F, TypedValue.COMPLEX_UNIT_DIP).toInt(),
                0,
                Color.parseColor("#EDEFF2")
            )
        )
        binding.refreshLayout.setOnRefreshListener {
            mPresenter.refreshData()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            mPresenter.loadMoreData()
        }
        // The position indexes the adapter's current data. A null detailUrl is passed on as an
        // empty string.
        mPresenter.mAdapter.setOnItemClickListener { _, _, position ->
            ActivityJumpHelper.instance.jumpUTalkDetail(this, mPresenter.mAdapter.data[position].detailUrl ?: "")
        }

        val appBarLayout = binding.appBarLayout
        val titleTextView = binding.includeTitle.commonTitleText
        titleTextView.text = "UTalk"
        // The title is set to a fixed "UTalk" before it is linked to the app bar, which changes
        // its alpha.
        appBarLayout.initRecyclerTitleAlpha(titleTextView)
    }

    override fun onCreateViewBinding(layoutInflater: LayoutInflater) = ActivityUtalkListBinding.inflate(layoutInflater)

    override fun getContentViewId() = R.layout.activity_utalk_list


}
