package com.ui.mobile.common.kt_extension

import android.util.TypedValue
import android.widget.TextView
import com.blankj.utilcode.util.SizeUtils
import com.google.android.material.appbar.AppBarLayout

/**
 * dp转px
 * @param dpValue dp的值
 * @return 对应的px值
 */
fun getIntSize(dpValue: Float): Int {
    // The px result is truncated toward zero, so 1.5 px becomes 1.
    return SizeUtils.applyDimension(dpValue, TypedValue.COMPLEX_UNIT_DIP).toInt()
}

/**
 * 初始化下滑隐藏顶部标题功能
 * @param appBarLayout 顶部布局
 * @param titleTextView 顶部文本控件
 * @param titleText 顶部文本的文字
 */
fun initRecyclerTitleAlpha(
    appBarLayout: AppBarLayout,
    titleTextView: TextView,
    titleText: String
) {
    titleTextView.text = titleText
    // The offset runs from 0 when expanded to -totalScrollRange when collapsed, so alpha rises
    // from 0 to 1. For example, -50 of 100 gives 0.5.
    appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, i ->
        titleTextView.alpha =
            -i.toFloat() / appBarLayout.totalScrollRange
    })
}

/**
 * The same on this app bar; without titleText the title keeps the text it has.
 */
// Another JVM name, as its signature is that of the function above.
@JvmName("initTitleAlpha")
fun AppBarLayout.initRecyclerTitleAlpha(titleTextView: TextView, titleText: String = titleTextView.text.toString()) =
    initRecyclerTitleAlpha(this, titleTextView, titleText)
