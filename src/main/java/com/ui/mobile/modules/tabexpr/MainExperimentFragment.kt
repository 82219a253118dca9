/*
 * Builds a tabbed screen: a tab strip drives a view pager of seven category pages, and a
 * full-screen popup lets the user switch the first tab's content type. Tapping a tab flagged as
 * having more options takes a screenshot, blurs it behind the popup and opens the popup. Picking a
 * radio option there sets the type of page 0, refreshes that page, renames tab 0 and closes the
 * popup. Outside refresh requests go to whichever page the pager currently shows.
 */
package com.ui.mobile.modules.tabexpr

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import com.blankj.utilcode.util.ImageUtils
import com.ui.mobile.R
import com.ui.mobile.base.BaseBindingFragment
import com.ui.mobile.common.TabAdapter
import com.ui.mobile.databinding.FragmentMainExprBinding
import com.ui.mobile.databinding.PopupRecommendExperimentMainBinding
import com.ui.mobile.main.view.tabs.OnRefreshListener
import com.ui.mobile.modules.tabexpr.recommend.ExprRecommendFragment
import com.ui.mobile.utils.UIScreenUtils

import notchtools.geek.com.notchtools.helper.DensityUtil
import notchtools.geek.com.notchtools.helper.NotchStatusBarUtils

