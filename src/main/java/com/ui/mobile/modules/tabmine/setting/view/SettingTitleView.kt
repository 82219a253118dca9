/*
 * Adapts AbsAppTitle to the settings title layout. It supplies view_setting_title as the layout
 * and titleBack as the back id. The title id is null, and the menu id is -1.
 */
package com.ui.mobile.modules.tabmine.setting.view

import android.content.Context
import android.util.AttributeSet

import com.ui.mobile.R
import com.ui.mobile.common.view.title.AbsAppTitle

/**
 * 设置通用标题
 */
class SettingTitleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AbsAppTitle(context, attrs, defStyleAttr) {

    override fun getResLayout(): Int {
        return R.layout.view_setting_title
    }

    override fun getTitleResId(): Nothing? {
        return null
    }

    override fun getBackResId(): Int? {
        return R.id.titleBack
    }

    override fun getMenuResId(): Int? {
        return -1
    }
}
