/*
 * Tests the Mine tab and the screens it opens, using the MineBase helpers to log in, tap and
 * return. Robolectric shadows take the intents the app starts and feed results back with
 * receiveResult, standing in for the album, the camera and the crop screen. A screen opened from
 * the tab must be finished and followed by returnTo(main), which pauses and resumes the main
 * screen. That resume reloads the counts the tests then read. Expected names, counts and ids come
 * from the backend's seeded data for the default account.
 */
package com.ui.mobile.modules.tabmine

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.ui.mobile.R
import com.ui.mobile.common.AccountManager
import com.ui.mobile.common.detailpage.DetailActivity
import com.ui.mobile.common.view.recentwork.RecentWorkView
import com.ui.mobile.modules.tabmine.fansAndConcerns.ConcernsActivity
import com.ui.mobile.modules.tabmine.pictureBrowser.PictureBrowserActivity
import com.ui.mobile.modules.tabmine.setting.userinfo.UserInfoActivity
import com.ui.mobile.modules.tabmine.setting.userinfo.editIntro.IntroEditActivity
import com.ui.mobile.modules.tabmine.setting.userinfo.editname.NameEditActivity
import com.ui.mobile.modules.tabmine.workList.ExperiencesFragment
import com.ui.mobile.modules.tabmine.workList.InspirationsFragment
import com.ui.mobile.modules.tabmine.workList.WorkListActivity
import com.ui.mobile.modules.tabmine.workList.WorksFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.io.File

class MineTest : MineBase() {

    private fun recycler(activity: Activity, id: Int) = activity.findViewById<RecyclerView>(id)

