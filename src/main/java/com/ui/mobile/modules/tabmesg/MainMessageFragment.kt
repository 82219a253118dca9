/*
 * Hosts a two-page message screen made of a tab strip (tabRV) driven by TabAdapter and a ViewPager
 * whose pages MainMessagePageAdapter builds by position from TAB_CONTENT_CLASS. initView sets up
 * the tabs first, then attaches the pager adapter, then pads the root below the status bar.
 * Refresh requests that arrive through OnRefreshListener are passed on to whichever page the
 * adapter last marked as primary.
 */
package com.ui.mobile.modules.tabmesg

import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.ui.mobile.R
import com.ui.mobile.base.BaseBindingFragment
import com.ui.mobile.common.TabAdapter
import com.ui.mobile.databinding.FragmentMainMsgBinding
import com.ui.mobile.databinding.PopupRecommendDiscoveryMainBinding
import com.ui.mobile.main.view.tabs.OnRefreshListener
import com.ui.mobile.modules.tabmesg.dynamic.DynamicFragment
import com.ui.mobile.modules.tabmesg.message.MessageFragment
import notchtools.geek.com.notchtools.helper.DensityUtil
import notchtools.geek.com.notchtools.helper.NotchStatusBarUtils
import kotlin.math.max

class MainMessageFragment : BaseBindingFragment<FragmentMainMsgBinding, MainMessagePresenter>(), OnRefreshListener {

    override fun onCreateViewBinding(layoutInflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): FragmentMainMsgBinding = FragmentMainMsgBinding.inflate(layoutInflater, container, attachToRoot)

    override fun createPresenter(): MainMessagePresenter = MainMessagePresenter(this)

    override fun initView() {
        initTab()
        initViewPager()

        // The top padding is the larger of 30dp in pixels and the status bar height. For example,
        // 90 px against a 72 px status bar gives 90.
        rootView.setPadding(0,
                max(DensityUtil.dp2px(30f), NotchStatusBarUtils.getStatusBarHeight(context)),0,0)
    }

    override fun initData() {}

    private fun initTab() {
        val popupBinding = PopupRecommendDiscoveryMainBinding.inflate(layoutInflater, null, false)
        val popupContentView: View = popupBinding.root
        val popupWindow = PopupWindow(popupContentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        popupWindow.isOutsideTouchable = true
        popupWindow.setBackgroundDrawable(ColorDrawable(0xffffff))
        // Tapping the popup's background closes the popup and shows the tab strip again.
        popupBinding.backgroundIV.setOnClickListener {
            popupWindow.dismiss()
            binding.tabRV.visibility = View.VISIBLE
        }
        popupWindow.animationStyle = R.style.popup_fade_in_and_fade_out

        // The tab titles are listed in the same order as TAB_CONTENT_CLASS, so tab i and page i
        // refer to the same fragment.
        val tabAdapter = TabAdapter(context, binding.tabRV, binding.viewPager, listOf(
                TabAdapter.TabItem("动态", false),
                TabAdapter.TabItem("消息", false)))
        tabAdapter.listener = object : TabAdapter.Listener {
            override fun onSelected(position: Int) {
                if (tabAdapter.items[position].isHasMore) {
                }
            }

            override fun onDoubleClick(position: Int) {}

            override fun onChecked(position: Int) {}
        }
        binding.tabRV.adapter = tabAdapter
    }

    private fun initViewPager() {
        // childFragmentManager makes this fragment, not the activity, the owner of the page
        // fragments.
        binding.viewPager.adapter = MainMessagePageAdapter(childFragmentManager, requireContext())
    }

    /**
     * Does nothing when no page has become primary yet, or when the current page does not
     * implement OnRefreshListener. The cast relies on initViewPager having already run.
     */
    override fun onRefresh() {
        (binding.viewPager.adapter as MainMessagePageAdapter).currentFragment?.let {
            if (it is OnRefreshListener)
                it.onRefresh()
        }
    }

    override fun getContentViewId(): Int = R.layout.fragment_main_msg

    companion object {
        /**
         * Gives the page class for each position, and its size sets the page count.
         */
        val TAB_CONTENT_CLASS: Array<Class<*>> = arrayOf(DynamicFragment::class.java, MessageFragment::class.java)
    }
}