class MainExperimentFragment : BaseBindingFragment<FragmentMainExprBinding, MainExperimentPresenter>(),
    OnRefreshListener {

    /**
     * Set in initTab. The listeners use it with !!, so they must only fire after initTab has run.
     */
    var adapter: TabAdapter? = null
    private var popupViewBinding: PopupRecommendExperimentMainBinding? = null
    var popupView: View? = null
    /**
     * Created in initPopup. The tab listener calls it through ?., so a tab tap before initPopup
     * shows nothing instead of crashing.
     */
    var popupWindow: PopupWindow? = null

    /**
     * Array index is the tab position, so the order must match the titles in initTab. Index 0
     * is the page whose type the popup changes. Each fragment holds its own seven pages; the
     * pager's adapter puts the pages that the fragment manager restores in their place.
     */
    val TAB_CONTENT_CLASS = arrayOf(
        ExprRecommendFragment("RECOMD"),
        ExprRecommendFragment("TUTORL"),
        ExprRecommendFragment("EXPR"),
        ExprRecommendFragment("STANDARD"),
        ExprRecommendFragment("INTERVIEW"),
        ExprRecommendFragment("INDUSTRY"),
        ExprRecommendFragment("TREND"),
    )

    /**
     * Only RECOMD, HOT and NEW are written to page 0 by the popup. The other values match the
     * types the array's pages are built with.
     */
    companion object {
        /**
         * 推荐
         */
        val EXP_TYPE_RECOMD = "RECOMD"
        /**
         * 最新
         */
        val EXP_TYPE_NEW = "NEW"
        /**
         * 最热
         */
        val EXP_TYPE_HOT = "HOT"
        /**
         * 教程
         */
        val EXP_TYPE_TUTORL = "TUTORL"
        /**
         * 经验/观点
         */
        val EXP_TYPE_EXPR = "EXPR"
        /**
         * 规范/资料
         */
        val EXP_TYPE_STANDARD = "STANDARD"
        /**
         * 人物访谈
         */
        val EXP_TYPE_INTERVIEW = "INTERVIEW"
        /**
         * 行业资讯
         */
        val EXP_TYPE_INDUSTRY = "INDUSTRY"
        /**
         * 设计趋势
         */
        val EXP_TYPE_TREND = "TREND"
    }


    override fun createPresenter(): MainExperimentPresenter {
        return MainExperimentPresenter(this)
    }

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): FragmentMainExprBinding {
        return FragmentMainExprBinding.inflate(layoutInflater, container, attachToRoot)
    }

    override fun getContentViewId(): Int {
        return R.layout.fragment_main_expr
    }

    /**
     * The tab listener reads the popup only when a tab is tapped, and the popup listener reads the
     * adapter only when an option is checked. Because of that, initTab and initPopup can run in
     * either order.
     */
    override fun initView() {
        initTab()
        initPopup()
        initViewPager()
        // The top padding keeps content clear of the status bar. For example, a 24dp status bar
        // gives 30dp of padding, and a 44dp status bar gives 44dp.
        rootView.setPadding(
            0,
            java.lang.Math.max(DensityUtil.dp2px(30.0f), NotchStatusBarUtils.getStatusBarHeight(context)),
            0,
            0
        )
    }

    private fun initTab() {
        adapter = TabAdapter(
            requireContext(), binding.tabRV, binding.viewPager, listOf(
                TabAdapter.TabItem("推荐", true),
                TabAdapter.TabItem("教程", false),
                TabAdapter.TabItem("经验/观点", false),
                TabAdapter.TabItem("规范/资料", false),
                TabAdapter.TabItem("人物访谈", false),
                TabAdapter.TabItem("行业资讯", false),
                TabAdapter.TabItem("设计趋势", false)
            )
        )
        adapter!!.setListener(object : TabAdapter.Listener {
            override fun onSelected(position: Int) {
                // In the list above, only the first item starts with isHasMore true, so taps on
                // the other six tabs end here.
                if (!adapter!!.items[position].isHasMore) {
                    return
                }
                binding.tabRV.scrollToPosition(0)
                // The strip is hidden only while the shot is taken, so it is left out of the
                // bitmap. It becomes visible again before the popup opens.
                binding.tabRV.visibility = View.INVISIBLE

                // 获取 Activity 的Bitmap
                val bitmap = UIScreenUtils.shotView(context as Activity, R.id.rooterView)

                binding.tabRV.visibility = View.VISIBLE

                // 模糊处理
                popupViewBinding?.backgroundIV?.setImageBitmap(
                    ImageUtils.fastBlur(
                        bitmap,
                        0.15f,
                        10f
                    )
                )

                // 设置当前选中的Tab
                popupWindow?.let { it.contentView!!.findViewById<TextView>(R.id.tv_title) }?.text =
                    adapter!!.items[position].title

                // 显示
                popupWindow?.showAtLocation(rootView, 0, 0, 0)
            }

            override fun onChecked(position: Int) {}
            override fun onDoubleClick(position: Int) {}
        })
        binding.tabRV.adapter = adapter
    }

    private fun initPopup() {
        popupViewBinding = PopupRecommendExperimentMainBinding.inflate(layoutInflater, null, false)
        popupView = popupViewBinding!!.getRoot()

        // 生成一个pop（整个手机屏幕大小，且可点击外部）
        popupWindow = PopupWindow(
            popupView,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // Outside touches only dismiss when a background drawable is set, so the fully transparent
        // ColorDrawable is needed here.
        popupWindow?.isOutsideTouchable = true
        popupWindow?.setBackgroundDrawable(
            ColorDrawable(
                0x00FFFFFF
            )
        )

        // 添加点击事件
        popupViewBinding?.backgroundIV?.setOnClickListener {
            popupWindow?.dismiss()
            // Restores the strip in case the popup is closed without picking an option.
            binding.tabRV.visibility = View.VISIBLE
        }

        // 设置动画
        popupWindow?.setAnimationStyle(R.style.popup_fade_in_and_fade_out)

        // 选择一个item
        popupWindow?.let { it.contentView!!.findViewById<RadioGroup>(R.id.rg_popup) }?.setOnCheckedChangeListener { radioGroup, i ->
            when (i) {
                R.id.rb_hot -> {
                    // The type must be set before onRefresh so that the reload uses the new type.
                    TAB_CONTENT_CLASS[0].mType = EXP_TYPE_HOT
                    TAB_CONTENT_CLASS[0].onRefresh()
                }
                R.id.rb_new -> {
                    TAB_CONTENT_CLASS[0].mType = EXP_TYPE_NEW
                    TAB_CONTENT_CLASS[0].onRefresh()
                }
                R.id.rb_recommend -> {
                    TAB_CONTENT_CLASS[0].mType = EXP_TYPE_RECOMD
                    TAB_CONTENT_CLASS[0].onRefresh()
                }
            }
            // The label shown on tab 0 follows the choice; picking rb_hot, for example, makes tab
            // 0 show that button's text.
            adapter!!.items[0].title =
                (radioGroup.findViewById<View>(i) as RadioButton).text.toString()
            adapter!!.notifyItemChanged(0)

            // dismiss !
            popupWindow?.dismiss()
        }
    }

    private fun initViewPager() {
        binding.viewPager.adapter =
            MainExperimentPageAdapter(childFragmentManager, requireContext(), TAB_CONTENT_CLASS)
        // Keeps one page on each side of the visible page alive.
        binding.viewPager.offscreenPageLimit = 1
    }

    override fun onRefresh() {
        // Returns early when the fragment is detached, because the binding cannot be relied on
        // then.
        if (!isAdded) return
        if (binding.viewPager == null) return
        (binding.viewPager.adapter as MainExperimentPageAdapter).currentFragment?.let {
            if (it is OnRefreshListener) {
                it.onRefresh()
            }
        }
    }

    /**
     * No data is loaded at this level.
     */
    override fun initData() {

    }

}
