/*
 * Builds one search page for each class in SearchActivity.CLASS_FRAGMENTS. It also remembers each
 * fragment it creates by position, so SearchActivity.search can reach the one on screen.
 */
package com.ui.mobile.modules.tabdisc.search

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class SearchPagerAdapter(
        fm: FragmentManager,
        private val mContext: Context
) :
        FragmentPagerAdapter(fm) {

    var fragments = mutableMapOf<Int, Fragment>()
    override fun getItem(position: Int): Fragment {
        val f = Fragment.instantiate(mContext, SearchActivity.CLASS_FRAGMENTS[position].name)
        // Replaces any earlier entry for this position.
        fragments[position] = f
        return f
    }

    override fun getCount(): Int {
        return SearchActivity.CLASS_FRAGMENTS.size
    }
}
