/*
 * Robolectric tests drive the work detail screen end to end: they log in, find a work card in the
 * Discovery feed by its title, tap it, then act on the detail list and check both what is shown
 * and what the backend recorded. The top-level helpers are shared with other test files. views
 * walks a view tree depth-first, and texts collects the text of shown TextViews. tapWork scrolls
 * each feed list until a card's title matches, and row scrolls the detail list to the first
 * matching model so that its view holder exists. sendComment fills the latest dialog. After each
 * tap the tests call driver.run or layout so that queued main-thread work and layout finish before
 * the next lookup.
 */
package com.ui.mobile.common.detailpage

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ui.mobile.AppTest
import com.ui.mobile.R
import com.ui.mobile.common.activity.WebActivity
import com.ui.mobile.common.entity.BaseModel
import com.ui.mobile.common.entity.CommentModel
import com.ui.mobile.common.entity.CommentMoreModel
import com.ui.mobile.common.entity.WorkImageModel
import com.ui.mobile.common.entity.WorkProfileModel
import com.ui.mobile.common.share.ShareActivity
import com.ui.mobile.common.view.photoview.PhotoActivity
import com.ui.mobile.modules.tabdisc.WorksCardRecyclerAdapter
import com.ui.mobile.modules.tabinsp.list.WorkDetailAdapter
import com.ui.mobile.modules.tabinsp.list.viewholder.CustomUrlClickableSpan
import com.ui.mobile.modules.tabmine.personCard.PersonCardActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import android.text.Spanned

/** Finds the views under [root] that [match]. */
fun views(root: View, match: (View) -> Boolean): List<View> =
    (if (match(root)) listOf(root) else emptyList()) +
        ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it), match) } } ?: emptyList())


/**
 * Only TextViews with isShown count, so a view that is hidden, or sits under a hidden parent, is
 * left out; the list is in depth-first order of the decor view.
 */
fun texts(activity: Activity): List<String> =
    views(activity.window.decorView) { it is TextView && it.isShown }.map { (it as TextView).text.toString() }

/** Taps the work [name] on the Discovery feed of [main]; answers the detail screen. */
fun AppTest.tapWork(main: Activity, name: String): DetailActivity {
    // The feed has to be laid out before its lists and adapters are searched.
    layout(main)
    // Every RecyclerView backed by a WorksCardRecyclerAdapter is searched, so a title in any of
    // the feed's lists can be found.
    val lists = views(main.window.decorView) { it is RecyclerView && it.adapter is WorksCardRecyclerAdapter }.map { it as RecyclerView }
    // Pairs each list with each of its adapter positions; for example, lists A and B with 3 and 2
    // items give five pairs, (A,0) to (B,1).
    val rows = lists.flatMap { l -> (0 until l.adapter!!.itemCount).map { l to it } }
    // A RecyclerView binds holders only near what is on screen, so each position is scrolled to
    // and laid out before its holder is asked for; a holder that is still null is dropped by
    // mapNotNull.
    val titleOf = { (l, pos): Pair<RecyclerView, Int> ->
        l.scrollToPosition(pos)
        layout(main)
        l.findViewHolderForAdapterPosition(pos)?.itemView
    }
    // The sequence is lazy, so scrolling stops at the first card whose titleTV text equals name;
    // when none matches, the error lists each list's item count.
    val card = rows.asSequence().mapNotNull(titleOf).firstOrNull { it.findViewById<TextView>(R.id.titleTV)?.text?.toString() == name }
        ?: throw AssertionError("$name not in the feed: ${lists.map { it.adapter!!.itemCount }}")
    card.performClick()
    // driver.run is expected to answer the detail screen the click started; the message names
    // whatever came up instead.
    val detail = driver.run(2000)
    assertTrue("detail, not $detail", detail is DetailActivity)
    layout(detail!!)
    return detail as DetailActivity
}

/** Logs in, then opens the work [name] from the Discovery feed. */
fun AppTest.openDetail(name: String = "“末伏”节气插画", phone: String = "13800000004"): DetailActivity {
    // login answers the main screen; the run after it gives the feed time to load before tapWork
    // searches it.
    val main = login(phone)
    driver.run(2000)
    return tapWork(main, name)
}

