/*
 * Tests the Inspiration tab by driving its screens and checking what they show against the test
 * backend's recorded state. openInspiration logs in and opens the tab. waterfall reads the shared
 * InspDataManager list. openViewer taps a row to start InspJumperActivity. page and num then reach
 * into the viewer's ViewPager2 pages. driver.run(ms) lets queued work run and returns the screen
 * on top, and layout must follow before rows or pages can be found by position. Because the data
 * manager is shared across tests, closeScreens destroys any viewer still alive after each test.
 */
package com.ui.mobile.modules.tabinsp

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.ui.mobile.AppTest
import com.ui.mobile.R
import com.ui.mobile.common.entity.InspWorkModel
import com.ui.mobile.common.view.dialog.GlobalCommentDialog
import com.ui.mobile.main.MainActivity
import com.ui.mobile.modules.tabinsp.data.InspDataManager
import com.ui.mobile.modules.tabinsp.inspdetail.InspJumperActivity
import com.ui.mobile.modules.tabmine.personCard.PersonCardActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class InspTest : AppTest() {
    /** Ends the test's screens as the process would, so the shared list manager forgets their views. */
    @After
    fun closeScreens() {
        // Only viewers that are not yet destroyed are passed on, so a screen the test already
        // closed is not destroyed a second time.
        driver.activities.filter { it is InspJumperActivity && !it.isDestroyed }.forEach {
            InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(it)
        }
    }


    /**
     * Depth-first walk over the view tree; visibility is checked before type, so a hidden group
     * drops its whole subtree, and an EditText counts as a TextView.
     */
    private fun texts(v: View): List<String> = when {
        v.visibility != View.VISIBLE -> emptyList()
        v is TextView -> listOf(v.text.toString())
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Waits 1500 ms for the first page to arrive and lays out the screen, so rows exist for
     * findViewByPosition.
     */
    private fun openInspiration(): MainActivity {
        val main = login()
        main.findViewById<View>(R.id.inspTabView).performClick()
        driver.run(1500)
        layout(main)
        return main
    }

    /** Names of the works in the waterfall, after the recent header. */
    private fun waterfall(main: Activity): List<String?> {
        layout(main)
        // An entry that is not an InspWorkModel, such as the recent header, maps to null, which is
        // why expected lists start with null.
        return InspDataManager.g().inspListDataSet.map { (it as? InspWorkModel)?.workProfile?.workName }
    }

    /** Taps the waterfall's item at [index] (0 is the recent header) and gives the viewer. */
    private fun openViewer(main: Activity, index: Int): InspJumperActivity {
        val list = main.findViewById<RecyclerView>(R.id.inspRecycleView)
        // The row must already be laid out and attached, or the !! throws.
        val item = list.layoutManager!!.findViewByPosition(index)!!
        item.findViewById<View>(if (index == 0) R.id.recentInspImg else R.id.inspWorkImg).performClick()
        // Throws ClassCastException if the tap left some other screen on top.
        val jumper = driver.run(1500) as InspJumperActivity
        // Lays out, lets work posted during that pass run for 200 ms, then lays out again so views
        // added meanwhile also get positions.
        layout(jumper); driver.run(200); layout(jumper)
        return jumper
    }

    private fun page(jumper: Activity, pos: Int): View {
        val pager = jumper.findViewById<ViewPager2>(R.id.inspViewPager2)
        // ViewPager2 keeps its pages in an inner RecyclerView at child 0; pos is a page index, and
        // the viewer's pages skip the header, so waterfall row n shows as page n - 1.
        return (pager.getChildAt(0) as RecyclerView).layoutManager!!.findViewByPosition(pos)!!
    }

    /**
     * Reads any TextView's text, names as well as counts.
     */
    private fun num(page: View, id: Int) = page.findViewById<TextView>(id).text.toString()

    @Test
    fun `I1 waterfall with recent header, refresh and load more`() {
        // With two works per page, the first load gives the header plus two works, that is 3
        // entries.
        backend.pageSize = 2
        val main = openInspiration()
        val first = listOf(null, "夏日配色灵感", "极简图标一组")
        assertEquals(first, waterfall(main))
        // A positive distance pulls down to refresh; the list afterwards equals the first one, so
        // a refresh replaces the data rather than adding to it.
        pull(main.findViewById(R.id.inspRefreshLayout), 600f)
        driver.run(1500)
        assertEquals(first, waterfall(main))
        // A negative distance pulls up to load more: the next page adds one work, giving 4
        // entries, which the adapter count also shows.
        pull(main.findViewById(R.id.inspRefreshLayout), -600f)
        driver.run(1500)
        assertEquals(first + "手写字体练习", waterfall(main))
        assertEquals(4, main.findViewById<RecyclerView>(R.id.inspRecycleView).adapter!!.itemCount)
    }

    @Test
    fun `I2 viewer turns the page, loads the next one and goes to the author card, I9 panel and back`() {
        backend.pageSize = 2
        val main = openInspiration()
        val jumper = openViewer(main, 1)
        val p = page(jumper, 0)
        assertEquals("夏日配色灵感", num(p, R.id.inspWorkName))
        // I9: a single tap on the image hides the info panel, another shows it again.
        val panel = p.findViewById<View>(R.id.bottomPanel)
        p.findViewById<View>(R.id.inspDetailImg).performClick(); driver.run(1000)
        assertEquals(View.GONE, panel.visibility)
        p.findViewById<View>(R.id.inspDetailImg).performClick(); driver.run(1000)
        assertEquals(View.VISIBLE, panel.visibility)
        val pager = jumper.findViewById<ViewPager2>(R.id.inspViewPager2)
        // Passing false jumps without smooth scrolling, so the move is complete before the run.
        pager.setCurrentItem(1, false)
        driver.run(1500)
        assertEquals("极简图标一组", num(page(jumper, 1), R.id.inspWorkName))
        // The last loaded work asks for the next page, which the viewer then shows.
        assertEquals(3, pager.adapter!!.itemCount)
        pager.setCurrentItem(2, false)
        driver.run(1500); layout(jumper)
        assertEquals("手写字体练习", num(page(jumper, 2), R.id.inspWorkName))
        pager.setCurrentItem(1, false)
        driver.run(1500)
        // The outer pager wraps the work pages; item 1 is the author's card and item 0 goes back
        // to the works.
        val outer = jumper.findViewById<ViewPager>(R.id.wrapperViewPager)
        outer.currentItem = 1
        driver.run(1500); layout(jumper)
        assertTrue(texts(jumper.window.decorView).contains("木子"))
        outer.currentItem = 0
        driver.run(500)
        // The back arrow on a page closes the viewer, leaving MainActivity on top.
        page(jumper, 1).findViewById<View>(R.id.backArrow).performClick()
        assertTrue(driver.run(500) is MainActivity)
    }

    @Test
    fun `I3 to I6 like, collect, follow and comment, and undo`() {
        val main = openInspiration()
        val p = page(openViewer(main, 2), 1)
        assertEquals("极简图标一组", num(p, R.id.inspWorkName))
        val img = p.findViewById<View>(R.id.inspDetailImg)
        // Two clicks with no pause count as a double tap, which likes the work; a single tap only
        // toggles the info panel.
        img.performClick(); img.performClick()
        driver.run(1000)
        assertEquals("1", num(p, R.id.likeNumTV))
        // The work's likers now hold the logged-in account's id; the like button then removes it
        // again.
        assertEquals(setOf("1001"), backend.likers("2202"))
        p.findViewById<View>(R.id.like).performClick(); driver.run(1000)
        assertEquals("0", num(p, R.id.likeNumTV))
        assertEquals(emptySet<String>(), backend.likers("2202"))

        p.findViewById<View>(R.id.keep).performClick(); driver.run(1000)
        assertEquals("1", num(p, R.id.keepNumTv))
        assertEquals(setOf("1001"), backend.collectors("2202"))
        p.findViewById<View>(R.id.keep).performClick(); driver.run(1000)
        assertEquals("0", num(p, R.id.keepNumTv))
        assertEquals(emptySet<String>(), backend.collectors("2202"))

        // The follow button toggles both its label and the backend's follow from the logged-in
        // account to the author's id.
        val follow = p.findViewById<View>(R.id.inspFollowBtn)
        follow.performClick(); driver.run(1000)
        assertEquals("✓关注", num(follow, R.id.inspFollow))
        assertTrue(backend.follows("1001", "1003"))
        follow.performClick(); driver.run(1000)
        assertEquals("关注", num(follow, R.id.inspFollow))
        assertTrue(!backend.follows("1001", "1003"))

        p.findViewById<View>(R.id.comment).performClick(); driver.run(1000)
        // The comment dialog is a fragment of the viewer activity; single() fails if none or
        // several are shown.
        val dialog = (p.context as FragmentActivity).supportFragmentManager.fragments
            .filterIsInstance<GlobalCommentDialog>().single()
        dialog.requireView().findViewById<EditText>(R.id.commentEditText).setText("配色很舒服")
        dialog.requireView().findViewById<View>(R.id.sendComment).performClick(); driver.run(1000)
        assertEquals("评论成功", toast())
        // The comment button's own text becomes the comment count.
        assertEquals("1", num(p, R.id.comment))
        assertEquals(listOf("配色很舒服"), backend.commentTexts("2202"))
    }

    @Test
    fun `I7 save the image, I8 the author's card`() {
        val main = openInspiration()
        val p = page(openViewer(main, 2), 1)
        // A long press shows the save button, which is then tapped.
        p.findViewById<View>(R.id.inspDetailImg).performLongClick(); driver.run(600)
        p.findViewById<View>(R.id.saveButton).performClick(); driver.run(2000)
        assertEquals("保存成功", toast())
        p.findViewById<View>(R.id.inspPortrait).performClick()
        // The !! fails if nothing is on top after the portrait tap.
        val card = driver.run(2000)!!
        layout(card)
        assertEquals(PersonCardActivity::class.java, card.javaClass)
        assertTrue(texts(card.window.decorView).contains("木子"))
    }

    @Test
    fun `I8 the portrait on your own work opens your own centre`() {
        val main = openInspiration()
        // Waterfall row 3 is page 2, a work by the logged-in account.
        val p = page(openViewer(main, 3), 2)
        assertEquals("手写字体练习", num(p, R.id.inspWorkName))
        p.findViewById<View>(R.id.inspPortrait).performClick()
        // The portrait on one's own work returns to the same MainActivity rather than opening a
        // card, and moves its tab pager to item 4.
        assertTrue(driver.run(1500) === main)
        assertEquals(4, main.findViewById<ViewPager2>(R.id.mainTabViewPager).currentItem)
    }
}
