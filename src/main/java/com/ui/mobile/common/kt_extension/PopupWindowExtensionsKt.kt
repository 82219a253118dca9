/*
 * These extensions show a PopupWindow centred on the window of a given view and control whether it
 * can be dismissed by tapping. To make dismissal possible, the same three settings change
 * together: outside-touchable, a click-to-dismiss listener on contentView, and a transparent
 * background. Every helper except setOnContentViewClickListener uses contentView!!, so contentView
 * must be set first or a NullPointerException is thrown.
 */
package com.ui.mobile.common.kt_extension

import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.widget.PopupWindow

/**
 * 居中显示，点击空白区域关闭PopupWindow
 */
fun PopupWindow.show(view: View) {
    // Returning early leaves the listeners and background of an already visible popup unchanged.
    if (isShowing) return
    isOutsideTouchable = true
    contentView!!.setOnClickListener { dismiss() }
    setBackgroundDrawable(ColorDrawable(0))

    showAtLocation(view, Gravity.CENTER, 0, 0)
}

/**
 * 当需要控制是否可以点击空白区域关闭面板时，可以使用该方法
 * 不可关闭时，空白区域就是透传
 */
fun PopupWindow.show(view: View, isCancelEnable: Boolean) {
    if (isShowing) return
    isOutsideTouchable = isCancelEnable

    if (isCancelEnable) {
        contentView!!.setOnClickListener { dismiss() }
        setBackgroundDrawable(ColorDrawable(0))
    } else {
        contentView!!.setOnClickListener(null)
        setBackgroundDrawable(null)
    }

    showAtLocation(view, Gravity.CENTER, 0, 0)
}

/**
 * This applies the same settings as show(view, isCancelEnable) but does not show the popup.
 */
fun PopupWindow.setCancelEnable(cancelEnable: Boolean) {
    isOutsideTouchable = cancelEnable
    if (cancelEnable) {
        contentView!!.setOnClickListener { dismiss() }
        setBackgroundDrawable(ColorDrawable(0))
    } else {
        contentView!!.setOnClickListener(null)
        setBackgroundDrawable(null)
    }
}

fun <T : View> PopupWindow.getView(id: Int): T {
    return contentView!!.findViewById<T>(id);
}

fun PopupWindow.setOnItemClickLinstener(id: Int, performClick: () -> Unit) {
    // The safe call means an id that is missing from contentView is silently ignored.
    contentView!!.findViewById<View>(id)?.setOnClickListener { performClick.invoke() }
}

fun PopupWindow.setOnContentViewClickListener(onClickListener: View.OnClickListener) {
    // This replaces any click-to-dismiss listener installed by show or setCancelEnable.
    contentView.setOnClickListener(onClickListener)
}
