package com.ui.mobile.modules.tabexpr

import android.content.Context
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.ui.mobile.modules.tabexpr.recommend.ExprRecommendFragment

class MainExperimentPageAdapter(fm: FragmentManager, private val mContext: Context, private val pages: Array<ExprRecommendFragment>) :
    FragmentPagerAdapter(fm) {
    var currentFragment: Fragment? = null

    override fun setPrimaryItem(
        container: ViewGroup,
        position: Int,
        item: Any
    ) {
        // Recorded before super so that MainExperimentFragment.onRefresh reaches the page now
        // shown.
        currentFragment = item as Fragment
        super.setPrimaryItem(container, position, item)
    }

    override fun getItem(i: Int): Fragment {
        // Returns the fragment's own page instances, so valid positions are 0 to 6.
        return pages[i]
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // A page that the fragment manager restored stands in for the array's, so the popup
        // reaches the page shown.
        return super.instantiateItem(container, position).also { pages[position] = it as ExprRecommendFragment }
    }

    override fun getCount(): Int {
        return pages.size
    }
}
