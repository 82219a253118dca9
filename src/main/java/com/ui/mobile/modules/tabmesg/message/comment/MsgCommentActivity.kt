/*
 * Shows a paged list of comment messages whose data and adapter belong to MsgCommentPresenter.
 * initRecyclerView attaches the presenter's adapter and wires the refresh layout so that
 * pull-to-refresh calls refreshData and load-more calls loadMoreData. The first load comes from
 * initData, whose autoRefresh fires the refresh listener registered here. Tapping an avatar opens
 * the person card of the row's first user, and tapping a row opens the detail page.
 */
package com.ui.mobile.modules.tabmesg.message.comment

import android.os.Bundle
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.ui.mobile.R
import com.ui.mobile.base.BaseBindingActivity
import com.ui.mobile.common.detailpage.DetailActivity
import com.ui.mobile.common.kt_extension.initRecyclerTitleAlpha
import com.ui.mobile.databinding.ActivityMsgCommentBinding
import com.ui.mobile.modules.tabmine.personCard.PersonCardActivity

class MsgCommentActivity : BaseBindingActivity<ActivityMsgCommentBinding, MsgCommentPresenter>() {


    override fun onCreateViewBinding(layoutInflater: LayoutInflater) =
        ActivityMsgCommentBinding.inflate(layoutInflater)


    /**
     * setContentStatusBarPadding follows setStatusBarWhite so the content is padded below the
     * status bar.
     */
    override fun initView(savedInstanceState: Bundle?) {
        setStatusBarWhite()
        setContentStatusBarPadding()
        initRecyclerView()
    }

    /**
     * autoRefresh starts the first request only through the refresh listener set in
     * initRecyclerView.
     */
    override fun initData() {
        binding.refreshLayout.autoRefresh()
    }

    override fun getContentViewId() = R.layout.activity_msg_comment

    override fun createPresenter(): MsgCommentPresenter = MsgCommentPresenter(this)

    private fun initRecyclerView() {
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(this@MsgCommentActivity)
            adapter = mPresenter.mAdapter
        }
        // Only clicks on iv_head reach this listener, because the row registers that view as a
        // clickable child.
        mPresenter.mAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.iv_head) {
                // users may be null or empty, so nothing opens in that case, and only the first
                // user is passed on.
                mPresenter.mAdapter.data[position].users?.run {
                    if (isNotEmpty()) {
                        PersonCardActivity.start(this@MsgCommentActivity, get(0))
                    }
                }
            }
        }
        // The row's workProfileModel is passed as it is, with no null check here.
        mPresenter.mAdapter.setOnItemClickListener { adapter, view, position ->
            DetailActivity.start(
                this@MsgCommentActivity,
                mPresenter.mAdapter.data[position].workProfileModel
            )
        }
        binding.refreshLayout.setOnRefreshListener {
            mPresenter.refreshData()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            mPresenter.loadMoreData()
        }
        binding.refreshLayout.run {
            // Load-more starts off, and refreshData turns it on only after a non-empty first page.
            setEnableLoadMore(false)
        }

        // Sets the title text and fades it in with the app bar offset
        binding.appBarLayout.initRecyclerTitleAlpha(binding.includeTitle.commonTitleText, "评论")

    }
}
