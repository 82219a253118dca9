/*
 * Hosts a four-page discovery screen: a ViewPager whose pages come from CLASS_FRAGMENTS and a
 * RecyclerView tab strip driven by TabAdapter over adapterData, where index i in both lists means
 * the same page. Refresh requests from onRefresh, a double-tapped tab or a picker choice are
 * posted on RxBus under REFRESH, with the target fragment's class name. Selecting the first tab
 * opens a full-screen PopupWindow over a blurred screenshot. A choice there rewrites the first
 * tab's title, sets the shared label and refreshes the current page. initView must run before the
 * tabs or the popup are used, since it builds both.
 */
package com.ui.mobile.modules.tabdisc

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.SizeUtils
import com.ui.mobile.R
import com.ui.mobile.base.BaseBindingFragment
import com.ui.mobile.common.TabAdapter
import com.ui.mobile.common.TabAdapter.TabItem
import com.ui.mobile.common.view.ShadowDrawable
import com.ui.mobile.databinding.FragmentHomepageDiscoveryBinding
import com.ui.mobile.databinding.PopupRecommendDiscoveryMainBinding
import com.ui.mobile.main.view.tabs.OnRefreshListener
import com.ui.mobile.modules.tabdisc.search.SearchActivity
import com.ui.mobile.modules.tabdisc.tabs.tabCare.CareFragment
import com.ui.mobile.modules.tabdisc.tabs.tabGreatWorkShare.GreatWorkShareFragment
import com.ui.mobile.modules.tabdisc.tabs.tabNews.NewsFragment
import com.ui.mobile.modules.tabdisc.tabs.tabRecommend.RecommendFragment
import com.ui.mobile.utils.UIScreenUtils
import com.ui.mobile.utils.rxbus.RxBus
import java.util.Timer
import java.util.TimerTask
import notchtools.geek.com.notchtools.helper.DensityUtil
import notchtools.geek.com.notchtools.helper.NotchStatusBarUtils
import org.jetbrains.anko.runOnUiThread

class MainDiscoveryFragment : BaseBindingFragment<FragmentHomepageDiscoveryBinding, MainDiscoveryPresenter>(), OnRefreshListener, View.OnClickListener {

    companion object {
        /**
         * Page order here must match adapterData and the pager adapter, and each class name is the
         * RxBus refresh target for its page.
         */
        val CLASS_FRAGMENTS = arrayOf(RecommendFragment::class.java, CareFragment::class.java, NewsFragment::class.java, GreatWorkShareFragment::class.java)
        const val REFRESH = "refresh"

        /**
         * Because it sits in the companion, one value is shared by every instance; it starts as
         * "HOME" and each picker choice in onClick overwrites it.
         */
        var label: String = "HOME"
    }

    override fun onCreateViewBinding(layoutInflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): FragmentHomepageDiscoveryBinding {
        return FragmentHomepageDiscoveryBinding.inflate(layoutInflater, container, attachToRoot)
    }

    var adapter: TabAdapter? = null
    /**
     * Only the first item is ever replaced, by onClick, and its true flag is kept each time.
     */
    var adapterData = arrayListOf(TabItem("首推", true), TabItem("关注", false), TabItem("最新", false), TabItem("佳作分享", false))
    private var popupViewBinding: PopupRecommendDiscoveryMainBinding? = null
    var popupView: View? = null
    private var popupWindow: PopupWindow? = null

    override fun initData() {}
    override fun getContentViewId() = R.layout.fragment_homepage_discovery
    override fun onRefresh() {
        binding.viewPager?.let {
            // Targets whichever page is showing; for example, currentItem 2 posts NewsFragment's
            // class name.
            RxBus.getDefault().post(REFRESH, CLASS_FRAGMENTS[it.currentItem].name)
        }
    }

    override fun createPresenter(): MainDiscoveryPresenter {
        return MainDiscoveryPresenter(this)
    }

