/*
 * Bottom bar that holds five tab views and keeps their selected look in step with a ViewPager2.
 * Tapping a tab moves the pager to that tab's index and selects the tab. When the pager reports a
 * page change, the matching tab is selected and the others are unselected. The order of mTabs must
 * match the fragment list passed to attachToViewPager, because pager positions and
 * setRefreshListener both use the same index for each.
 */
package com.ui.mobile.main.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.ui.mobile.databinding.ViewMainTabBarBinding
import com.ui.mobile.ktx.layoutInflater
import com.ui.mobile.main.view.tabs.AbsMainTabView
import com.ui.mobile.main.view.tabs.OnRefreshListener

class MainTabBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), View.OnClickListener {


    private val TAG: String = MainTabBar::class.java.simpleName
    private var mTabs: Array<AbsMainTabView> = arrayOf()
    private lateinit var binding: ViewMainTabBarBinding
    private var mViewPager: ViewPager2? = null
    private lateinit var fragments: List<Fragment>

    init {
        binding = ViewMainTabBarBinding.inflate(context.layoutInflater, this, true)
        // This order sets each tab's index: 0 is the disc tab and 4 is the mine tab.
        mTabs = arrayOf(
            binding.discTabView,
            binding.exprTabView,
            binding.inspTabView,
            binding.mesgTabView,
            binding.mineTabView
        )
        mTabs.iterator().forEach {
            it.setOnClickListener(this)
        }
    }

    /**
     * 绑定viewPager
     * @param fragments List<androidx.fragment.app.Fragment>
     * @param viewPager ViewPager2
     */
    fun attachToViewPager(fragments: List<Fragment>, viewPager: ViewPager2) {
        this.fragments = fragments
        mViewPager = viewPager
        mViewPager?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // Every other tab is unselected, which resets its selection count to 0.
                mTabs.forEachIndexed { index, mainTabTemplate ->
                    if (index == position) {
                        mainTabTemplate.onSelect()
                    } else {
                        mainTabTemplate.onUnselect()
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })
    }

    override fun onClick(v: View?) {
        // indexOf returns the tab's slot in mTabs, and the jump happens without smooth scrolling.
        // The onSelect call that follows adds to the tab's count, so tapping a tab that is already
        // selected can reach the refresh branch.
        mViewPager?.setCurrentItem(mTabs.indexOf(v), false)
        val template = v as AbsMainTabView
        template.onSelect()
    }


    /**
     * attachToViewPager must run first, because fragments is lateinit. The fragment at this
     * position must implement OnRefreshListener, or the cast throws.
     */
    fun setRefreshListener(position: Int) {
        val fragment = getFragment(position)
        val tabView = mTabs[position]
        tabView.setOnRefreshListener(fragment as OnRefreshListener)
    }

    private fun getFragment(position: Int): Fragment {
        return fragments[position]
    }
}
