/*
 * Slides a list of views upward into place one after another. initYAnimation hides each view and
 * gives it a start delay that grows with its index. setAnimator waits for the next layout pass,
 * then animates the view's absolute Y from 100 dp below its laid-out position back to that
 * position. Each view turns visible only when its own animation starts.
 */
package com.ui.mobile.utils

import android.animation.Animator
import android.animation.ObjectAnimator
import android.util.TypedValue
import android.view.View
import android.view.ViewTreeObserver
import com.blankj.utilcode.util.SizeUtils

object AnimUtils {

    /**
     * @param view 控件
     * @description 设置属性动画
     */
    private fun setAnimator(translation: Int, duration: Long, view: View, delay: Long) {
        // Reading view.y before layout could give a stale position; the listener removes itself
        // first so repeated layouts create only one animator.
        view.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                // Screen Y grows downward, so a start of y + translation is below the final spot
                // and the view moves up.
                val animator = ObjectAnimator.ofFloat(
                    view,  //这个view就是我们所要处理的目标,其属性值即将被改变
                    "Y",  //这个值为你要处理的目标的属性的名字,这里我们设置的是平移动画,
                    //setScaleY和ScaleX也是不错的练手对象.
                    view.y + translation,  //数值为你要处理的属性的开始值,及setX(view,value)中value的值
                    view.y //数值为你要处理的属性的结束值,及setX(view,value)中value的值
                )
                //添加一个监听器,用来捕捉处理动画开始的时刻,动画即将结束的时刻等等需要的时刻.
                animator.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                        //动画开始时让控件可见
                        if (view.visibility != View.VISIBLE) {
                            view.visibility = View.VISIBLE
                        }
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        animator.cancel() //这里我们取消动画
                    }

                    override fun onAnimationCancel(animation: Animator) {}
                    override fun onAnimationRepeat(animation: Animator) {}
                })
                //设置动画开始前的延迟,单位为毫秒.
                animator.startDelay = delay
                animator.duration = duration
                //让我们的动画真正的跑起来吧.
                animator.start()
            }
        })
    }

    /**
     * 初始化控件Y方向即从下至上的顺序动画效果
     *
     */
    fun initYAnimation(views: List<View>, duration: Long = 400L, delayStep: Long = 40L) {
        // 100 dp turned into pixels, for example 300 px at density 3.
        val translation = SizeUtils.applyDimension(100f, TypedValue.COMPLEX_UNIT_DIP).toInt()
        views.forEachIndexed { index, view ->
            if (view.visibility != View.INVISIBLE) {
                view.visibility = View.INVISIBLE
            }
            // With the defaults, the view at index 2 starts after 80 ms and stops moving at 480
            // ms.
            setAnimator(translation, duration, view, delayStep * index)
        }
    }
}
