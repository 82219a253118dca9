/*
 * Shows the user's collected messages in a pull-to-refresh list whose adapter and paging state
 * live in MsgCollectPresenter. initView wires the list and the refresh callbacks, and initData
 * then starts an automatic refresh that runs refreshData. Load-more starts off and is switched on
 * by the presenter once a first page comes back non-empty. Tapping a row's head image opens a
 * person card, and tapping elsewhere in the row opens the detail page.
 */
package com.ui.mobile.modules.tabmesg.message.collect

import android.os.Bundle
import android.view.LayoutInflater

import androidx.recyclerview.widget.LinearLayoutManager

import com.ui.mobile.R
import com.ui.mobile.base.BaseBindingActivity
import com.ui.mobile.common.detailpage.DetailActivity
import com.ui.mobile.common.kt_extension.initRecyclerTitleAlpha
import com.ui.mobile.databinding.ActivityMsgCollectBinding
import com.ui.mobile.modules.tabmine.personCard.PersonCardActivity

class MsgCollectActivity : BaseBindingActivity<ActivityMsgCollectBinding, MsgCollectPresenter>() {

    override fun onCreateViewBinding(layoutInflater: LayoutInflater): ActivityMsgCollectBinding {
        return ActivityMsgCollectBinding.inflate(layoutInflater)
    }

    override fun createPresenter(): MsgCollectPresenter {
        return MsgCollectPresenter(this)
    }

    override fun getContentViewId(): Int {
        return R.layout.activity_msg_collect
    }

    override fun initView(savedInstanceState: Bundle?) {
        setStatusBarWhite()
        setContentStatusBarPadding()
        initRecyclerView()
    }

    override fun initData() {
        // Relies on the refresh listener set in initRecyclerView, which routes this into
        // mPresenter.refreshData.
        binding.refreshLayout.autoRefresh()
    }

    private fun initRecyclerView() {
        /***recyclerView init ***/
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // The presenter owns this adapter, so its setNewData and addData calls update the visible
        // list directly.
        binding.recyclerView.adapter = mPresenter.mAdapter
        /***recyclerView init end***/

        mPresenter.mAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id != R.id.iv_head) return@setOnItemChildClickListener
            // Guards against null or empty users so the !! and [0] cannot throw; only the first
            // user's card is opened.
            if (!mPresenter.mAdapter.data[position].users.isNullOrEmpty()) PersonCardActivity.start(this, mPresenter.mAdapter.data[position].users!![0])
        }

        mPresenter.mAdapter.setOnItemClickListener { _, _, position ->
            DetailActivity.start(this, mPresenter.mAdapter.data[position].workProfileModel)
        }

        /***refresh ***/
        binding.refreshLayout.setOnRefreshListener { mPresenter.refreshData() }
        binding.refreshLayout.setOnLoadMoreListener { mPresenter.loadMoreData() }
        // Kept off until refreshData receives a non-empty list, so an empty first load never
        // triggers page requests.
        binding.refreshLayout.setEnableLoadMore(false)
        /***refresh end***/

        /***同步收藏页滚动recyclerView头部**/
        binding.appBarLayout.initRecyclerTitleAlpha(binding.includeTitle.commonTitleText, "收藏")
    }
}
