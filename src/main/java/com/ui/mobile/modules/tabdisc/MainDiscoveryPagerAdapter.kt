/*
 * Supplies the discovery pager with one fragment per CLASS_FRAGMENTS entry, created from its class
 * name, so the page count always matches that array.
 */
package com.ui.mobile.modules.tabdisc

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class MainDiscoveryPagerAdapter(fm: FragmentManager, private val mContext: Context) : FragmentPagerAdapter(fm) {
    override fun getItem(position: Int): Fragment {
        // Fragment.instantiate needs each listed class to have a public no-argument constructor.
        return Fragment.instantiate(mContext, MainDiscoveryFragment.CLASS_FRAGMENTS[position].name)
    }

    override fun getCount(): Int {
        return MainDiscoveryFragment.CLASS_FRAGMENTS.size
    }
}
