/*
 * No-op defaults so listeners override only the title events they need.
 */
package com.ui.mobile.common.view.title

/**
 * title事件的适配器
 */
abstract class TitleActionAdapter : ITitleActionListener {
    override fun onBackClick() {}
    override fun onMenuClick() {}
    override fun onTitleDoubleClick() {}
}
