/*
 * Tests the Discovery tab's feeds through the DiscAppTest helpers: page finds a sub-tab fragment,
 * list gives its recycler, titles lays out and reads every row, and tapTab touches a tab and waits
 * 1500 ms. Feed content comes from backend, whose pageSize and dropped connections set up the
 * paging and failure cases. The tests cover the order popup, paging and refresh, the followed,
 * newest and great-work feeds, the double-tap refresh and the screens that the cards open.
 */
package com.ui.mobile.modules.tabdisc

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.ui.mobile.R
import com.ui.mobile.main.MainActivity
import com.ui.mobile.common.activity.WebActivity
import com.ui.mobile.common.detailpage.DetailActivity
import com.ui.mobile.modules.tabdisc.tabs.tabCare.CareFragment
import com.ui.mobile.modules.tabdisc.tabs.tabGreatWorkShare.GreatWorkShareFragment
import com.ui.mobile.modules.tabdisc.tabs.tabNews.NewsFragment
import com.ui.mobile.modules.tabdisc.tabs.tabRecommend.RecommendFragment
import com.ui.mobile.modules.tabinsp.inspdetail.detail.InspDetailActivity
import com.ui.mobile.modules.tabmine.personCard.PersonCardActivity
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.Duration

class DiscoveryTest : DiscAppTest() {

    @Test
    fun `D1 D2 the recommended feed in its four orders`() {
        // login returns MainActivity with Discovery in front and the recommended page as its first
        // sub-tab.
        val main = login()
        val rec = page(main, RecommendFragment::class.java)
        val home = listOf("设计师的年度复盘", "“末伏”节气插画", "节气插画大赛", "App图标设计赛", "界面设计走查实战", "插画师的接稿之路")
        assertEquals(home, titles(main, list(rec)))
        // mapOf keeps insertion order, and the homepage order comes last, so the loop ends by
        // switching back and checking that the original titles return.
        val orders = mapOf(R.id.editorRB to listOf("音乐App界面设计"), R.id.normalRB to listOf("品牌视觉提案"),
            R.id.allRB to listOf("“末伏”节气插画", "音乐App界面设计", "品牌视觉提案"), R.id.homepageRB to home)
        for ((choice, expected) in orders) {
            // Tapping the first tab while it is already selected opens the order popup rather than
            // switching pages.
            tapTab(main, 0)
            val popup = discovery(main).popupView!!
            popup.findViewById<android.view.View>(choice).performClick()
            driver.run(1500)
            assertEquals(expected, titles(main, list(rec)))
            // After each choice, the first tab takes the title of the chosen order as the popup
            // shows it.
            assertEquals(popup.findViewById<android.widget.TextView>(R.id.tv_title).text, tabTitle(main))
        }
    }

    @Test
    fun `D1 paging loads the next page and an empty page ends the list`() {
        // With pages of 2, each load adds at most two rows, so paging through the seven newest
        // items takes several steps.
        backend.pageSize = 2
        val main = login()
        tapTab(main, 2)
        val news = page(main, NewsFragment::class.java)
        val refresh = news.requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        assertEquals(2, list(news).adapter!!.itemCount)
        // Each of the four rounds asks for one more page and reads the count after 1500 ms.
        val counts = (1..4).map {
            refresh.autoLoadMore()
            driver.run(1500)
            list(news).adapter!!.itemCount
        }
        // seven newest items: 2, 4, 6, 7, then the empty page ends paging
        assertEquals(listOf(4, 6, 7, 7), counts)
        // autoLoadMore returns false, so the layout refuses a further load once the list has
        // ended.
        assertTrue(!refresh.autoLoadMore())
        // a refresh starts again from the first page
        refresh.autoRefresh()
        driver.run(1500)
        // After the refresh, only the first page of 2 remains.
        assertEquals(2, list(news).adapter!!.itemCount)
    }

    @Test
    fun `D3 the followed feed`() {
        val main = login()
        tapTab(main, 1)
        val care = page(main, CareFragment::class.java)
        assertEquals(listOf("夏日配色灵感", "音乐App界面设计", "天气小组件练习"), titles(main, list(care)))
    }

