/*
 * Tests the search screen opened from Discovery's search button. The helpers type a keyword and
 * press Enter, find a result fragment by class, read one TextView from every row through
 * DiscAppTest.row, and switch result tabs by touch; positions 1 to 3 reach the article,
 * inspiration and designer tabs, with works as the first. Results and follow data come from
 * backend. The tests cover hot keywords, suggestions while typing, the type filter, the screens
 * that results open, and following, including the recommended-designer popup shown to a user who
 * follows nobody.
 */
package com.ui.mobile.modules.tabdisc

import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.ui.mobile.R
import com.ui.mobile.common.detailpage.DetailActivity
import com.ui.mobile.modules.tabdisc.search.SearchActivity
import com.ui.mobile.modules.tabdisc.search.tabs.searcharticle.SearchArticleFragment
import com.ui.mobile.modules.tabdisc.search.tabs.searchdesigner.SearchDesignerFragment
import com.ui.mobile.modules.tabdisc.search.tabs.searchinsp.SearchInspirationFragment
import com.ui.mobile.modules.tabdisc.search.tabs.searchworks.SearchWorksFragment
import com.ui.mobile.modules.tabinsp.inspdetail.InspJumperActivity
import com.ui.mobile.modules.tabmine.personCard.PersonCardActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import com.ui.mobile.main.MainActivity
import com.ui.mobile.modules.tabdisc.tabs.tabCare.CareFragment

class SearchTest : DiscAppTest() {

    private fun openSearch(): SearchActivity {
        val main = login()
        discovery(main).requireView().findViewById<View>(R.id.searchBtn).performClick()
        val search = driver.run()
        // The message names the screen actually reached when it is not SearchActivity.
        assertTrue("search screen, not $search", search is SearchActivity)
        return search as SearchActivity
    }

