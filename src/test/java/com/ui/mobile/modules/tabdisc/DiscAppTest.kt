package com.ui.mobile.modules.tabdisc

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.ui.mobile.AppTest
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.ui.mobile.R
import com.ui.mobile.main.MainActivity
import org.junit.Before

/** Helpers of the main-screen, Discovery and search tests. */
abstract class DiscAppTest : AppTest() {

    /** The feed order lives in a static field, which a new process starts afresh. */
    @Before
    fun freshOrder() {
        MainDiscoveryFragment.label = "HOME"
    }

    /** Lets the refresh layout's load, which the stand-in answers in real time, come to its end. */
    fun settle(refresh: SmartRefreshLayout) = repeat(50) { if (refresh.state != RefreshState.None) driver.run(100) }

    /** The row at [position] of the list, after a layout. */
    fun row(activity: Activity, list: RecyclerView, position: Int): View = row(activity.window.decorView, list, position)

    fun row(root: View, list: RecyclerView, position: Int): View {
        driver.layout(root)
        list.scrollToPosition(position)
        driver.layout(root)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    fun discovery(main: MainActivity) =
        main.supportFragmentManager.fragments.filterIsInstance<MainDiscoveryFragment>().first()

    /** The Discovery sub-tab page of class [cls]. */
    fun <T : Fragment> page(main: MainActivity, cls: Class<T>): T =
        discovery(main).childFragmentManager.fragments.filterIsInstance(cls).first()

    fun list(fragment: Fragment): RecyclerView = fragment.requireView().findViewById(R.id.recycler)

    /** The titles the feed list shows. */
    fun titles(activity: Activity, list: RecyclerView): List<String> {
        layout(activity)
        return (0 until list.adapter!!.itemCount).map {
            row(activity, list, it).findViewById<android.widget.TextView>(R.id.titleTV).text.toString()
        }
    }

    /** Taps a Discovery sub-tab (a touch, as the tab strip reads touches) and lets the tap settle. */
    fun tapTab(main: MainActivity, position: Int, times: Int = 1) {
        val tabs = discovery(main).requireView().findViewById<RecyclerView>(R.id.tabRV)
        repeat(times) { touch(row(main, tabs, position)) }
        driver.run(1500)
    }

    /** The title of the first Discovery sub-tab. */
    fun tabTitle(main: MainActivity): CharSequence {
        val tabs = discovery(main).requireView().findViewById<RecyclerView>(R.id.tabRV)
        return (row(main, tabs, 0) as android.widget.TextView).text
    }
}
