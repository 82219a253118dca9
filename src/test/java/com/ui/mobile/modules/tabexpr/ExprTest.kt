/*
 * Tests MainActivity's Experience tab. expr finds that tab's view, page finds the category
 * fragment on screen by the tag that ViewPager's FragmentPagerAdapter gives,
 * "android:switcher:<pager id>:<position>", and names reads titles only from rows that are laid
 * out. tapTab scrolls the tab strip, touches a tab and lays out twice. The tests cover loading
 * more by pulling, refreshing by tapping the tab again, opening an article, its video and its
 * author, the categories in turn, and re-sorting through the popup, also after recreation.
 */
package com.ui.mobile.modules.tabexpr

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.ui.mobile.AppTest
import com.ui.mobile.R
import com.ui.mobile.common.detailpage.DetailActivity
import com.ui.mobile.common.detailpage.row
import com.ui.mobile.common.entity.WorkVideoModel
import com.ui.mobile.main.MainActivity
import com.ui.mobile.modules.tabmine.personCard.PersonCardActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class ExprTest : AppTest() {
    /** Taps the category tab at [i], scrolling the tab strip to it first. */
    private fun tapTab(main: Activity, i: Int) {
        val tabs = expr(main).findViewById<RecyclerView>(R.id.tabRV)
        // Scrolling first lets findViewByPosition return the tab's view once it is laid out.
        tabs.scrollToPosition(i); layout(main)
        touch(tabs.layoutManager!!.findViewByPosition(i)!!)
        // After the load, two layout passes place the new rows before they are read.
        driver.run(1500); layout(main); layout(main)
    }

    /** The Experience tab's view (Discovery's tab strip and pager share its ids). */
    private fun expr(main: Activity): View = (main as MainActivity).supportFragmentManager.fragments
        .first { it is MainExperimentFragment }.requireView()

    /** The category page shown, as the pager's fragment manager holds it. */
    private fun page(main: Activity): View {
        val fragment = (main as MainActivity).supportFragmentManager.fragments.first { it is MainExperimentFragment }
        val pager = fragment.requireView().findViewById<ViewPager>(R.id.viewPager)
        // The !! fails the test if the pager has not made the fragment for its current item.
        return fragment.childFragmentManager.findFragmentByTag("android:switcher:${pager.id}:${pager.currentItem}")!!.requireView()
    }

    /** Titles of the articles the current category shows. */
    private fun names(main: Activity): List<String> {
        val list = page(main).findViewById<RecyclerView>(R.id.recyclerView)
        // Only attached children are read, and mapNotNull skips rows that have no tv_name view.
        return (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.tv_name)?.text?.toString() }
    }

    private fun openExperience(): MainActivity {
        val main = login()
        main.findViewById<View>(R.id.exprTabView).performClick()
        driver.run(1500)
        // Two layout passes after the 1500 ms let the first category page lay out its rows.
        layout(main); layout(main)
        return main
    }

    @Test
    fun `E1 to E4 browse the categories, refresh, load more, re-sort, open an article and its author, W10 its video`() {
        // Pages of 1 make each load add exactly one article.
        backend.pageSize = 1
        val main = openExperience()
        assertEquals(listOf("从零开始画节气插画"), names(main))
        // An upward pull of 600 loads the next page, taking the list from one title to two.
        pull(page(main).findViewById(R.id.refreshLayout), -600f)
        driver.run(1500); layout(main)
        assertEquals(listOf("从零开始画节气插画", "设计走查的五个习惯"), names(main))
        // A second tap on the selected tab refreshes the page back to its first page.
        main.findViewById<View>(R.id.exprTabView).performClick()
        driver.run(1500); layout(main)
        assertEquals(listOf("从零开始画节气插画"), names(main))
        pull(page(main).findViewById(R.id.refreshLayout), -600f)
        driver.run(1500); layout(main)
        // E3 and E4: an article opens its detail, its author's avatar the person card.
        val item = page(main).findViewById<RecyclerView>(R.id.recyclerView).getChildAt(0)
        item.performClick()
        val detail = driver.run(1500)!!
        assertEquals(DetailActivity::class.java, detail.javaClass)
        // W10: the article's video asks for a viewer of its address; with none on the phone, a toast says so.
        val video = row(detail as DetailActivity) { it is WorkVideoModel }
        video.performClick()
        // No installed activity handles the view intent, so the toast reports the failure.
        assertEquals("链接错误或无浏览器", toast())
        // Registering an activity that handles http views gives the next tap somewhere to go.
        val browser = ComponentName("org.example.browser", "org.example.browser.Main")
        shadowOf(driver.app.packageManager).addActivityIfNotPresent(browser)
        shadowOf(driver.app.packageManager).addIntentFilterForActivity(browser,
            IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("http") })
        video.performClick()
        val chooser = shadowOf(driver.app).nextStartedActivity
        // The app starts a chooser; the intent it wraps points to backend's address plus
        // h5/work/2101.
        assertEquals(backend.url() + "h5/work/2101", chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.dataString)
        detail.finish(); driver.run(300)
        // The same row view is used again for the avatar after the detail has been finished.
        item.findViewById<View>(R.id.iv_author_head).performClick()
        val card = driver.run(1500)!!
        assertEquals(PersonCardActivity::class.java, card.javaClass)
        assertEquals("林小设", card.findViewById<TextView>(R.id.userNameTV).text.toString())
        card.finish(); driver.run(300); layout(main)
        // Tabs 1 to 6 are visited with pages of 1, so each shows at most one title, and categories
        // 3 and 5 show none.
        val shown = (1 until 7).map { tapTab(main, it); names(main) }
        assertEquals(listOf(listOf("从零开始画节气插画"), listOf("设计走查的五个习惯"), listOf(), listOf("对话一位独立插画师"),
            listOf(), listOf("界面设计趋势观察")), shown)
        // E2: the selected first tab opens its popup; "最热" re-sorts that page over every article.
        backend.pageSize = 10
        // The first tap selects tab 0, and the second tap, on the selected tab, opens its popup.
        tapTab(main, 0); tapTab(main, 0)
        val fragment = main.supportFragmentManager.fragments.first { it is MainExperimentFragment } as MainExperimentFragment
        assertTrue(fragment.popupWindow!!.isShowing)
        fragment.popupWindow!!.contentView.findViewById<View>(R.id.rb_hot).performClick()
        driver.run(1500); layout(main)
        assertFalse(fragment.popupWindow!!.isShowing)
        // The first tab's title becomes the chosen sort.
        assertEquals("最热", fragment.adapter!!.items[0].title)
        assertEquals(listOf("从零开始画节气插画", "设计走查的五个习惯", "界面设计趋势观察", "对话一位独立插画师"), names(main))
    }

    @Test
    fun `E2 after a rotation the categories keep their types and the popup re-sorts the page shown`() {
        // recreate stands for a rotation; the waiting and two layout passes let the new activity
        // rebuild its tabs and pages before use.
        val main = driver.recreate(openExperience()) as MainActivity
        driver.run(1500); layout(main); layout(main)
        tapTab(main, 1)
        assertEquals(listOf("从零开始画节气插画"), names(main))
        // As in the first test, the second tap on tab 0 opens the popup, now on the recreated
        // fragment.
        tapTab(main, 0); tapTab(main, 0)
        val fragment = main.supportFragmentManager.fragments.first { it is MainExperimentFragment } as MainExperimentFragment
        fragment.popupWindow!!.contentView.findViewById<View>(R.id.rb_hot).performClick()
        driver.run(1500); layout(main)
        assertEquals(listOf("从零开始画节气插画", "设计走查的五个习惯", "界面设计趋势观察", "对话一位独立插画师"), names(main))
    }
}
