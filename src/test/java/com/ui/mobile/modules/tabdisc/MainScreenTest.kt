/*
 * Checks MainActivity's bottom tab bar. shown lays out the screen, keeps the fragments that are
 * resumed, shown and of a tab class, requires exactly one, and requires it to match ViewPager2's
 * current item, so both a wrong page and two visible pages fail. The tests cover switching tabs,
 * refreshing the recommended page by tapping the current tab (also after recreation), leaving only
 * on the second back press, and jumping to the Mine tab by RxBus or by the intent from
 * jumpToUserCenter.
 */
package com.ui.mobile.modules.tabdisc

import android.content.Intent
import androidx.viewpager2.widget.ViewPager2
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import android.os.Looper
import com.ui.mobile.R
import com.ui.mobile.main.MainActivity
import com.ui.mobile.modules.tabdisc.tabs.tabRecommend.RecommendFragment
import com.ui.mobile.modules.tabexpr.MainExperimentFragment
import com.ui.mobile.modules.tabinsp.MainInspirationFragment
import com.ui.mobile.modules.tabmesg.MainMessageFragment
import com.ui.mobile.modules.tabmine.MainMineFragment
import com.ui.mobile.utils.rxbus.RxBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import com.ui.mobile.utils.jumpToUserCenter
import org.robolectric.Shadows.shadowOf

class MainScreenTest : DiscAppTest() {
    /**
     * tabIds and tabClasses are parallel lists in pager order: shown compares
     * tabClasses[pager.currentItem], so both must change together.
     */
    private val tabIds = listOf(R.id.discTabView, R.id.exprTabView, R.id.inspTabView, R.id.mesgTabView, R.id.mineTabView)
    private val tabClasses = listOf(MainDiscoveryFragment::class.java, MainExperimentFragment::class.java,
        MainInspirationFragment::class.java, MainMessageFragment::class.java, MainMineFragment::class.java)

    private fun shown(main: MainActivity): Class<*> {
        val pager = main.findViewById<ViewPager2>(R.id.mainTabViewPager)
        layout(main)
        // A fragment passes only if it is resumed, its view is shown and its class is one of the
        // five tabs.
        val visible = main.supportFragmentManager.fragments.filter { it.isResumed && it.view?.isShown == true && it::class.java in tabClasses }
        assertEquals(1, visible.size)
        assertEquals(tabClasses[pager.currentItem], visible[0]::class.java)
        return visible[0]::class.java
    }

    @Test
    fun `M1 the five tabs show their pages`() {
        val main = login()
        assertEquals(MainDiscoveryFragment::class.java, shown(main))
        // The order visits every other tab and ends on 0, so the return to Discovery is checked as
        // well.
        for (i in listOf(1, 2, 3, 4, 0)) {
            click(main, tabIds[i])
            assertEquals(tabClasses[i], shown(main))
        }
    }

    @Test
    fun `M2 tapping the current tab again refreshes its page`() {
        val main = login()
        val refresh = page(main, RecommendFragment::class.java).requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        // The initial load must end first, or the state would not be None before the tap.
        settle(refresh)
        assertEquals(RefreshState.None, refresh.state)
        main.findViewById<android.view.View>(R.id.discTabView).performClick()
        // idle runs only the tasks already due, so the state read next is the one right after the
        // tap.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(RefreshState.Refreshing, refresh.state)
        settle(refresh)
        assertEquals(RefreshState.None, refresh.state)
    }

    @Test
    fun `M2 after a rotation, tapping the current tab again still refreshes its page`() {
        // recreate replaces the activity as a rotation does; the returned instance is the one used
        // from here on, and run lets it finish starting.
        val main = driver.recreate(login()) as MainActivity
        driver.run()
        val refresh = page(main, RecommendFragment::class.java).requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        settle(refresh)
        main.findViewById<android.view.View>(R.id.discTabView).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(RefreshState.Refreshing, refresh.state)
    }

    @Test
    fun `M3 back twice leaves, back once only warns`() {
        val main = login()
        main.onBackPressed()
        // The first back press only shows the warning toast and leaves the screen open.
        assertEquals("再次点击退出", toast())
        assertFalse(main.isFinishing)
        main.onBackPressed()
        assertTrue(main.isFinishing)
    }

    @Test
    fun `M4 jump to a tab by the bus tag or the intent extra`() {
        val main = login()
        // The post carries the Mine fragment class as the event, with MainActivity's class name as
        // its tag.
        RxBus.getDefault().post(MainMineFragment::class.java, MainActivity::class.java.name)
        driver.run(300)
        assertEquals(MainMineFragment::class.java, shown(main))
        // jumpToUserCenter brings the running main screen to the front: Android hands it the intent.
        click(main, R.id.discTabView)
        main.jumpToUserCenter()
        // Robolectric only records the started intent, so the test hands it over itself by calling
        // the protected onNewIntent through reflection.
        val intent = shadowOf(driver.app).nextStartedActivity
        MainActivity::class.java.getDeclaredMethod("onNewIntent", Intent::class.java).apply { isAccessible = true }.invoke(main, intent)
        driver.run(300)
        assertEquals(MainMineFragment::class.java, shown(main))
    }
}
