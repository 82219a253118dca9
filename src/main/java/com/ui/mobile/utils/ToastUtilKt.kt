@file:JvmName("ToastUtilKt")

package com.ui.mobile.utils

import androidx.annotation.StringRes

import com.ui.mobile.UIApp
import com.ui.mobile.utils.HandlerUtil.isInMainThread
import com.ui.mobile.utils.ResourceUtil.getString
import com.ui.mobile.utils.ToastUtil.showCustomView

/**
 * Toast显示内容
 * @param contentRes 文字内容
 */
fun showToast(@StringRes contentRes: Int) {
    // Calls off the main thread are dropped silently, and resource id 0 is skipped before any
    // lookup.
    if (isInMainThread() && contentRes != 0) {
        showCustomView(UIApp.getInstance().getString(contentRes))
    }
}

/**
 * Toast显示内容
 * @param contentRes 文字内容
 * @param duration 显示时长
 */
fun showToast(@StringRes contentRes: Int, duration: Long) {
    if (isInMainThread() && contentRes != 0) {
        showCustomView(UIApp.getInstance().getString(contentRes), duration)
    }
}

/**
 * Toast显示内容
 * @param content 文字内容
 */
fun showToast(content: String) {
    if (isInMainThread()) showCustomView(content)
}

// Same JVM signature as showToast(String) above, hence another JVM name.
@JvmName("showToastOf")
fun String.showToast() = showToast(this)

/**
 * Toast显示内容 显示时长较长
 * @param content 文字内容
 */
fun showLongToast(content: String) {
    // Passes duration 1 where the other overloads pass the default 0.
    if (isInMainThread()) showCustomView(content, 1L)
}

/**
 * Toast显示 警告信息
 * @param contentRes 文字内容
 */
fun showWarnToast(@StringRes contentRes: Int) {
    // Unlike the resource overloads above, id 0 is not filtered here.
    if (isInMainThread()) showCustomView(getString(contentRes))
}

/**
 * Toast显示 警告信息
 * @param content 文字内容
 */
fun showWarnToast(content: String) {
    if (isInMainThread()) showCustomView(content)
}
