package com.ui.mobile.modules.tabmesg.message

import android.graphics.Color
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.SizeUtils
import com.ui.mobile.R
import com.ui.mobile.base.BaseBindingFragment
import com.ui.mobile.common.entity.MessageDetailModel
import com.ui.mobile.common.entity.MessageModel
import com.ui.mobile.common.view.recyclerview.MsgItemDecoration
import com.ui.mobile.databinding.FragmentMainMsgMsgBinding
import com.ui.mobile.main.view.tabs.OnRefreshListener
import com.ui.mobile.modules.tabmesg.chat.ChatActivity
import com.ui.mobile.modules.tabmesg.design.DesignCompeteListActivity
import com.ui.mobile.modules.tabmesg.message.collect.MsgCollectActivity
import com.ui.mobile.modules.tabmesg.message.comment.MsgCommentActivity
import com.ui.mobile.modules.tabmesg.message.fans.MsgFansActivity
import com.ui.mobile.modules.tabmesg.message.like.MsgLikeActivity
import com.ui.mobile.modules.tabmesg.selected.USelectedListActivity
import com.ui.mobile.modules.tabmesg.sysmsg.SystemMsgListActivity
import com.ui.mobile.modules.tabmesg.utalk.utalklist.UTalkListActivity
import com.ui.mobile.utils.FormatUtil

import org.jetbrains.anko.find
import org.jetbrains.anko.startActivity

/**
 * Presenter owns the adapter. This fragment wires clicks and the header, and shows refresh state.
 */
class MessageFragment : BaseBindingFragment<FragmentMainMsgMsgBinding, MessagePresenter>() , OnRefreshListener {

    override fun createPresenter(): MessagePresenter  = MessagePresenter(this)

    override fun initView() {
        initRecyclerView()
        initHeader()
    }

    override fun initData() {

    }

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): FragmentMainMsgMsgBinding {
        return FragmentMainMsgMsgBinding.inflate(layoutInflater, container, attachToRoot)
    }

    /**
     * Reloads the first page every time the fragment resumes, not just on first display.
     */
    override fun onResume() {
        super.onResume()
        onRefresh()
    }

    private fun initRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = mPresenter.mAdapter
        // Sizes are in dp (unit 1 is TypedValue.COMPLEX_UNIT_DIP) and toInt() truncates the pixel
        // result. At density 2, 0.5dp gives 1px; at density 1 it gives 0px.
        binding.recyclerView.addItemDecoration(MsgItemDecoration(SizeUtils.applyDimension(0.5f, TypedValue.COMPLEX_UNIT_DIP).toInt(), SizeUtils.applyDimension(80f, TypedValue.COMPLEX_UNIT_DIP).toInt(), 0, Color.parseColor("#EDEFF2"),true))

        binding.refreshLayout.setOnRefreshListener {
            mPresenter.refreshData()
        }
        // With load-more off here, the listener below only fires if it is enabled again.
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setOnLoadMoreListener {
            mPresenter.loadMoreData()
        }

        mPresenter.mAdapter.setOnItemClickListener { adapter, view, position ->
            val messageModel = mPresenter.mAdapter.data.get(position) as MessageModel
            if(messageModel.msgType == MessageModel.TYPE_CHAT){
                mPresenter.mAdapter.getItem(position)?.user?.also {
                    ChatActivity.start(requireContext(), it)
                }
            }else if(messageModel.msgType == MessageModel.TYPE_UTALK){
                requireActivity().startActivity<UTalkListActivity>()
            }else if(messageModel.msgType == MessageModel.TYPE_DESIGN){
                requireActivity().startActivity<DesignCompeteListActivity>()
            }else if(messageModel.msgType == MessageModel.TYPE_SYSTEM){
                requireActivity().startActivity<SystemMsgListActivity>()
            }else if(messageModel.msgType == MessageModel.TYPE_USELECT){
                requireActivity().startActivity<USelectedListActivity>()
            }
        }
    }

    private fun initHeader() {
        // Clearing first keeps a single header even if initView runs again. refreshHeader reads
        // child 0 of headerLayout.
        mPresenter.mAdapter.removeAllHeaderView()
        val headerView =
            layoutInflater.inflate(R.layout.include_message_header, mPresenter.mAdapter.headerLayout as ViewGroup, false)
        headerView?.find<TextView>(R.id.tv_like)?.setOnClickListener {
            activity?.startActivity<MsgLikeActivity>()
        }
        headerView?.find<TextView>(R.id.tv_comment)?.setOnClickListener {
            activity?.startActivity<MsgCommentActivity>()
        }
        headerView?.find<TextView>(R.id.tv_collect)?.setOnClickListener {
            activity?.startActivity<MsgCollectActivity>()
        }
        headerView?.find<TextView>(R.id.tv_fans)?.setOnClickListener {
            activity?.startActivity<MsgFansActivity>()
        }
        mPresenter.mAdapter.addHeaderView(headerView)

    }

    fun refreshHeader(messageDetailModel: MessageDetailModel) {
        // Skips the update when no header has been added yet.
        if(mPresenter.mAdapter.headerLayoutCount>0) {
            mPresenter.mAdapter.headerLayout.getChildAt(0).also {
                it.find<TextView>(R.id.tv_like_count).text = FormatUtil.formatNum(messageDetailModel.likeMsgCount.toString())
                // A zero count hides the badge with INVISIBLE, so the row keeps its space.
                it.find<TextView>(R.id.tv_like_count).visibility = if (messageDetailModel.likeMsgCount > 0) View.VISIBLE else View.INVISIBLE
                it.find<TextView>(R.id.tv_comment_count).text = FormatUtil.formatNum(messageDetailModel.commentMsgCount.toString())
                it.find<TextView>(R.id.tv_comment_count).visibility = if (messageDetailModel.commentMsgCount > 0) View.VISIBLE else View.INVISIBLE
                it.find<TextView>(R.id.tv_collect_count).text = FormatUtil.formatNum(messageDetailModel.collectMsgCount.toString())
                it.find<TextView>(R.id.tv_collect_count).visibility = if (messageDetailModel.collectMsgCount > 0) View.VISIBLE else View.INVISIBLE
                it.find<TextView>(R.id.tv_fans_count).text = FormatUtil.formatNum(messageDetailModel.fansMsgCount.toString())
                it.find<TextView>(R.id.tv_fans_count).visibility = if (messageDetailModel.fansMsgCount > 0) View.VISIBLE else View.INVISIBLE
            }
        }
    }

    /**
     * autoRefresh shows the refresh animation and fires the listener that calls refreshData.
     */
    override fun onRefresh() {
        binding.refreshLayout.autoRefresh()
    }

    override fun getContentViewId(): Int = R.layout.fragment_main_msg_msg
}
