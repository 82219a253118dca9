/*
 * Shows a paged list of users from getMsgFansList with pull-to-refresh and load-more, all driven
 * by MsgFansPresenter. The activity puts the presenter's adapter into the RecyclerView and
 * forwards refresh and load-more gestures to the presenter. The presenter then fills the adapter
 * and finishes the refresh layout. initData calls autoRefresh, so the first page arrives through
 * the same refresh path as a manual pull.
 */
package com.ui.mobile.modules.tabmesg.message.fans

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
import com.ui.mobile.databinding.ActivityMsgFansBinding
import com.ui.mobile.modules.tabmine.personCard.PersonCardActivity

class MsgFansActivity : BaseBindingActivity<ActivityMsgFansBinding, MsgFansPresenter>() {

    override fun getContentViewId() = R.layout.activity_msg_fans
    override fun onCreateViewBinding(layoutInflater: LayoutInflater): ActivityMsgFansBinding {
        return ActivityMsgFansBinding.inflate(layoutInflater)
    }
    override fun createPresenter() = MsgFansPresenter(this)

    override fun initView(savedInstanceState: Bundle?) {
        setStatusBarWhite()
        setContentStatusBarPadding()
        initRecyclerView()
    }

    override fun initData() {
        binding.refreshLayout.autoRefresh()
    }

    private fun initRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // The adapter belongs to the presenter, so whatever data the presenter sets shows up here,
        // and click positions index into its data list.
        binding.recyclerView.adapter = mPresenter.mAdapter
        // Sizes are converted from dp to pixels and truncated by toInt; for example, 80dp at
        // density 3 gives 240 px.
        binding.recyclerView.addItemDecoration(
            MsgItemDecoration(
                SizeUtils.applyDimension(0.5f, TypedValue.COMPLEX_UNIT_DIP).toInt(),
                SizeUtils.applyDimension(80f, TypedValue.COMPLEX_UNIT_DIP).toInt(),
                0,
                Color.parseColor("#EDEFF2"),
                true
            )
        )
        // Because the adapter registers the follow button as a child click, taps on that button do
        // not reach this listener.
        mPresenter.mAdapter.setOnItemClickListener { adapter, view, position ->
            PersonCardActivity.start(this, mPresenter.mAdapter.data[position])
        }

        binding.refreshLayout.setOnRefreshListener { mPresenter.refreshData() }
        binding.refreshLayout.setOnLoadMoreListener { mPresenter.loadMoreData() }
        // Load-more stays off until the presenter gets a non-empty first page.
        binding.refreshLayout.setEnableLoadMore(false)

        // sets the title text and fades it with the app bar offset
        binding.appBarLayout.initRecyclerTitleAlpha(binding.includeTitle.commonTitleText, "粉丝")
    }

}
