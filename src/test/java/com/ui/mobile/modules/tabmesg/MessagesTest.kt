/*
 * Tests the Messages tab end to end, using the helpers of MesgTest. Another user acts through the
 * backend's HTTP API with Other. The logged-in user then opens the feed, the message centre, the
 * per-type lists and chats, and the test checks both what the screens show and what the API now
 * returns. open taps a row and returns the new top screen. back leaves a screen and pauses and
 * resumes the one below. A change made by Other before a screen loads appears at once, while one
 * made afterwards appears only after that resume reloads the screen.
 */
package com.ui.mobile.modules.tabmesg

import android.widget.EditText
import android.widget.TextView
import com.ui.mobile.R
import com.ui.mobile.common.MockDataUtil
import com.ui.mobile.common.activity.WebActivity
import com.ui.mobile.common.detailpage.DetailActivity
import com.ui.mobile.modules.tabmesg.chat.ChatActivity
import com.ui.mobile.modules.tabmesg.design.DesignCompeteListActivity
import com.ui.mobile.modules.tabmesg.message.collect.MsgCollectActivity
import com.ui.mobile.modules.tabmesg.message.comment.MsgCommentActivity
import com.ui.mobile.modules.tabmesg.message.fans.MsgFansActivity
import com.ui.mobile.modules.tabmesg.message.like.MsgLikeActivity
import com.ui.mobile.modules.tabmesg.selected.USelectedListActivity
import com.ui.mobile.modules.tabmesg.sysmsg.SystemMsgListActivity
import com.ui.mobile.modules.tabmesg.utalk.utalklist.UTalkListActivity
import com.ui.mobile.modules.tabmine.personCard.PersonCardActivity
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class MessagesTest : MesgTest() {

    @Test
    fun `G1 the feed shows what others did to my works`() {
        // Posted before the tab opens, so the feed's first load includes it; empty replyTo and
        // commentId make a plain comment, not a reply as in G4.
        Other("13800000003").post("work/comment", "workId" to "2203", "comment" to "线条很干净", "replyTo" to "", "commentId" to "")
        val main = messagesTab()
        val feed = tabPage(main, com.ui.mobile.modules.tabmesg.dynamic.DynamicFragment::class.java).requireView()
        assertShows(feed, "线条很干净", "评论了作品《手写字体练习》", "等3人赞了作品《“末伏”节气插画》", "关注了你")
        // Tapping the row body opens the work; the feed view stays in the hierarchy, so the same
        // row can still be found and its avatar tapped.
        assertTrue(open(feed, "线条很干净") is DetailActivity)
        row(feed, "线条很干净").findViewById<android.view.View>(R.id.iv_head).performClick()
        val card = screen()
        assertTrue(card is PersonCardActivity)
        assertShows(card.window.decorView, "木子")
    }

    @Test
    fun `G2 the message centre shows unread counts and reloads on resume`() {
        val main = messagesTab()
        val centre = messageCentre(main)
        // These unread counts come from the seeded data alone.
        assertEquals("4", centre.findViewById<TextView>(R.id.tv_like_count).text)
        assertEquals("2", centre.findViewById<TextView>(R.id.tv_comment_count).text)
        assertEquals("2", centre.findViewById<TextView>(R.id.tv_collect_count).text)
        assertEquals("2", centre.findViewById<TextView>(R.id.tv_fans_count).text)
        assertShows(centre, "UTalk", "设计大赛", "系统通知", "小U妹精选", "阿青", "可以，说说需求吧")
        // Sent after the centre has loaded, so the list does not yet show it.
        Other("13800000003").post("chat/send", "toUser" to "1001", "content" to "在吗")
        assertFalse(shows(centre, "在吗"))
        // Opening system notices and coming back resumes the main screen, which reloads the
        // centre; the new message then appears with an unread count of 1.
        back(open(centre, "系统通知"), main)
        assertShows(centre, "木子", "在吗")
        assertEquals("1", (row(centre, "在吗").findViewById<TextView>(R.id.tv_count)).text)
    }

    @Test
    fun `G3 who liked my works`() {
        // isLike 1 adds a like to a work of the logged-in user, so the like list shows it above
        // the seeded likers.
        Other("13800000004").post("work/like", "workId" to "2203", "isInsp" to "0", "isLike" to "1")
        val centre = messageCentre(messagesTab())
        centre.findViewById<TextView>(R.id.tv_like).performClick()
        val likes = screen()
        assertTrue(likes is MsgLikeActivity)
        assertShows(likes.window.decorView, "周周", "赞了作品《手写字体练习》", "阿青")
        assertTrue(open(likes.window.decorView, "赞了作品《手写字体练习》") is DetailActivity)
    }

    @Test
    fun `G4 comments on my works`() {
        // replyTo and commentId point at an existing comment, so the list shows this as a reply to
        // that comment.
        Other("13800000003").post("work/comment", "workId" to "2001", "comment" to "同感", "replyTo" to "1001", "commentId" to "3002")
        val centre = messageCentre(messagesTab())
        centre.findViewById<TextView>(R.id.tv_comment).performClick()
        val comments = screen()
        assertTrue(comments is MsgCommentActivity)
        assertShows(comments.window.decorView, "同感", "回复了评论 | 谢谢喜欢", "求教程", "评论了作品《“末伏”节气插画》")
        assertTrue(open(comments.window.decorView, "同感") is DetailActivity)
    }

    @Test
    fun `G5 who collected my works`() {
        Other("13800000002").post("work/keep", "workId" to "2203", "isInsp" to "0", "isKeep" to "1")
        val centre = messageCentre(messagesTab())
        centre.findViewById<TextView>(R.id.tv_collect).performClick()
        val collects = screen()
        assertTrue(collects is MsgCollectActivity)
        assertShows(collects.window.decorView, "收藏了作品《手写字体练习》", "收藏了作品《从零开始画节气插画》")
        assertTrue(open(collects.window.decorView, "收藏了作品《手写字体练习》") is DetailActivity)
    }

    @Test
    fun `G6 new fans, and follow back`() {
        // Following before the user logs in makes this account a new fan that the user does not
        // yet follow.
        val zhou = Other("13800000004")
        zhou.post("user/follow", "toUser" to "1001", "isFollow" to "1")
        val centre = messageCentre(messagesTab())
        centre.findViewById<TextView>(R.id.tv_fans).performClick()
        val fans = screen()
        assertTrue(fans is MsgFansActivity)
        // A one-way fan shows the follow offer, while a fan already followed shows the mutual
        // label.
        val button = row(fans.window.decorView, "周周").findViewById<TextView>(R.id.concernBtn)
        assertEquals("+关注", button.text.toString())
        assertEquals("互相关注", row(fans.window.decorView, "阿青").findViewById<TextView>(R.id.concernBtn).text.toString())
        button.performClick()
        screen()
        assertEquals("互相关注", row(fans.window.decorView, "周周").findViewById<TextView>(R.id.concernBtn).text.toString())
        // The other account's fans list, first page, now holds the user's id, so the follow
        // reached the backend.
        assertTrue(zhou.get("user/fans", "page" to "0").asJsonArray.any { it.asJsonObject["userId"].asString == "1001" })
        assertTrue(open(fans.window.decorView, "周周") is PersonCardActivity)
    }

    @Test
    fun `G7 a private chat both ways`() {
        val centre = messageCentre(messagesTab())
        // The chat row is found by its last message text.
        val chat = open(centre, "可以，说说需求吧")
        assertTrue(chat is ChatActivity)
        assertShows(chat.window.decorView, "阿青", "你好，想约一张插画", "可以，说说需求吧")
        chat.findViewById<EditText>(R.id.contentET).setText("周五前交稿")
        chat.findViewById<android.view.View>(R.id.sendBtn).performClick()
        layout(driver.run(1500)!!)
        assertShows(chat.window.decorView, "周五前交稿")
        // A successful send clears the input box.
        assertEquals("", chat.findViewById<EditText>(R.id.contentET).text.toString())
        val qing = Other("13800000002")
        // In chat detail entries the message text sits in workDesp.
        assertTrue(qing.get("chat/detail", "toUser" to "1001").asJsonArray.any { it.asJsonObject["workDesp"].asString == "周五前交稿" })
        qing.post("chat/send", "toUser" to "1001", "content" to "好的")
        // Leaving and reopening the chat creates a new ChatActivity, which loads both the sent
        // message and the reply sent meanwhile.
        chat.onBackPressed()
        driver.run(300)
        val again = open(centre, "阿青")
        assertTrue(again is ChatActivity && again !== chat)
        assertShows(again.window.decorView, "周五前交稿", "好的")
    }

    @Test
    fun `G7 a chat opened from a person card`() {
        val main = messagesTab()
        val feed = tabPage(main, com.ui.mobile.modules.tabmesg.dynamic.DynamicFragment::class.java).requireView()
        // The avatar on a feed row opens that person's card, and its message button opens a chat
        // with them.
        row(feed, "求教程").findViewById<android.view.View>(R.id.iv_head).performClick()
        val card = screen()
        assertTrue(card is PersonCardActivity)
        card.findViewById<android.view.View>(R.id.msgBtn).performClick()
        val chat = screen()
        assertTrue(chat is ChatActivity)
        assertShows(chat.window.decorView, "周周")
        chat.findViewById<EditText>(R.id.contentET).setText("教程在写了")
        chat.findViewById<android.view.View>(R.id.sendBtn).performClick()
        driver.run(1500)
        assertTrue(Other("13800000004").get("chat/detail", "toUser" to "1001").asJsonArray.any { it.asJsonObject["workDesp"].asString == "教程在写了" })
    }

    @Test
    fun `G8 report a chat user from the chat menu`() {
        val chat = open(messageCentre(messagesTab()), "阿青")
        chat.findViewById<android.view.View>(R.id.common_title_menu).performClick()
        driver.run(500)
        // The menu dialog is found by its tag; the first child of its share container is the
        // report action.
        val dialog = (chat as ChatActivity).supportFragmentManager.findFragmentByTag("ChatMenuDialog") as com.ui.mobile.modules.tabmesg.chat.ChatMenuDialog
        val sheet = dialog.dialog!!.window!!.decorView
        sheet.findViewById<android.view.ViewGroup>(R.id.shareContainer).getChildAt(0).performClick()
        driver.run(500)
        assertEquals("已成功举报", toast())
        // After reporting, the dialog is no longer attached.
        assertFalse(dialog.isAdded)
    }

    @Test
    fun `G9 the UTalk list`() {
        val list = open(messageCentre(messagesTab()), "UTalk")
        assertTrue(list is UTalkListActivity)
        assertShows(list.window.decorView, "插画师的接稿之路")
        val web = open(list.window.decorView, "插画师的接稿之路")
        assertTrue(web is WebActivity)
        // The web screen is checked by any intent extra equal to the expected address, whatever
        // its key.
        assertTrue(web.intent.extras!!.keySet().any { web.intent.extras!!.get(it) == backend.url() + "h5/utalk/1" })
    }

    @Test
    fun `G10 design competitions`() {
        val list = open(messageCentre(messagesTab()), "设计大赛")
        assertTrue(list is DesignCompeteListActivity)
        assertShows(list.window.decorView, "节气插画大赛")
        val web = open(list.window.decorView, "节气插画大赛")
        assertTrue(web is WebActivity)
        assertTrue(web.intent.extras!!.keySet().any { web.intent.extras!!.get(it) == backend.url() + "h5/action/1" })
    }

    @Test
    fun `G11 system notices`() {
        val list = open(messageCentre(messagesTab()), "系统通知")
        assertTrue(list is SystemMsgListActivity)
        assertShows(list.window.decorView, "你的作品“末伏”节气插画被推荐到首页")
    }

    @Test
    fun `G12 the U-selected picks`() {
        val list = open(messageCentre(messagesTab()), "小U妹精选")
        assertTrue(list is USelectedListActivity)
        val rows = list.findViewById<RecyclerView>(R.id.recyclerView)
        // Row count must equal the size of MockDataUtil's selected list, so this list is filled
        // from that local data.
        assertEquals(MockDataUtil.g().uSelectModel.size, rows.adapter!!.itemCount)
        rows.getChildAt(0).findViewById<android.view.View>(R.id.headerIV).performClick()
        assertTrue(screen() is PersonCardActivity)
    }

    @Test
    fun `a read list clears its count`() {
        val main = messagesTab()
        val centre = messageCentre(main)
        centre.findViewById<TextView>(R.id.tv_like).performClick()
        // Opening the like list and returning marks likes read: that count hides while the unread
        // comment count stays.
        back(screen(), main)
        assertFalse(centre.findViewById<TextView>(R.id.tv_like_count).isShown)
        assertTrue(centre.findViewById<TextView>(R.id.tv_comment_count).isShown)
        // One un-like (isLike 0) and one new like follow; after the reload the count is 1, so only
        // the new like is counted.
        Other("13800000002").post("work/like", "workId" to "2001", "isInsp" to "0", "isLike" to "0")
        Other("13800000003").post("work/like", "workId" to "2203", "isInsp" to "0", "isLike" to "1")
        back(open(centre, "系统通知"), main)
        assertEquals("1", centre.findViewById<TextView>(R.id.tv_like_count).text)
    }

    @Test
    fun `an empty list says so`() {
        // A different account with no likes gets the empty-list text.
        val centre = messageCentre(messagesTabAs("13800000004"))
        centre.findViewById<TextView>(R.id.tv_like).performClick()
        assertShows(screen().window.decorView, "这里还没有消息～")
    }

    @Test
    fun `unfollowing a mutual fan, and an empty chat message is not sent`() {
        val centre = messageCentre(messagesTab())
        centre.findViewById<TextView>(R.id.tv_fans).performClick()
        val fans = screen()
        // Unfollowing a mutual fan turns the button back into the follow offer and removes the
        // user from that fan's fans list.
        row(fans.window.decorView, "阿青").findViewById<TextView>(R.id.concernBtn).performClick()
        screen()
        assertEquals("+关注", row(fans.window.decorView, "阿青").findViewById<TextView>(R.id.concernBtn).text.toString())
        val qing = Other("13800000002")
        assertFalse(qing.get("user/fans", "page" to "0").asJsonArray.any { it.asJsonObject["userId"].asString == "1001" })

        fans.onBackPressed()
        driver.run(300)
        val chat = open(centre, "阿青")
        // Sending with an empty box adds nothing: the chat keeps its 2 messages both on screen and
        // in the backend.
        chat.findViewById<android.view.View>(R.id.sendBtn).performClick()
        driver.run(500)
        assertEquals(2, chat.findViewById<RecyclerView>(R.id.recycler).adapter!!.itemCount)
        assertEquals(2, qing.get("chat/detail", "toUser" to "1001").asJsonArray.size())
    }
}
