/*
 * Shows system notices in a list whose adapter is owned here but filled by the presenter through
 * mView.mAdapter. initView sets up the list, its divider, pull-to-refresh and the fading title
 * before initData starts the first network load. Each pull reruns that load, and the presenter
 * closes the refresh indicator when the request returns.
 */
package com.ui.mobile.modules.tabmesg.sysmsg

import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SizeUtils
import com.ui.mobile.R
import com.ui.mobile.base.BaseBindingActivity
import com.ui.mobile.common.kt_extension.initRecyclerTitleAlpha
import com.ui.mobile.common.view.recyclerview.MsgItemDecoration
import com.ui.mobile.databinding.ActivitySystemMsgBinding

class SystemMsgListActivity :
    BaseBindingActivity<ActivitySystemMsgBinding, SystemMsgListPresenter>() {

    val mAdapter = SystemMsgListAdapter()

    override fun onCreateViewBinding(layoutInflater: LayoutInflater): ActivitySystemMsgBinding =
        ActivitySystemMsgBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {
        initRecyclerView()
    }

    override fun initData() {
        mPresenter.loadData()
    }

    override fun createPresenter() = SystemMsgListPresenter(this)

    override fun getContentViewId() = R.layout.activity_system_msg

    private fun initRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = mAdapter
        // Both dp values become pixels and are truncated by toInt, so at density 3 the 0.5 dp
        // gives 1.5 px, stored as 1, and 80 dp gives 240.
        binding.recyclerView.addItemDecoration(
            MsgItemDecoration(
                SizeUtils.applyDimension(0.5f, TypedValue.COMPLEX_UNIT_DIP).toInt(),
                SizeUtils.applyDimension(80f, TypedValue.COMPLEX_UNIT_DIP).toInt(),
                0,
                Color.parseColor("#EDEFF2")
            )
        )
        //刷新
        binding.refreshLayout.setOnRefreshListener {
            mPresenter.loadData()
        }
        // The whole notice list comes back from one request, so there is no paging footer.
        binding.refreshLayout.setEnableLoadMore(false)

        //标题渐隐
        val appBarLayout = binding.appBarLayout
        val tvTitle = binding.includeTitle.commonTitleText
        tvTitle.text = "系统通知"
        appBarLayout.initRecyclerTitleAlpha(tvTitle)
    }
}
