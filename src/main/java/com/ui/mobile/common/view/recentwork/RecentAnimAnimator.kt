/*
 * Turns a drag offset x, in pixels, into right margins for a side panel and a release hint and
 * into a width for an image. This lets all three slide in with the finger. A caller feeds onMove
 * repeatedly and calls onViewReset to return to the rest layout. The caller compares the drag
 * against getMaxMove (70dp) and getThreshold (50dp). The rest values in onViewReset equal what
 * onMove gives at x = 0, so resetting causes no jump.
 */
package com.ui.mobile.common.view.recentwork

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.updateLayoutParams
import com.blankj.utilcode.util.SizeUtils
import com.elvishew.xlog.XLog
import com.ui.mobile.databinding.ViewRecentAnimLayoutBinding
import com.ui.mobile.ktx.layoutInflater
import kotlin.math.roundToInt

class RecentAnimAnimator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr), IAnimatorAction {

    private val TAG = "RecentAnimAnimator"

    /**
     * These dp values are converted to pixels once, when the view is built.
     */
    private val MM15 = SizeUtils.applyDimension(15f, TypedValue.COMPLEX_UNIT_DIP).toInt()
    private val MM50 = SizeUtils.applyDimension(50f, TypedValue.COMPLEX_UNIT_DIP).toInt()
    private val MM10 = SizeUtils.applyDimension(10f, TypedValue.COMPLEX_UNIT_DIP).toInt()

    private val binding: ViewRecentAnimLayoutBinding = ViewRecentAnimLayoutBinding
        .inflate(context.layoutInflater, this, true)

    /**
     * 设置View复原
     */
    override fun onViewReset(launch: Boolean) {
        XLog.d("$TAG:onViewReset")
        //首屏参数复原
        binding.animSide.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            // At rest the panel sits 15dp past the right edge, out of sight.
            rightMargin = -MM15
        }
        //text提醒参数复原
        binding.releaseTip.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            rightMargin = -MM50
        }

        //动画参数复原
        binding.animImg.updateLayoutParams<ViewGroup.LayoutParams> {
            // Only width changes; height is assigned its own value.
            height = height
            width = 0
        }

        if (launch) {
            XLog.d("$TAG:onLaunch!!!!")
        }


    }

    /**
     * 移动变换
     */
    override fun onMove(x: Float) {
        XLog.d("$TAG:onMove：$x")
        //首屏参数变化
        binding.animSide.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            // The panel follows x until it is fully shown. For example, x = 5dp gives a margin of
            // -10dp. From x = 15dp onward the margin stays at 0.
            rightMargin = if (x <= MM15) {
                -MM15 + x.toInt()
            } else 0
        }
        //text提醒参数变化
        binding.releaseTip.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            // The hint follows x until x = 60dp, where -50dp + 60dp = 10dp. Beyond that it holds
            // at 10dp, so the two branches meet without a step.
            rightMargin = if (x <= MM50 + MM10) {
                -MM50 + x.toInt()
            } else MM10
        }

        //动画参数变化
        binding.animImg.updateLayoutParams<ViewGroup.LayoutParams> {
            height = height
            // The width grows as x minus 15dp only while x is between 15dp and getMaxMove (70dp).
            // For example, x = 40dp gives 25dp. Outside that range the width is 0, so dragging
            // past 70dp collapses the image.
            width = if (MM15 <= x.roundToInt() && x.roundToInt() <= getMaxMove()){
                (x - MM15).toInt()
            }else 0
        }
    }

    override fun setText(text: CharSequence) {
        binding.releaseTip.text = text
    }

    override fun getMaxMove(): Int {
        // This is recomputed in pixels on each call rather than cached like the fields.
        return SizeUtils.applyDimension(70f, TypedValue.COMPLEX_UNIT_DIP).toInt()
    }

    override fun getThreshold(): Int {
        return SizeUtils.applyDimension(50f, TypedValue.COMPLEX_UNIT_DIP).toInt()
    }


}