    /**
     * Searches only attached rows; first throws if no row shows the name.
     */
    private fun row(activity: Activity, id: Int, name: String): View {
        val list = recycler(activity, id)
        return (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.userNameTV)?.text == name }
    }

    /** Takes the intents that the system answers (picker, browser) off the started list. */
    private fun systemIntents() {
        // Removes started intents with no component, as the app's implicit requests have, and
        // stops at the first explicit one or when none are left.
        while (true) {
            val next = shadowOf(driver.app).peekNextStartedActivity() ?: break
            if (next.component != null) break
            shadowOf(driver.app).nextStartedActivity
        }
    }

    @Test
    fun `P1 my profile summary and recent works`() {
        val main = mine()
        val mine = mineView(main)
        assertEquals("林小设", mine.findViewById<TextView>(R.id.userNameTV).text)
        assertEquals("插画师，喜欢画节气", text(main, R.id.signTV))
        assertEquals("2", text(main, R.id.myFansTV))
        assertEquals("3", text(main, R.id.myWorksTV))
        // The follow count stands in the follow row.
        assertEquals("1", mine.findViewById<View>(R.id.myConcernLL).findViewById<TextView>(R.id.myCollectTV).text.toString())
        val recent = main.findViewById<RecentWorkView>(R.id.recentWorkView)
        assertEquals(View.VISIBLE, recent.visibility)
        // The recent strip holds all 3 of the user's works.
        assertEquals(3, recent.workData.size)
    }

    @Test
    fun `P2 a recent work opens, overscroll opens all works`() {
        val main = mine()
        val recent = main.findViewById<RecentWorkView>(R.id.recentWorkView)
        val list = recent.findViewById<RecyclerView>(R.id.workList)
        list.getChildAt(0).performClick()
        assertTrue(driver.run() is DetailActivity)
        driver.current!!.finish()
        returnTo(main)
        // Scrolling 10000 px reaches the end of the horizontal list, so a further drag
        // overscrolls.
        list.scrollBy(10000, 0)
        driver.run()
        // The touch y is the list's middle in the recent view's coordinates, since the events go
        // to that view.
        val y = IntArray(2).also { list.getLocationInWindow(it) }[1] -
            IntArray(2).also { recent.getLocationInWindow(it) }[1] + list.height / 2f
        val t = SystemClock.uptimeMillis()
        // A leftward drag from x 230 to -200 past the list's end, all stamped with the same time,
        // opens the full work list.
        listOf(MotionEvent.ACTION_DOWN to 230f, MotionEvent.ACTION_MOVE to 100f, MotionEvent.ACTION_MOVE to -100f,
            MotionEvent.ACTION_UP to -200f).forEach { (action, x) ->
            recent.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0))
        }
        val works = driver.run()
        assertTrue("works list, not $works", works is WorkListActivity)
    }

    /** Opens my avatar large and taps [choice] in its picture menu. */
    private fun choosePicture(choice: Int): Activity {
        // A browser already on top is reused, as the second camera attempt needs; otherwise the
        // avatar is tapped to open it.
        val browser = driver.current as? PictureBrowserActivity ?: tap(mineView(mine()), R.id.headerIV)!!
        assertTrue(browser is PictureBrowserActivity)
        click(browser, R.id.common_title_menu)
        // Drains earlier for-result requests so the next one read belongs to the menu choice.
        while (shadowOf(browser).nextStartedActivityForResult != null) continue
        shadowOf(driver.app).latestPopupWindow.contentView.findViewById<View>(choice).performClick()
        // Runs the main looper's queued work so the choice takes effect before returning.
        shadowOf(Looper.getMainLooper()).idle()
        return browser
    }

    /** A small picture, as the album or the camera gives it. */
    private fun picture(out: java.io.OutputStream) = out.use {
        // A 40 by 20 bitmap written as PNG; use closes the stream.
        android.graphics.Bitmap.createBitmap(40, 20, android.graphics.Bitmap.Config.ARGB_8888)
            .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it)
    }

    /** Answers the crop request as the crop screen does; the cropped avatar is uploaded. */
    private fun cropAndUpload(browser: Activity) {
        val cropRequest = shadowOf(browser).nextStartedActivityForResult
        driver.run()
        // The crop screen is the last activity started; its result code and intent are handed back
        // to the browser as its answer.
        val crop = shadowOf(driver.activities.last())
        shadowOf(browser).receiveResult(cropRequest.intent, crop.resultCode, crop.resultIntent)
        driver.run(3000)
        assertEquals("头像更改成功", toast())
        // The backend's portrait must point at the uploaded file and the saved local path must
        // exist.
        assertTrue(user()["portrait"].toString().contains("upload/avatar-1001"))
        assertTrue(File(AccountManager.g().userModel!!.portraitUrl!!).exists())
    }

    @Test
    fun `P3 change my avatar from the album`() {
        // The permission is granted up front so no prompt interrupts the pick.
        shadowOf(driver.app).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES)
        val browser = choosePicture(R.id.tv_from_album)
        val pick = shadowOf(browser).nextStartedActivityForResult
        systemIntents()
        val photo = File(driver.app.cacheDir, "photo.png")
        picture(photo.outputStream())
        // Answers the pick with OK and the file's URI, as an album would.
        shadowOf(browser).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        cropAndUpload(browser)
    }

    @Test
    fun `P3 change my avatar with the camera, refused without one`() {
        // No activity handles the capture intent yet, so the app shows the no-camera toast.
        shadowOf(driver.app).grantPermissions(android.Manifest.permission.CAMERA)
        choosePicture(R.id.tv_take_photo)
        assertEquals("未找到相机", toast())
        val camera = ComponentName("org.example.camera", "org.example.camera.Capture")
        shadowOf(driver.app.packageManager).addActivityIfNotPresent(camera)
        // Registers an activity for ACTION_IMAGE_CAPTURE with the default category so the second
        // attempt resolves.
        shadowOf(driver.app.packageManager).addIntentFilterForActivity(camera,
            IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE).apply { addCategory(Intent.CATEGORY_DEFAULT) })
        val browser = choosePicture(R.id.tv_take_photo)
        val shot = shadowOf(browser).nextStartedActivityForResult
        systemIntents()
        // The camera writes its picture where the app asked, then answers OK.
        picture(driver.app.contentResolver.openOutputStream(shot.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)!!)!!)
        // The answer intent is empty because the picture was written to EXTRA_OUTPUT.
        shadowOf(browser).receiveResult(shot.intent, Activity.RESULT_OK, Intent())
        cropAndUpload(browser)
    }

    @Test
    fun `P4 P5 follow back a fan and unfollow, the counts follow`() {
        val main = mine()
        // The follow count starts at 1.
        assertEquals("1", text(main, R.id.myCollectTV))
        val fans = click(main, R.id.myFansLL)!!
        assertTrue(fans is ConcernsActivity)
        val btn = row(fans, R.id.recycler, "木子").findViewById<TextView>(R.id.concernBtn)
        assertEquals("+关注", btn.text.toString())
        // Following back adds the fan's id to the user's follows; after returnTo the count reads
        // 2, and unfollowing another takes it back to 1.
        btn.performClick()
        driver.run()
        assertTrue("1003" in user()["follows"] as List<*>)
        fans.finish()
        returnTo(main)
        assertEquals("2", text(main, R.id.myCollectTV))
        val follows = click(main, R.id.myConcernLL)!!
        assertTrue(follows is ConcernsActivity)
        row(follows, R.id.recycler, "阿青").findViewById<View>(R.id.concernBtn).performClick()
        driver.run()
        assertTrue("1002" !in user()["follows"] as List<*>)
        follows.finish()
        returnTo(main)
        assertEquals("1", text(main, R.id.myCollectTV))
    }

    @Test
    fun `P5 a follow list whose first page fails stops its loading`() {
        val main = mine()
        // With connections dropped, the first page fails, yet the loading view must still hide.
        dropConnections()
        val follows = click(main, R.id.myConcernLL)!!
        driver.run()
        assertEquals(View.GONE, follows.findViewById<View>(R.id.loadingLAV).visibility)
    }

    @Test
    fun `P6 my works, likes and collections with their count`() {
        val main = mine()
        val works = click(main, R.id.myWorksLL)!!
        assertTrue(works is WorkListActivity)
        driver.run()
        // Works 3, likes 2 and collections 0 are the seeded counts.
        assertEquals("共3个", text(works, R.id.workCountTV))
        assertTrue("“末伏”节气插画" in texts(works))
        works.finish()
        val likes = click(main, R.id.myLikeRL)!!
        driver.run()
        assertEquals("共2个", text(likes, R.id.workCountTV))
        assertTrue("音乐App界面设计" in texts(likes))
        likes.finish()
        val collects = click(main, R.id.myCollectRL)!!
        driver.run()
        assertEquals("共0个", text(collects, R.id.workCountTV))
    }

    @Test
    fun `P6 my works, experiences and inspirations stay mine after a rotation`() {
        val works = click(mine(), R.id.myWorksLL)!!
        driver.run()
        // Page 1 is selected before recreating so the restore covers a moved pager.
        works.findViewById<ViewPager>(R.id.viewPager).currentItem = 1
        driver.run()
        // After recreation each restored fragment must still hold only the user's own list of its
        // kind.
        val rotated = driver.recreate(works) as FragmentActivity
        driver.run()
        val pages = rotated.supportFragmentManager.fragments
        assertEquals(listOf("“末伏”节气插画"), pages.filterIsInstance<WorksFragment>().single().adapter.data.map { it.workName })
        assertEquals(listOf("从零开始画节气插画"), pages.filterIsInstance<ExperiencesFragment>().single().adapter.data.map { it.workName })
        assertEquals(listOf("手写字体练习"), pages.filterIsInstance<InspirationsFragment>().single().adapter.data.map { it.workName })
    }

    @Test
    fun `P7 P8 P9 edit my nickname and signature`() {
        val info = click(mine(), R.id.userInfoSettingIV)!!
        assertTrue(info is UserInfoActivity)
        val name = click(info, R.id.userName)!!
        assertTrue(name is NameEditActivity)
        // Spaces and the exclamation mark are dropped, leaving 5 characters, shown as 5 / 20.
        type(name, R.id.userNameET, "新 名字!_7")
        assertEquals("新名字_7", text(name, R.id.userNameET))
        assertEquals("5 / 20", text(name, R.id.nameIndicator))
        click(name, R.id.confirmName)
        assertEquals("修改昵称成功", toast())
        assertEquals("新名字_7", user()["name"])
        name.finish()
        val intro = click(info, R.id.userIntroduce)!!
        assertTrue(intro is IntroEditActivity)
        type(intro, R.id.userIntroET, "画画的人")
        click(intro, R.id.confirmIntro)
        assertEquals("画画的人", user()["signature"])
        assertEquals("画画的人", AccountManager.g().userModel!!.signature)
    }

    @Test
    fun `P8 short, long and taken nicknames`() {
        val name = click(click(mine(), R.id.userInfoSettingIV)!!, R.id.userName)!!
        // A 3-character name is refused and the backend name is unchanged.
        type(name, R.id.userNameET, "abc")
        click(name, R.id.confirmName)
        assertEquals("林小设", user()["name"])
        // 25 characters are cut to the 20 limit.
        type(name, R.id.userNameET, "a".repeat(25))
        assertEquals("20 / 20", text(name, R.id.nameIndicator))
        // A name already in use gives the taken toast and leaves the name as it was.
        type(name, R.id.userNameET, "新人小白")
        click(name, R.id.confirmName)
        assertEquals("该昵称已被占用", toast())
        assertEquals("林小设", user()["name"])
    }
}