    @Test
    fun `D5 D6 the newest feed and great-work shares`() {
        val main = login()
        tapTab(main, 2)
        // With the default page size, all seven newest items come on the first page.
        assertEquals(7, list(page(main, NewsFragment::class.java)).adapter!!.itemCount)
        tapTab(main, 3)
        assertEquals(listOf("“末伏”节气插画", "品牌视觉提案"), titles(main, list(page(main, GreatWorkShareFragment::class.java))))
    }

    @Test
    fun `D5 D6 feeds whose first page fails stop their loading`() {
        val main = login()
        // Connections drop before either tab is opened, so the first page each one asks for fails.
        dropConnections()
        tapTab(main, 2)
        tapTab(main, 3)
        // GONE means the loading animation was taken down despite the failure.
        assertEquals(View.GONE, page(main, NewsFragment::class.java).requireView().findViewById<View>(R.id.loadingLAV).visibility)
        assertEquals(View.GONE, page(main, GreatWorkShareFragment::class.java).requireView().findViewById<View>(R.id.loadingLAV).visibility)
    }

    @Test
    fun `D7 a double tap on a sub-tab refreshes it`() {
        val main = login()
        tapTab(main, 3)
        val share = page(main, GreatWorkShareFragment::class.java)
        val refresh = share.requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        val tabs = discovery(main).requireView().findViewById<RecyclerView>(R.id.tabRV)
        // Settling first lets the initial load end; otherwise the state would not be None and the
        // refresh could not be told apart.
        settle(refresh)
        assertEquals(RefreshState.None, refresh.state)
        touch(row(main, tabs, 3))
        // Two touches with no time between them make the double tap.
        touch(row(main, tabs, 3))
        // The strip tells a double tap once 200 ms have passed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
        // After the 250 ms, the layout is refreshing, so the double tap was taken as a refresh
        // request.
        assertEquals(RefreshState.Refreshing, refresh.state)
        settle(refresh)
        assertEquals(RefreshState.None, refresh.state)
    }

    @Test
    fun `D8 D9 open a card and its author, I10 an inspiration's own detail`() {
        val main = login()
        val feed = list(page(main, RecommendFragment::class.java))
        // The kind of card decides the screen: row 1 opens DetailActivity, while rows 0 and 2 open
        // WebActivity.
        row(main, feed, 1).performClick()
        assertTrue(driver.run() is DetailActivity)
        // Each opened screen is finished so that the next tap starts again from the main screen.
        driver.current!!.finish()
        row(main, feed, 0).performClick()
        assertTrue(driver.run() is WebActivity)
        driver.current!!.finish()
        row(main, feed, 2).performClick()
        assertTrue(driver.run() is WebActivity)
        driver.current!!.finish()
        // The author area of row 1, not the row itself, opens the person card.
        row(main, feed, 1).findViewById<android.view.View>(R.id.userRL).performClick()
        assertTrue(driver.run() is PersonCardActivity)
        driver.current!!.finish()
        tapTab(main, 2)
        row(main, list(page(main, NewsFragment::class.java)), 0).performClick()
        // The 1500 ms let the detail load its data before it is laid out and read.
        val insp = driver.run(1500)!!
        assertTrue(insp is InspDetailActivity)
        // The layout makes the loaded name readable from its view.
        layout(insp)
        assertEquals("夏日配色灵感", insp.findViewById<TextView>(R.id.inspWorkName).text.toString())
        // It was liked before: the like button takes the like back.
        assertEquals(setOf("1001"), backend.likers("2201"))
        // One tap removes user 1001 from the likers of item 2201.
        insp.findViewById<View>(R.id.like).performClick(); driver.run(1000)
        assertEquals(emptySet<String>(), backend.likers("2201"))
        insp.findViewById<View>(R.id.backArrow).performClick()
        // The back arrow closes the detail and returns to MainActivity.
        assertTrue(driver.run(500) is MainActivity)
    }
}
