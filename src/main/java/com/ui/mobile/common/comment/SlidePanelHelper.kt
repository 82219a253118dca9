/*
 * Lets a panel be pulled down by dragging its list while the list sits at the top, then animates
 * it back. A scroll listener sums the list's dy into y and flags when the sum is zero. A touch
 * listener reads that flag and moves rootView by the finger distance beyond the touch slop,
 * reporting it to listener. On release it resets and animates the translation back to zero. Both
 * listeners share the helper's fields.
 */
package com.ui.mobile.common.comment

import android.animation.Animator
import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.animation.DecelerateInterpolator
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.max

class SlidePanelHelper {
    /**
     * Raw screen Y of the last accepted ACTION_DOWN, reset to 0 on release.
     */
    var startY = 0f
    /**
     * Running total of scroll dy since registration, where 0 is treated as the top of the list.
     */
    var y = 0
    /**
     * Set only in onScrolled, so it stays false until the list reports a scroll.
     */
    var isListOnTop = false
    var moveY = 0f
    /**
     * Set once the drag passes the touch slop and cleared on up or cancel; while it is set, moves
     * skip the slop check.
     */
    var trigger = false
    var listener: ISliderPanelListener? = null

    /**
     * 注册view，
     * @param recyclerView 监控其滑动状态及手势，
     * @param rootView 跟随手势平移
     */
    fun registerView(recyclerView: RecyclerView, rootView: View) {
        //register listener
        recyclerView.addOnScrollListener(object :RecyclerView.OnScrollListener(){
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                y+=dy
                // Example: scrolling down 30 and then up 30 gives y = 0, so the list counts as at
                // the top again.
                isListOnTop = y==0
            }
        })

        //register touch listener
        recyclerView.setOnTouchListener(object : View.OnTouchListener {
            /**触发滑动时的位置，-1 表示未触发*/
            var triggerY = -1f
            /**上一次移动的距离*/
            var realMove=0f
            var isAnim=false
            @SuppressLint("ClickableViewAccessibility")
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                if (event == null)
                    return false
                when (event.actionMasked) {
                    MotionEvent.ACTION_DOWN -> {

                        // Consumes new touches while the return animation runs, so no drag starts
                        // mid-animation.
                        if(isAnim) return true
                        // A list scrolled away from the top clears trigger and leaves the gesture
                        // to the list.
                        if (y > 0){
                            trigger=false
                            return false
                        }
                        // Raw coordinates are used because rootView's own translation would shift
                        // view-local Y.
                        startY = event.rawY
                    }
                    MotionEvent.ACTION_MOVE -> {
                        if (!isListOnTop) return false

                        moveY = event.rawY - startY
                        // Example: with a slop of 8, startY 100 and rawY 110, moveY is 10 and
                        // passes. triggerY becomes 110, so the panel starts from 0 instead of
                        // jumping by the slop.
                        if (trigger || moveY >= ViewConfiguration.get(recyclerView.context).scaledTouchSlop) {
                            trigger = true
                            if (triggerY == -1f) triggerY = event.rawY
                        }
                        if (trigger) {
                            // Clamped at 0, so moving above the trigger point never lifts the
                            // panel upward.
                            realMove=max(0f,event.rawY - triggerY)
                            rootView.translationY = realMove
                            listener?.onSliding(realMove)
                            // Consuming the event keeps the list from scrolling while the panel
                            // follows the finger.
                            return true
                        }
                    }
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        startY = 0f
                        trigger = false
                        triggerY = -1f
                        // Reported before realMove is reset, so the listener gets the final
                        // distance, which is 0 for a tap.
                        listener?.onFingerUp(realMove)
                        realMove=0f
                        // Runs on every release, even without a drag. isAnim stays true until the
                        // animation ends or is cancelled.
                        rootView.animate().setListener(object :Animator.AnimatorListener{
                            override fun onAnimationRepeat(animation: Animator) {
                                isAnim=true
                            }

                            override fun onAnimationEnd(animation: Animator) {
                               isAnim= false
                            }

                            override fun onAnimationCancel(animation: Animator) {
                                isAnim=false
                            }

                            override fun onAnimationStart(animation: Animator) {
                                isAnim=true
                            }

                        }).translationY(0f).setInterpolator(DecelerateInterpolator(1.5f)).setDuration(600).start()
                    }
                }
                // Returning false lets the RecyclerView handle the event itself.
                return false
            }

        })
    }
}
