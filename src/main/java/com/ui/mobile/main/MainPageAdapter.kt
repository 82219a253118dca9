/*
 * Feeds the activity's prebuilt fragment list to ViewPager2 instead of creating new fragments. The
 * item count and order follow that list, and each createFragment call also passes its position to
 * the tab bar's setRefreshListener.
 */
package com.ui.mobile.main

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.ui.mobile.main.view.MainTabBar

class MainPageAdapter(
    activity: MainActivity,
    private val fragments: List<Fragment>,
    private val mContext: Context,
    private val mainTabBar: MainTabBar
) :
    FragmentStateAdapter(activity) {

    override fun getItemCount(): Int {
        return fragments.size
    }

    override fun createFragment(position: Int): Fragment {
        return getFragment(position)
    }

    private fun getFragment(position: Int): Fragment {
        val fragment = fragments[position]
        mainTabBar.setRefreshListener(position)
        return fragment
    }

}
