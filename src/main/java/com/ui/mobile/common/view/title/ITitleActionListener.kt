/*
 * Callbacks a title bar fires for back, menu and title double-tap.
 */
package com.ui.mobile.common.view.title

/**
 * title点击事件接口
 */
interface ITitleActionListener {
    fun onBackClick()
    fun onMenuClick()
    fun onTitleDoubleClick()
}
