/*
 * Shows a scrolling list of selected works, backed by the presenter's adapter. initView wires the
 * list, pull-to-refresh, load-more and the fading title. initData then asks the presenter to fill
 * the adapter, and every pull repeats that fill. Tapping a row's avatar opens PersonCardActivity.
 */
package com.ui.mobile.modules.tabmesg.selected

import android.os.Bundle
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.ui.mobile.R
import com.ui.mobile.base.BaseBindingActivity
import com.ui.mobile.common.kt_extension.initRecyclerTitleAlpha
import com.ui.mobile.databinding.ActivityUSelectedBinding
import com.ui.mobile.modules.tabmine.personCard.PersonCardActivity
import org.jetbrains.anko.startActivity

class USelectedListActivity :
    BaseBindingActivity<ActivityUSelectedBinding, USelectedListPresenter>() {

    override fun onCreateViewBinding(layoutInflater: LayoutInflater): ActivityUSelectedBinding =
        ActivityUSelectedBinding.inflate(layoutInflater)

    override fun createPresenter() = USelectedListPresenter(this)

    override fun getContentViewId() = R.layout.activity_u_selected

    override fun initView(savedInstanceState: Bundle?) {
        initRecyclerView()
    }

    override fun initData() {
        mPresenter.refreshData()
    }

    private fun initRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // The adapter belongs to the presenter, so refreshData writes straight into the list shown
        // here.
        binding.recyclerView.adapter = mPresenter.mAdapter
        // This fires only because the adapter registers headerIV in convert, and no item data is
        // passed to the card screen.
        mPresenter.mAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.headerIV) {
                //头像点击显示内容
                startActivity<PersonCardActivity>()
            }
        }

        //刷新
        binding.refreshLayout.setOnRefreshListener {
            mPresenter.refreshData()
            // The indicator closes after a fixed 2000 ms whatever happens, since refreshData
            // replaces the data synchronously.
            binding.refreshLayout.finishRefresh(2000)
        }
        //加载更多
        binding.refreshLayout.setOnLoadMoreListener {
            // Nothing is appended here; the footer just closes after 2000 ms.
            binding.refreshLayout.finishLoadMore(2000)
        }

        //标题渐隐
        val appBarLayout = binding.appBarLayout
        val tvTitle = binding.includeTitle.commonTitleText
        tvTitle.text = "小U妹精选"
        appBarLayout.initRecyclerTitleAlpha(tvTitle)
    }

}
