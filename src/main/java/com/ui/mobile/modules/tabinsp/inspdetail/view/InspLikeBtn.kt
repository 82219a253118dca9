/*
 * Like button whose likeNumTV shows the count with a left heart icon. setSelect and setUnSelect
 * call the base, then swap the heart drawable from likeHeartRes or dislikeHeartRes, which callers
 * may reassign. A selection caused by a click also plays a pulse that scales the heart around its
 * centre. setBackground and setTextColor restyle the container and count text.
 */
package com.ui.mobile.modules.tabinsp.inspdetail.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

import com.ui.mobile.R
import com.ui.mobile.common.like.AbsLikeButton
import com.ui.mobile.utils.ResourceUtil

/**
 * 自定义Like动效控件
 * 灵感详情页点赞控件的视图
 */
class InspLikeBtn @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : AbsLikeButton(context, attrs, defStyleAttr) {

    override val tvId: Int get() {
        return R.id.likeNumTV
    }

    /**
     * Applied by setSelect; callers may reassign it before the next state change.
     */
    var likeHeartRes = R.drawable.inspiration_icon_like_def
    /**
     * Applied by setUnSelect.
     */
    var dislikeHeartRes = R.drawable.inspiration_icon_like_pre


    override fun setUnSelect(isClick: Boolean) {
        super.setUnSelect(isClick)
        val tv = findViewById<TextView>(tvId)
        tv.setCompoundDrawablesWithIntrinsicBounds(ResourceUtil.getDrawable(dislikeHeartRes), null, null, null)
    }

    override fun setSelect(isClick: Boolean) {
        super.setSelect(isClick)
        val tv = findViewById<TextView>(tvId)
        val drawable = ResourceUtil.getDrawable(likeHeartRes)
        tv.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
        // Only click-driven selections animate, so states restored from data show the heart
        // without a pulse.
        if (isClick) {
            animLike(drawable)
        }
    }

    private fun animLike(drawable: Drawable) {
        // setCompoundDrawablesWithIntrinsicBounds has already sized the bounds. They are captured
        // once, so every frame scales from the original rectangle instead of compounding.
        val left = drawable.bounds.left
        val right = drawable.bounds.right
        val top = drawable.bounds.top
        val bottom = drawable.bounds.bottom
        val widthGap = right - left
        val heightGap = bottom - top
        // Within one cycle the scale goes from 1 up to 1.5 and back to 1.
        val va = ValueAnimator.ofFloat(1f, 1.5f, 1f)
        va.addUpdateListener { animation ->
            val animGap = animation.animatedValue as Float - 1
            val widthOffset = widthGap * animGap / 2
            val heightOffset = heightGap * animGap / 2
            val newLeft = (left - widthOffset).toInt()
            val newTop = (top - heightOffset).toInt()
            val newRight = (right + widthOffset).toInt()
            val newBottom = (bottom + heightOffset).toInt()
            drawable.setBounds(newLeft, newTop, newRight, newBottom)
        }
        // One repeat with RESTART plays the pulse twice, about 1000 ms in total.
        va.repeatCount = 1
        va.repeatMode = ValueAnimator.RESTART
        va.duration = 500
        va.start()
    }

    override fun getLayoutRes(): Int {
        return R.layout.view_insp_like
    }

    /**
     * 设置背景
     */
    fun setBackground(@DrawableRes drawableRes: Int) {
        val container: FrameLayout = findViewById(R.id.likeContainer)
        container.setBackgroundResource(drawableRes)
    }

    /**
     * 设置点赞数文字颜色
     */
    fun setTextColor(@ColorRes color: Int) {
        // The argument is a color resource id, converted here to a color int.
        findViewById<TextView>(tvId).setTextColor(resources.getColor(color))
    }

}
