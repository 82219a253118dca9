/*
 * Detail-page title with a back button and a title but no menu; it supplies the layout and ids
 * that AbsAppTitle wires up.
 */
package com.ui.mobile.common.view.title

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.ui.mobile.R

/**
 * 详情页标题：返回按钮 + 标题，标题初始透明
 */
class DetailTitleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AbsAppTitle(context, attrs, defStyleAttr) {

    init {
        // Runs after the base class wiring; the title starts fully transparent until a caller
        // raises its alpha.
        val title = findViewById<TextView>(R.id.titleTxt)
        title.alpha = 0f
    }

    override fun getBackResId(): Int {
        return R.id.titleBack
    }

    override fun getTitleResId(): Int? {
        return R.id.titleTxt
    }

    override fun getMenuResId(): Int? {
        return null
    }

    override fun getResLayout(): Int {
        return R.layout.view_back_menu_title
    }

}
