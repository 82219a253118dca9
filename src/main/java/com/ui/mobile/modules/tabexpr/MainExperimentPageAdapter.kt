package com.ui.mobile.modules.tabexpr

import android.content.Context
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class MainExperimentPageAdapter(fm: FragmentManager, private val mContext: Context) :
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
        // Returns the shared companion instances, so valid positions are 0 to 6.
        return MainExperimentFragment.TAB_CONTENT_CLASS[i]
    }

    override fun getCount(): Int {
        return MainExperimentFragment.TAB_CONTENT_CLASS.size
    }
}