/** The row view of the first item of the detail list that [match]es, laid out on screen. */
fun AppTest.row(detail: DetailActivity, match: (BaseModel) -> Boolean): View {
    val list = detail.findViewById<RecyclerView>(R.id.detailContentList)
    // The index of a model in dataList is used directly as the adapter position below.
    val models = (list.adapter as WorkDetailAdapter).dataList
    val pos = models.indexOfFirst(match)
    // indexOfFirst gives -1 when no model matches, and the failure message then prints the whole
    // model list.
    assertTrue("row in $models", pos >= 0)
    // Scrolling and laying out first makes sure a holder is bound at pos; the !! below fails the
    // test if none is.
    list.scrollToPosition(pos)
    layout(detail)
    return list.findViewHolderForAdapterPosition(pos)!!.itemView
}

/** Types [text] into the open comment dialog and sends it. */
fun AppTest.sendComment(text: String) {
    // The comment input lives in a dialog, not in the activity's own views, so it is found through
    // the latest dialog Robolectric recorded.
    val dialog = ShadowDialog.getLatestDialog()
    dialog.findViewById<EditText>(R.id.commentEditText).setText(text)
    dialog.findViewById<View>(R.id.sendComment).performClick()
    // Gives the send and the list refresh a second of run time before callers check the backend or
    // the rows.
    driver.run(1000)
}

/**
 * The tests read the backend's records for the work (likers, collectors, comment texts, follows)
 * to confirm that a tap reached the server, not only that the screen changed.
 */
class DetailTest : AppTest() {
    /**
     * Backend id of the work that openDetail opens by default, as used by the like, collect and
     * comment checks.
     */
    private val work = "2001"

    @Test
    fun `W1 read a work with its images, labels, recent works and comments`() {
        val detail = openDetail()
        val models = (detail.findViewById<RecyclerView>(R.id.detailContentList).adapter as WorkDetailAdapter).dataList
        // The default work is expected to hold exactly two image models in its list.
        assertEquals(2, models.count { it is WorkImageModel })
        row(detail) { it is WorkProfileModel }
        assertTrue(texts(detail).contains("“末伏”节气插画"))
        // Scrolling to this comment brings the comment section on screen; the run and layout that
        // follow let its rows bind before the texts are read.
        row(detail) { it is CommentModel && it.comment == "求教程" }
        driver.run(); layout(detail)
        val shown = texts(detail)
        assertTrue(shown.toString(), shown.contains("配色好舒服") && shown.contains("求教程"))
        assertTrue(shown.toString(), shown.contains("节气"))
    }

    @Test
    fun `W2 like and collect the work, then undo`() {
        val detail = openDetail()
        val like = detail.findViewById<View>(R.id.like)
        val keep = detail.findViewById<View>(R.id.keep)
        // 1004 is the user logged in by openDetail's default phone, and the work starts liked by
        // that user, so the first tap removes the like and the second one restores it.
        assertTrue(backend.likers(work).contains("1004"))
        like.performClick(); driver.run()
        assertFalse(backend.likers(work).contains("1004"))
        like.performClick(); driver.run()
        assertTrue(backend.likers(work).contains("1004"))
        // After an unlike and a like, the shown count is back where it started, expected to be 3.
        assertEquals("3", detail.findViewById<TextView>(R.id.likeNumTV).text.toString())
        // Collecting starts unset, the reverse of the like check: the first tap adds 1004 and the
        // second removes it.
        keep.performClick(); driver.run()
        assertTrue(backend.collectors(work).contains("1004"))
        keep.performClick(); driver.run()
        assertFalse(backend.collectors(work).contains("1004"))
    }

    @Test
    fun `W3 comment on the work, an empty comment is refused`() {
        val detail = openDetail()
        // The comment button opens the dialog that sendComment fills.
        detail.findViewById<View>(R.id.comment).performClick(); driver.run()
        // Text made only of a space counts as empty and is refused with a toast; the second send
        // goes through the same latest dialog.
        sendComment(" ")
        assertEquals("请输入点文字吧～", toast())
        sendComment("很有夏天的感觉")
        assertTrue(backend.commentTexts(work).contains("很有夏天的感觉"))
        row(detail) { it is CommentModel && it.comment == "很有夏天的感觉" }
        assertTrue(texts(detail).contains("很有夏天的感觉"))
    }

