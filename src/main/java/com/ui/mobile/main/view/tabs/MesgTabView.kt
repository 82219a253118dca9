/*
 * Message tab with a fixed id, name, animation and icons. It starts unselected.
 */
package com.ui.mobile.main.view.tabs

import android.content.Context
import android.util.AttributeSet
import com.ui.mobile.R

/**
 * 动态Tab
 * @property ID String
 * @constructor
 */
class MesgTabView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AbsMainTabView(context, attrs, defStyleAttr) {
    companion object {
        /**
         * Identifier returned by getTabId.
         */
        const val ID = "MessageTab"
    }

    override fun getTabId(): String {
        return ID
    }

    override fun getTabName(): String {
        return "动态"
    }

    override fun getAnimResource(): Int {
        return R.raw.tab_icon_news
    }

    override fun getSelectResource(): Int {
        return R.drawable.tab_icon_news_pre
    }

    override fun getUnselectResource(): Int {
        return R.drawable.tab_icon_news_def
    }

    init {
        // Shows the unselected drawable and colour, and sets the count to 0 so the first select
        // animates.
        onUnselect()
    }
}
