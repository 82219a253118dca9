/*
 * Shows a two-column staggered list whose adapter comes from the presenter and whose rows live in
 * the shared InspDataManager singleton. initView sets up the grid and lets the presenter install
 * the pull-to-refresh and load-more listeners. initData then starts a refresh through those
 * listeners. The singleton also carries state this screen reads: the detail view model, the
 * isSearch flag checked when the tab becomes visible, and the savedPosition it scrolls to on a
 * position sync, which it subscribes to on every resume.
 */
package com.ui.mobile.modules.tabinsp

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.ui.mobile.R
import com.ui.mobile.base.BaseBindingFragment
import com.ui.mobile.databinding.FragmentInspirationLayoutBinding
import com.ui.mobile.main.view.tabs.OnRefreshListener
import com.ui.mobile.modules.tabinsp.data.IPositionSyncListener
import com.ui.mobile.modules.tabinsp.data.InspDataManager
import com.ui.mobile.modules.tabinsp.inspdetail.wrapperfragment.InspDetailViewModel
import com.ui.mobile.modules.tabinsp.list.InspItemDecoration

import notchtools.geek.com.notchtools.helper.DensityUtil
import notchtools.geek.com.notchtools.helper.NotchStatusBarUtils

class MainInspirationFragment : BaseBindingFragment<FragmentInspirationLayoutBinding,MainInspirationPresenter>(), OnRefreshListener, IPositionSyncListener{
    override fun getContentViewId(): Int = R.layout.fragment_inspiration_layout

    /**
     * Becomes true on the first onResume, so a visibility hint that arrives earlier cannot start a
     * reload.
     */
    private var onResume: Boolean = false

    override fun createPresenter(): MainInspirationPresenter = MainInspirationPresenter(this)

    private var userHint: Boolean = false

    override fun initView() {
        // Created with this fragment as owner and stored on the singleton so other code can reach
        // the same instance.
        InspDataManager.g().detailViewModel = ViewModelProviders.of(this).get(InspDetailViewModel::class.java)
        val staggeredGridLayoutManager = StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL)
        binding.inspRecycleView.layoutManager = staggeredGridLayoutManager
        binding.inspRecycleView.adapter = mPresenter.adapter
        // 添加item间距
        val itemDecoration = InspItemDecoration()
        binding.inspRecycleView.addItemDecoration(itemDecoration)

        // Installs the refresh listeners that refreshData depends on, so it has to come before any
        // refreshData call.
        mPresenter.onCreate()

        // 顶部留出状态栏高度，至少30dp
        rootView.setPadding(0, Math.max(DensityUtil.dp2px(30.toFloat()), NotchStatusBarUtils.getStatusBarHeight(context)),0 , 0)
    }

    override fun initData() {
        mPresenter.refreshData()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        userHint = isVisibleToUser
        // Reloads only when the tab is shown, has resumed and a search has set the flag; the flag
        // is cleared first so one search causes one reload.
        if (isVisibleToUser && onResume && InspDataManager.g().isSearch) {
            InspDataManager.g().isSearch = false
            mPresenter.refreshData()
        }

    }

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): FragmentInspirationLayoutBinding {
        val binding: FragmentInspirationLayoutBinding =
            FragmentInspirationLayoutBinding.inflate(layoutInflater, container, attachToRoot)
        return binding
    }

    override fun onResume() {
        super.onResume()

        onResume = true
        InspDataManager.g().registerPositionSyncListener(this)
    }

    override fun onDestroy() {
        mPresenter.onDestroy()
        super.onDestroy()
    }
    override fun onPositionSync() {
        if (binding.inspRecycleView != null) {
            binding.inspRecycleView.smoothScrollToPosition(InspDataManager.g().savedPosition)
        }
    }

    override fun onRefresh() {
        mPresenter.refreshData()
        // Jumps back to the first row so the reloaded first page is shown from its top.
        binding.inspRecycleView.scrollToPosition(0)
    }

    fun getRefreshLayout(): SmartRefreshLayout {
        return binding.inspRefreshLayout
    }




}