    @Test
    fun `W4 reply to another user's comment, not to your own`() {
        val detail = openDetail()
        // Number of dialogs before tapping a comment that the test expects to be the viewer's own;
        // that tap must open no reply dialog, so the count stays the same.
        val dialogs = ShadowDialog.getShownDialogs().size
        row(detail) { it is CommentModel && it.comment == "求教程" }.performClick(); driver.run()
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size)
        // Tapping another user's comment opens the reply dialog that sendComment then fills.
        row(detail) { it is CommentModel && it.comment == "配色好舒服" }.performClick(); driver.run()
        sendComment("同感")
        assertTrue(backend.commentTexts(work).contains("同感"))
        row(detail) { it is CommentModel && it.comment == "同感" }
        // A contains match rather than an exact one, so the reply's row may show more text than
        // the reply itself.
        assertTrue(texts(detail).any { it.contains("同感") })
    }

    @Test
    fun `W5 like a comment, then undo`() {
        val detail = openDetail()
        // A lambda, so that the row is found and bound anew after each tap rather than reading a
        // view from before the refresh.
        val likeNum = { row(detail) { it is CommentModel && it.comment == "配色好舒服" }.findViewById<TextView>(R.id.likeNumTV) }
        likeNum().performClick(); driver.run()
        // 3001 is the backend id of that comment; its likers go from just 1004 to none, and the
        // shown count from 1 to 0.
        assertEquals(setOf("1004"), backend.commentLikers("3001"))
        assertEquals("1", likeNum().text.toString())
        likeNum().performClick(); driver.run()
        assertEquals(emptySet<String>(), backend.commentLikers("3001"))
        assertEquals("0", likeNum().text.toString())
    }

    @Test
    fun `W6 expand folded replies`() {
        // Logs in directly rather than through openDetail, because the main screen is needed again
        // to reopen the work.
        val main = login("13800000004")
        driver.run(2000)
        var detail = tapWork(main, "“末伏”节气插画")
        // Two replies are added to the same comment; together with the reply it already had, that
        // makes three replies.
        for (reply in listOf("同感", "加一")) {
            row(detail) { it is CommentModel && it.comment == "配色好舒服" }.performClick(); driver.run()
            sendComment(reply)
        }
        // The detail screen is closed and the work reopened, so its list is built again with the
        // new replies and folds them.
        detail.finish(); driver.run()
        detail = tapWork(main, "“末伏”节气插画")
        val models = (detail.findViewById<RecyclerView>(R.id.detailContentList).adapter as WorkDetailAdapter).dataList
        // models is read once, so the expand click has to change this same list for the second
        // count to reach three; the filter counts only the three known replies.
        val replies = { models.filterIsInstance<CommentModel>().map { it.comment }.filter { it in listOf("谢谢喜欢", "同感", "加一") } }
        assertEquals(2, replies().size)
        // The more row is itself the TextView, and its text counts the one reply that is folded
        // away.
        val more = row(detail) { it is CommentMoreModel } as TextView
        assertEquals("展开1条回复", more.text.toString())
        more.performClick(); driver.run()
        assertEquals(3, replies().size)
        // Once the replies are expanded, the more row is gone from the models.
        assertTrue(models.none { it is CommentMoreModel })
    }

    @Test
    fun `W7 one tap unfollows an author already followed from the title row, another follows again`() {
        // The user of this phone, 1002, already follows the author 1001, so the label starts with
        // a tick.
        val detail = openDetail(phone = "13800000002")
        val follow = { row(detail) { it is WorkProfileModel }.findViewById<TextView>(R.id.detailTitleFollow) }
        assertEquals("✓关注", follow().text.toString())
        (follow().parent as View).performClick(); driver.run()
        // The click goes to the label's parent view, and the backend then no longer records 1002
        // following 1001; a second click restores both the follow and the tick.
        assertFalse(backend.follows("1002", "1001"))
        assertEquals("关注", follow().text.toString())
        (follow().parent as View).performClick(); driver.run()
        assertTrue(backend.follows("1002", "1001"))
        assertEquals("✓关注", follow().text.toString())
    }

    @Test
    fun `W7 no follow button on your own work`() {
        // Logged in as 1001, the work's author, the follow view is not shown.
        val detail = openDetail(phone = "13800000001")
        assertFalse(row(detail) { it is WorkProfileModel }.findViewById<View>(R.id.detailFollow).isShown)
    }

    @Test
    fun `W8 the author's portrait opens the card`() {
        val detail = openDetail()
        row(detail) { it is WorkProfileModel }.findViewById<View>(R.id.userPortrait).performClick()
        assertTrue(driver.run(2000) is PersonCardActivity)
    }

    @Test
    fun `W9 an image opens full-screen and swipes`() {
        val detail = openDetail()
        // The first image row opens the photo viewer, whose counter reads position over total: 1/2
        // for the first of the two images.
        row(detail) { it is WorkImageModel }.performClick()
        val photo = driver.run()
        assertTrue("$photo", photo is PhotoActivity)
        layout(photo!!)
        assertTrue(texts(photo).toString(), texts(photo).contains("1/2"))
        // The pager moves without animation, so a single run updates the counter to 2/2.
        photo.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.viewPager2).setCurrentItem(1, false)
        driver.run()
        assertTrue(texts(photo).toString(), texts(photo).contains("2/2"))
    }

    @Test
    fun `W11 links in the rich text open a work or a web page`() {
        val detail = openDetail()
        // The rich text row whose model text contains an href; its spanned TextView carries a
        // CustomUrlClickableSpan for each link.
        val text = row(detail) { it is com.ui.mobile.common.entity.WorkTextModel && it.text?.contains("href") == true }
            .let { views(it) { v -> v is TextView && v.text is Spanned }.first() as TextView }
        // The test expects the first span to open a web page and the second one to open another
        // work.
        val spans = (text.text as Spanned).getSpans(0, text.text.length, CustomUrlClickableSpan::class.java)
        spans[0].onClick(text)
        val web = driver.run()
        assertTrue("$web", web is WebActivity)
        // The web screen is closed so that the second link starts from the detail screen again.
        web!!.finish(); driver.run()
        spans[1].onClick(text)
        val other = driver.run(2000)
        // The second link has to open a new DetailActivity, not the one already open, and show the
        // linked work's title.
        assertTrue("$other", other is DetailActivity && other !== detail)
        assertTrue(texts(other!!).toString(), texts(other).contains("品牌视觉提案"))
    }

    @Test
    fun `W12 work info toggles and a double tap on the title scrolls up`() {
        val detail = openDetail()
        val title = row(detail) { it is WorkProfileModel }
        val info = title.findViewById<View>(R.id.workInfoView)
        // The info panel's visibility is recorded rather than assumed; one tap on the work name
        // must flip it.
        val before = info.isShown
        title.findViewById<View>(R.id.workName).performClick(); driver.run()
        layout(detail)
        assertTrue(info.isShown != before)
        // The text of the opened info panel is now among the shown texts.
        assertTrue(texts(detail).contains("禁止匿名转载"))
        // A short screen, so that the list scrolls.
        val short = {
            detail.window.decorView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(700, View.MeasureSpec.EXACTLY))
            detail.window.decorView.layout(0, 0, 1080, 700)
        }
        val list = detail.findViewById<RecyclerView>(R.id.detailContentList)
        val first = { (list.layoutManager as androidx.recyclerview.widget.LinearLayoutManager).findFirstVisibleItemPosition() }
        // Jumps to the last item and lays the window out at 1080x700, shorter than the content, so
        // the first visible position is past 0.
        list.scrollToPosition(list.adapter!!.itemCount - 1); short()
        assertTrue(first() > 0)
        val titleTxt = detail.findViewById<View>(R.id.detailTitleView).findViewById<View>(R.id.titleTxt)
        // Two clicks in a row make the double tap on the title text.
        titleTxt.performClick(); titleTxt.performClick()
        // The scroll back may be animated, so time runs in ten 100 ms steps, with a relayout at
        // the short size after each one, before the list is checked for the top position.
        repeat(10) { driver.run(100); short() }
        assertEquals(0, first())
    }

    @Test
    fun `W13 share opens the share sheet`() {
        val detail = openDetail()
        detail.findViewById<View>(R.id.share).performClick()
        assertTrue(driver.run() is ShareActivity)
    }
}
