/*
 * Supplies the pages of MainMessageFragment's pager by instantiating the class at each position of
 * TAB_CONTENT_CLASS. It also records the fragment the pager marks as primary, so the host can
 * forward refresh requests to it.
 */
package com.ui.mobile.modules.tabmesg

import android.content.Context
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.ui.mobile.modules.tabmesg.MainMessageFragment.Companion.TAB_CONTENT_CLASS

/**
 *
 * page adapter
 */

class MainMessagePageAdapter(fm: FragmentManager, private val mContext: Context)
    : FragmentPagerAdapter(fm) {

    var currentFragment: Fragment? = null

    override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
        currentFragment = `object` as Fragment
        super.setPrimaryItem(container, position, `object`)
    }

    /**
     * Fragment.instantiate creates the page by class name, so each page class needs a public
     * no-argument constructor.
     */
    override fun getItem(position: Int): Fragment =
        Fragment.instantiate(mContext, TAB_CONTENT_CLASS[position].name)

    override fun getCount(): Int = TAB_CONTENT_CLASS.size
}
