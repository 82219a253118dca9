/*
 * Opens another user's card from a work's detail page and checks its counts, tabs and swipeable
 * pages, follow and unfollow, messaging, and the large avatar view. Every test reaches the card
 * the same way: it taps the author portrait in the work-profile row of the detail screen, then
 * runs the driver until the card shows. Follow changes are checked in the backend by user ids, and
 * the new counts on a freshly opened card. The page checks read whichever page the ViewPager has
 * actually placed at its current item, so they depend on layout having run after each change.
 */
package com.ui.mobile.modules.tabmine.personCard

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ui.mobile.AppTest
import com.ui.mobile.R
import com.ui.mobile.common.detailpage.openDetail
import com.ui.mobile.common.detailpage.row
import com.ui.mobile.common.detailpage.texts
import com.ui.mobile.common.entity.WorkProfileModel
import com.ui.mobile.modules.tabmesg.chat.ChatActivity
import com.ui.mobile.modules.tabmine.pictureBrowser.PictureBrowserActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class PersonCardTest : AppTest() {
    /** Logs in as 1004 and opens the card of 1001, the author of the work on the feed. */
    private fun openCard(): PersonCardActivity {
        val detail = openDetail()
        row(detail) { it is WorkProfileModel }.findViewById<View>(R.id.userPortrait).performClick()
        val card = driver.run(2000)
        assertTrue("$card", card is PersonCardActivity)
        // Views have sizes and the pager has placed its pages only after a layout, and both the
        // pager width and page positions are used by the checks.
        layout(card!!)
        return card as PersonCardActivity
    }

    /**
     * The count view's text as a plain string, so it compares directly with expected values such
     * as "2".
     */
    private fun count(card: PersonCardActivity, id: Int) = card.findViewById<TextView>(id).text.toString()

    @Test
    fun `C1 another user's card shows the counts and the works`() {
        val card = openCard()
        val shown = texts(card)
        assertTrue(shown.toString(), shown.contains("林小设") && shown.contains("插画师，喜欢画节气"))
        // 1001 starts with two fans and follows one user.
        assertEquals("2", count(card, R.id.fansCountTV))
        assertEquals("1", count(card, R.id.careCountTV))
        // Either work name is accepted, since the check does not depend on which work is listed
        // first.
        assertTrue(shown.toString(), shown.contains("手写字体练习") || shown.contains("“末伏”节气插画"))
        // A tab shows its page, and a swipe selects the next tab.
        card.findViewById<View>(R.id.personIconExperienceRL).performClick(); driver.run(); layout(card)
        // The experience tab's page holds exactly one work.
        assertEquals(listOf("从零开始画节气插画"), shownPage(card))
        assertTrue(card.findViewById<View>(R.id.personIconExperienceTV).isShown)
        // The screen draws twice, so that the pager's scroll to the tab's page ends before the swipe.
        repeat(2) { card.window.decorView.draw(Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888))) }
        val pager = card.findViewById<ViewPager>(R.id.viewPager)
        // A fake drag to the left by 70% of the pager's width passes the halfway mark, so ending
        // it settles on the next page, and that page's tab becomes the shown one.
        pager.beginFakeDrag(); pager.fakeDragBy(-pager.width * 0.7f); pager.endFakeDrag(); driver.run(); layout(card)
        assertEquals(listOf("手写字体练习"), shownPage(card))
        assertTrue(card.findViewById<View>(R.id.personIconInspirationTV).isShown)
        assertFalse(card.findViewById<View>(R.id.personIconExperienceTV).isShown)
    }

    /** Names on the page that the pager shows or scrolls to. */
    private fun shownPage(card: PersonCardActivity): List<String?> {
        val pager = card.findViewById<ViewPager>(R.id.viewPager)
        // ViewPager places page n at a left edge of n times its width when pages have no margin.
        // With a width of 1080 and current item 1, the child at left 1080 is picked; single fails
        // the test if no child, or more than one, sits there.
        val page = (0 until pager.childCount).map { pager.getChildAt(it) }.single { it.left == pager.currentItem * pager.width }
        // The names come from the adapter's data list, not from the rows on screen.
        return (page.findViewById<RecyclerView>(R.id.recycler).adapter as BaseQuickAdapter<*, *>).data
            .map { (it as WorkProfileModel).workName }
    }

    @Test
    fun `C2 follow and unfollow change the stand-in and the counts`() {
        var card = openCard()
        card.findViewById<View>(R.id.concernBtn).performClick(); driver.run()
        // The follow is checked in the backend as 1004 following 1001.
        assertTrue(backend.follows("1004", "1001"))
        card = reopen(card)
        // The fan count is read on a freshly opened card, and 2 becomes 3 after the follow.
        assertEquals("3", count(card, R.id.fansCountTV))
        card.findViewById<View>(R.id.concernBtn).performClick(); driver.run()
        assertFalse(backend.follows("1004", "1001"))
        card = reopen(card)
        // Unfollowing brings the count back to 2.
        assertEquals("2", count(card, R.id.fansCountTV))
    }

    /** Goes back to the work and opens its author's card again. */
    private fun reopen(card: PersonCardActivity): PersonCardActivity {
        card.finish()
        // With the card finished, the run returns to the detail screen beneath it.
        val detail = driver.run() as com.ui.mobile.common.detailpage.DetailActivity
        row(detail) { it is WorkProfileModel }.findViewById<View>(R.id.userPortrait).performClick()
        val again = driver.run(2000)
        // Requiring a new instance shows the card was opened again, not that the finished one came
        // back.
        assertTrue("$again", again is PersonCardActivity && again !== card)
        return again as PersonCardActivity
    }

    @Test
    fun `C3 message the user`() {
        val card = openCard()
        card.findViewById<View>(R.id.msgBtn).performClick()
        // Messaging leads straight to a chat screen.
        assertTrue(driver.run() is ChatActivity)
    }

    @Test
    fun `C4 view the avatar large, without the change of avatar`() {
        val card = openCard()
        card.findViewById<View>(R.id.userHeaderGIV).performClick()
        val browser = driver.run()
        assertTrue(browser is PictureBrowserActivity)
        // Another user's picture offers no change of avatar.
        assertEquals(View.GONE, browser!!.findViewById<View>(R.id.common_title_menu).visibility)
    }
}
