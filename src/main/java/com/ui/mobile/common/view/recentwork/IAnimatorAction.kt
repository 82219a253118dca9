/*
 * Contract for a view that follows a horizontal drag: it moves by an offset, resets, shows hint
 * text and reports drag distances.
 */
package com.ui.mobile.common.view.recentwork

interface IAnimatorAction {

    /**
     * View复原
     */
    fun onViewReset(launch: Boolean)

    /**
     * 滑动中
     */
    fun onMove(x:Float)

    /**
     * 设置文字
     */
    fun setText(text:CharSequence)

    /**
     * 最大移动距离
     */
    fun getMaxMove():Int

    /**
     * 最小拖动距离
     */
    fun getThreshold():Int
}
