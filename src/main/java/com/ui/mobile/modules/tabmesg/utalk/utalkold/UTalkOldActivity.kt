/*
 * Shows a paged, pull-to-refresh list of UTalkProfileModel records. The activity only owns the
 * views, while the presenter owns the adapter and the paging state. initView connects the
 * RecyclerView to the presenter's adapter and routes refresh and load-more gestures to presenter
 * methods. initData then starts an automatic refresh, so the first page arrives through the same
 * refresh path. Tapping a row opens the detail screen for that row's model.
 */
package com.ui.mobile.modules.tabmesg.utalk.utalkold

import android.os.Bundle
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.ui.mobile.R
import com.ui.mobile.base.BaseBindingActivity
import com.ui.mobile.common.kt_extension.initRecyclerTitleAlpha
import com.ui.mobile.databinding.ActivityUtalkOldBinding
import com.ui.mobile.modules.tabmesg.utalk.utalkdetail.UTalkDetailActivity

class UTalkOldActivity : BaseBindingActivity<ActivityUtalkOldBinding, UTalkOldPresenter>() {

    override fun onCreateViewBinding(layoutInflater: LayoutInflater): ActivityUtalkOldBinding =
        ActivityUtalkOldBinding.inflate(layoutInflater)

    override fun createPresenter() : UTalkOldPresenter {
        return UTalkOldPresenter(this)
    }

    override fun getContentViewId(): Int = R.layout.activity_utalk_old

    override fun initView(savedInstanceState: Bundle?) {
        initRecyclerView()
    }

    override fun initData() {
        // The automatic refresh fires the listener set in initRecyclerView, so the first load goes
        // through refreshData.
        binding.refreshLayout.autoRefresh()
    }

    private fun initRecyclerView() {
        binding.apply {
            recyclerView.layoutManager = LinearLayoutManager(this@UTalkOldActivity)
            // The adapter lives in the presenter, so any data the presenter sets or adds appears
            // in this list.
            recyclerView.adapter = mPresenter.mAdapter
            //刷新
            refreshLayout.setOnRefreshListener {
                mPresenter.refreshData()
            }
            //加载更多
            refreshLayout.setOnLoadMoreListener {
                mPresenter.loadMoreData()
            }
            //点击事件
            mPresenter.mAdapter.setOnItemChildClickListener(){ _, _, _ ->

            }
            mPresenter.mAdapter.setOnItemClickListener() { _, _, position ->
                UTalkDetailActivity.start(this@UTalkOldActivity, mPresenter.mAdapter.data[position])
            }
            //标题渐变
            val commonTitleText = includeTitle.commonTitleText
            commonTitleText.text="UTalk"
            // The title text is set before the view is handed to the app bar extension.
            appBarLayout.initRecyclerTitleAlpha(commonTitleText)
        }
    }

}
