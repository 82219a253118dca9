package com.ui.mobile.modules.tabdisc

import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.ui.mobile.AppTest
import com.ui.mobile.R
import com.ui.mobile.main.MainActivity
import org.junit.Before
import org.robolectric.shadows.ShadowToast

/** Helpers of the main-screen, Discovery and search tests. */
abstract class DiscAppTest : AppTest() {

    /** The feed order lives in a static field, which a new process starts afresh. */
    @Before
    fun freshOrder() {
        MainDiscoveryFragment.label = "HOME"
    }

    /** The text of the app's latest toast (a custom view). */
    fun toastText(): String? =
        ShadowToast.getLatestToast()?.view?.findViewById<android.widget.TextView>(R.id.tv_toast)?.text?.toString()

    /** Lays the activity's window out on a phone-sized screen, so lists create their rows. */
    fun layout(activity: Activity) = layout(activity.window.decorView)

    fun layout(root: View) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
    }

    /** A finger tap (down and up) in the middle of the view, for views that read touches. */
    fun touch(view: View) {
        val at = IntArray(2).also { view.getLocationOnScreen(it) }
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        val t = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val e = MotionEvent.obtain(t, t, action, x, y, 0)
            view.dispatchTouchEvent(e)
            e.recycle()
        }
    }

    /** The row at [position] of the list, after a layout. */
    fun row(activity: Activity, list: RecyclerView, position: Int): View = row(activity.window.decorView, list, position)

    fun row(root: View, list: RecyclerView, position: Int): View {
        layout(root)
        list.scrollToPosition(position)
        layout(root)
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
