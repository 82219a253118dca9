/*
 * Shows the user's "like" messages as a refreshable, pageable list. The activity inflates its view
 * binding, creates a MsgLikePresenter that owns the list adapter and the paging state, and points
 * the RecyclerView at that adapter. Pull-to-refresh and load-more gestures are forwarded to the
 * presenter, and taps on rows open other screens. initData starts an automatic refresh, which
 * reaches the presenter only through the refresh listener set in initRecyclerView.
 */
package com.ui.mobile.modules.tabmesg.message.like

import android.os.Bundle
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.ui.mobile.R
import com.ui.mobile.base.BaseBindingActivity
import com.ui.mobile.common.detailpage.DetailActivity
import com.ui.mobile.common.kt_extension.initRecyclerTitleAlpha
import com.ui.mobile.databinding.ActivityMsgLikeBinding
import com.ui.mobile.modules.tabmesg.dynamic.DynamicModel
import com.ui.mobile.modules.tabmine.personCard.PersonCardActivity

class MsgLikeActivity : BaseBindingActivity<ActivityMsgLikeBinding, MsgLikePresenter>() {

    override fun onCreateViewBinding(layoutInflater: LayoutInflater): ActivityMsgLikeBinding {
        return ActivityMsgLikeBinding.inflate(layoutInflater)
    }

    override fun createPresenter(): MsgLikePresenter {
        return MsgLikePresenter(this)
    }

    override fun initView(savedInstanceState: Bundle?) {
        setStatusBarWhite()
        setContentStatusBarPadding()

        initRecyclerView()
    }

    override fun initData() {
        binding.refreshLayout.autoRefresh()//第一次进入触发自动刷新
    }

    private fun initRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = mPresenter.mAdapter
        // A tap on a row's head image opens the person card of the first entry in that row's users
        // list. A null or empty list does nothing.
        mPresenter.mAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.iv_head) {
                // The cast relies on every item in the presenter's DynamicAdapter being a
                // DynamicModel.
                val users = (mPresenter.mAdapter.data[position] as DynamicModel).users
                if (!users.isNullOrEmpty()) {
                    PersonCardActivity.start(this, users[0])
                }
            }
        }
        // A tap anywhere else on the row opens the detail page for that row's workProfileModel.
        mPresenter.mAdapter.setOnItemClickListener { adapter, view, position ->
            DetailActivity.start(this, (mPresenter.mAdapter.data[position] as DynamicModel).workProfileModel)
        }
        binding.refreshLayout.setOnRefreshListener { refreshLayout -> mPresenter.refreshData() }
        binding.refreshLayout.setOnLoadMoreListener { refreshLayout -> mPresenter.loadMoreData() }
        // Load-more stays off until a refresh returns a non-empty page; the presenter turns it
        // back on in that case.
        binding.refreshLayout.setEnableLoadMore(false)

        //title alpha
        initRecyclerTitleAlpha(binding.appBarLayout, binding.includeTitle.commonTitleText, "赞")
    }

    override fun getContentViewId(): Int {
        return R.layout.activity_msg_like
    }

}