    /** Types the keyword and presses Enter, as the keyboard does. */
    private fun enter(search: SearchActivity, keyword: String) {
        val field = search.findViewById<EditText>(R.id.searchET)
        field.setText(keyword)
        // Both halves of the key press are sent, as a real keyboard sends them.
        field.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        field.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER))
        // The 1500 ms let the search request answer and the result lists fill.
        driver.run(1500)
    }

    /**
     * The first fragment of that class held by the search screen's own fragment manager.
     */
    private fun <T : Fragment> tab(search: SearchActivity, cls: Class<T>): T =
        search.supportFragmentManager.fragments.filterIsInstance(cls).first()

    private fun results(fragment: Fragment): RecyclerView = fragment.requireView().findViewById(R.id.recyclerView)

    private fun texts(search: SearchActivity, list: RecyclerView, id: Int) = texts(search.window.decorView, list, id)

    /**
     * row lays out and scrolls to each position in turn, so rows below the visible area are read
     * too.
     */
    private fun texts(root: View, list: RecyclerView, id: Int) =
        (0 until list.adapter!!.itemCount).map { row(root, list, it).findViewById<TextView>(id).text.toString() }

    /** Touches a tab of the search screen's tab strip. */
    private fun switchTo(search: SearchActivity, position: Int) {
        touch(row(search, search.findViewById(R.id.tabRV), position))
        driver.run(1500)
    }

    @Test
    fun `D10 hot keywords and suggestions while typing`() {
        val search = openSearch()
        val hot = search.findViewById<RecyclerView>(R.id.hotRecycler)
        // The hot keywords are listed in the order that backend gives them.
        assertEquals(listOf("插画", "UI", "节气", "配色", "图标"), texts(search, hot, R.id.hotKeyTV))
        // Only setText, without Enter: typing alone asks for suggestions, which appear within 1000
        // ms.
        search.findViewById<EditText>(R.id.searchET).setText("节")
        driver.run(1000)
        val words = search.findViewById<RecyclerView>(R.id.wordRecycler)
        assertEquals(View.VISIBLE, words.visibility)
        val suggested = texts(search, words, R.id.wordTV)
        // The message shows the whole list if any suggestion lacks the typed character.
        assertTrue(suggested.toString(), suggested.isNotEmpty() && suggested.all { "节" in it })
        // a suggestion searches it
        row(search, words, 0).performClick()
        driver.run(1500)
        // Searching hides both the suggestions and the hot block, puts the chosen word in the
        // field and fills the works tab.
        assertEquals(View.GONE, words.visibility)
        assertEquals(View.GONE, search.findViewById<View>(R.id.hotLL).visibility)
        assertEquals(suggested[0], search.findViewById<EditText>(R.id.searchET).text.toString())
        assertTrue(texts(search, results(tab(search, SearchWorksFragment::class.java)), R.id.tv_name).isNotEmpty())
    }

    @Test
    fun `D11 search works, filter them and open one`() {
        val search = openSearch()
        // a hot keyword searches it
        row(search, search.findViewById(R.id.hotRecycler), 0).performClick()
        driver.run(1500)
        val works = tab(search, SearchWorksFragment::class.java)
        // The first hot keyword matches a single work.
        assertEquals(listOf("“末伏”节气插画"), texts(search, results(works), R.id.tv_name))
        // A character common to many titles widens the result list to three works.
        enter(search, "的")
        assertEquals(listOf("“末伏”节气插画", "音乐App界面设计", "品牌视觉提案"), texts(search, results(works), R.id.tv_name))
        // the type filter: its header chip opens the choices
        val header = works.requireView().findViewById<RecyclerView>(R.id.rv_search_header)
        // Header row 1 is the type chip; choice 2 in the list checked below is the "UI" type.
        row(search, header, 1).performClick()
        val choices = works.requireView().findViewById<RecyclerView>(R.id.rv_search_params_selector)
        assertEquals(listOf("全部类型", "插画", "UI", "平面"), texts(search, choices, R.id.tv_param_item))
        row(search, choices, 2).performClick()
        driver.run(1500)
        // The chip then shows the chosen type, and only the works of that type remain.
        assertEquals("UI", row(search, header, 1).findViewById<TextView>(R.id.tv_param_item).text.toString())
        assertEquals(listOf("音乐App界面设计"), texts(search, results(works), R.id.tv_name))
        row(search, results(works), 0).performClick()
        // A work opens DetailActivity; it is finished so the same result list can be used for the
        // author check.
        assertTrue(driver.run() is DetailActivity)
        driver.current!!.finish()
        assertEquals("阿青", authorCard(search, results(works)))
    }

    /** Taps the first result's avatar and gives the name on the card it opens. */
    private fun authorCard(search: SearchActivity, list: RecyclerView): String {
        // The avatar of row 0 opens the author's person card.
        row(search, list, 0).findViewById<View>(R.id.iv_author_head).performClick()
        val card = driver.run()!!
        assertTrue("$card", card is PersonCardActivity)
        // The card is finished and the driver run before the name is returned, so the search
        // screen is in front again for the next step.
        return card.findViewById<TextView>(R.id.userNameTV).text.toString().also { card.finish(); driver.run() }
    }

    @Test
    fun `D12 D13 search articles and inspirations`() {
        val search = openSearch()
        enter(search, "插画")
        // The keyword is entered once and carries over when the tab is switched afterwards.
        switchTo(search, 1)
        val articles = tab(search, SearchArticleFragment::class.java)
        assertEquals(listOf("从零开始画节气插画", "对话一位独立插画师"), texts(search, results(articles), R.id.tv_name))
        row(search, results(articles), 0).performClick()
        assertTrue(driver.run() is DetailActivity)
        driver.current!!.finish()
        assertEquals("林小设", authorCard(search, results(articles)))
        // A new keyword is searched while the article tab is shown, and then the inspiration tab
        // is opened.
        enter(search, "配色")
        switchTo(search, 2)
        val insps = results(tab(search, SearchInspirationFragment::class.java))
        assertEquals(1, insps.adapter!!.itemCount)
        row(search, insps, 0).findViewById<View>(R.id.inspWorkImg).performClick()
        // The image tap is checked through the intent Robolectric recorded, without running the
        // started activity.
        assertEquals(InspJumperActivity::class.java.name, shadowOf(driver.app).nextStartedActivity.component!!.className)
    }

    @Test
    fun `D14 search designers and follow one`() {
        val search = openSearch()
        enter(search, "设计")
        switchTo(search, 3)
        val designers = results(tab(search, SearchDesignerFragment::class.java))
        assertEquals(listOf("阿青", "周周"), texts(search, designers, R.id.userNameTV))
        // The account with id 1001 does not follow designer 1004 before the tap.
        assertTrue("1004" !in backend.followsOf("1001"))
        row(search, designers, 1).findViewById<View>(R.id.concernBtn).performClick()
        driver.run(1000)
        // The follow button of row 1 adds 1004 to the follows of 1001 within 1000 ms.
        assertTrue("1004" in backend.followsOf("1001"))
        row(search, designers, 1).performClick()
        assertTrue(driver.run() is PersonCardActivity)
    }

    @Test
    fun `D4 follow recommended designers at once when following nobody`() {
        val search = openSearch()
        enter(search, "阿青")
        switchTo(search, 3)
        // The follow button of the first designer result, tapped while the account follows nobody.
        row(search, results(tab(search, SearchDesignerFragment::class.java)), 0).findViewById<View>(R.id.concernBtn).performClick()
        driver.run(1000)
        // The follows of 1001 stay empty after that tap.
        assertEquals(emptySet<String>(), backend.followsOf("1001"))
        search.findViewById<View>(R.id.cancelBtn).performClick()
        val main = driver.run() as MainActivity
        // Opening the followed sub-tab while following nobody shows a popup of recommended
        // designers, read through Robolectric's latest popup window.
        tapTab(main, 1)
        val popup = shadowOf(driver.app).latestPopupWindow.contentView
        val people = popup.findViewById<RecyclerView>(R.id.recycler)
        val names = texts(popup, people, R.id.userNameTV)
        assertEquals(listOf("木子", "阿青", "周周", "新人小白"), names)
        // all are chosen; with none chosen the popup refuses, then all but the first are followed
        for (i in names.indices) row(popup, people, i).findViewById<View>(R.id.careRL).performClick()
        popup.findViewById<View>(R.id.submitBtn).performClick()
        driver.run(500)
        assertEquals("至少选择一位设计师", toast())
        assertEquals(emptySet<String>(), backend.followsOf("1001"))
        // Rows 1 to 3 are chosen again; the submit below then follows exactly ids 1002, 1004 and
        // 1005.
        for (i in 1 until names.size) row(popup, people, i).findViewById<View>(R.id.careRL).performClick()
        popup.findViewById<View>(R.id.submitBtn).performClick()
        driver.run(1500)
        assertEquals(setOf("1002", "1004", "1005"), backend.followsOf("1001"))
        // After the follows, the followed feed has more than one row.
        assertTrue(list(page(main, CareFragment::class.java)).adapter!!.itemCount > 1)
    }
}