    override fun initView() {
        // With four pages, a limit of 3 keeps every page attached, so switching tabs never
        // recreates one.
        binding.viewPager.offscreenPageLimit = 3
        binding.viewPager.adapter = MainDiscoveryPagerAdapter(childFragmentManager, requireContext())
        adapter = TabAdapter(context, binding.tabRV, binding.viewPager, adapterData).apply {
            listener = object : TabAdapter.Listener {
                override fun onSelected(position: Int) {
                    when (position) {
                        // The first tab opens the blurred recommendation picker
                        0 -> {
                            // The tab strip is hidden only while the screenshot is taken, so it is
                            // left out of the captured image, and then it is shown again.
                            binding.tabRV.visibility = View.INVISIBLE
                            // The cast requires the fragment's context to be an Activity.
                            val bitmap: Bitmap = UIScreenUtils.shotView(this@MainDiscoveryFragment.context as Activity, R.id.rooterView)
                            binding.tabRV.visibility = View.VISIBLE
                            // Each step is null-checked, so nothing happens here if initPopup has
                            // not run yet.
                            popupViewBinding?.backgroundIV?.setImageBitmap(ImageUtils.fastBlur(bitmap, 0.15f, 10f))
                            popupWindow?.showAtLocation(binding.tabRV, Gravity.NO_GRAVITY, 0, 0)
                        }
                    }
                }

                override fun onChecked(position: Int) {}

                override fun onDoubleClick(position: Int) {
                    // position indexes CLASS_FRAGMENTS directly, so it must stay below that
                    // array's size of four.
                    RxBus.getDefault().post(REFRESH, CLASS_FRAGMENTS[position].name)
                }
            }
        }
        binding.tabRV.adapter = adapter
        // Runs after the tab listener is attached, so the popup exists by the time tab 0 can be
        // selected.
        initPopup()
        // Top padding is the larger of 30dp and the status bar height, so a status bar shorter
        // than 30dp still gets 30dp.
        rootView.setPadding(0, Math.max(DensityUtil.dp2px(30f), NotchStatusBarUtils.getStatusBarHeight(context)), 0, 0)
        binding.searchBtn.setOnClickListener {
            this@MainDiscoveryFragment.context?.let { SearchActivity.start(it) }
        }
    }

    private fun initPopup() {
        // Inflated with a null parent because the PopupWindow owns this view, not the fragment
        // layout.
        popupViewBinding = PopupRecommendDiscoveryMainBinding.inflate(getLayoutInflater(), null, false)
        popupView = popupViewBinding!!.root
        popupWindow = PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT).apply {
            isOutsideTouchable = true
        }
        popupWindow?.isFocusable = true
        popupWindow?.setBackgroundDrawable(ColorDrawable(0x00FFFFFF))
        // Tapping the blurred backdrop closes the picker and makes sure the tab strip is visible
        // again.
        popupViewBinding?.backgroundIV?.setOnClickListener {
            popupWindow?.dismiss()
            binding.tabRV.visibility = View.VISIBLE
        }
        popupWindow?.animationStyle = R.style.popup_fade_in_and_fade_out
        ShadowDrawable.setShadowDrawable(popupViewBinding?.radioGroup, Color.parseColor("#FFFFFF"), SizeUtils.applyDimension(10f, TypedValue.COMPLEX_UNIT_DIP).toInt(), Color.parseColor("#19303133"), SizeUtils.applyDimension(80f, TypedValue.COMPLEX_UNIT_DIP).toInt(), 0, 0)
        popupViewBinding?.allRB?.setOnClickListener(this)
        popupViewBinding?.editorRB?.setOnClickListener(this)
        popupViewBinding?.homepageRB?.setOnClickListener(this)
        popupViewBinding?.normalRB?.setOnClickListener(this)
    }

    /**
     * Only the four radio ids change the label and title, but the delayed dismiss and the refresh
     * below run for any clicked view.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.allRB -> {
                label = "ALL"
                // Replacing index 0 and notifying the adapter redraws the first tab with the new
                // title while keeping it marked as selected.
                adapterData[0] = TabItem("全部", true)
                adapter?.notifyDataSetChanged()
                popupViewBinding?.tvTitle?.text = "全部"
            }
            R.id.editorRB -> {
                label = "EDITOR"
                adapterData[0] = TabItem("编推", true)
                adapter?.notifyDataSetChanged()
                popupViewBinding?.tvTitle?.text = "编推"
            }
            R.id.homepageRB -> {
                label = "HOME"
                adapterData[0] = TabItem("首推", true)
                adapter?.notifyDataSetChanged()
                popupViewBinding?.tvTitle?.text = "首推"
            }
            R.id.normalRB -> {
                label = "NORMAL"
                adapterData[0] = TabItem("普推", true)
                adapter?.notifyDataSetChanged()
                popupViewBinding?.tvTitle?.text = "普推"
            }
        }
        // Close the picker shortly after the choice is shown
        Timer().schedule(object : TimerTask() {
            override fun run() {
                // If the fragment has lost its context within the delay, context is null and the
                // popup is not dismissed here.
                context?.runOnUiThread {
                    popupWindow?.dismiss()
                }
            }
        }, 400)
        // Refreshes the page currently shown, which is not necessarily the first one.
        RxBus.getDefault().post(REFRESH, CLASS_FRAGMENTS[binding.viewPager.currentItem].name)
    }
}
