/*
 * Mine tab with a fixed id, name, animation and icons. It starts unselected.
 */
package com.ui.mobile.main.view.tabs

import android.content.Context
import android.util.AttributeSet
import com.ui.mobile.R

/**
 * 我的Tab
 * @property ID String
 * @constructor
 */
class MineTabView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AbsMainTabView(context, attrs, defStyleAttr) {
    companion object {
        /**
         * Identifier returned by getTabId.
         */
        const val ID = "MineTab"
    }

    override fun getTabId(): String {
        return ID
    }

    override fun getTabName(): String {
        return "我的"
    }

    override fun getAnimResource(): Int {
        return R.raw.tab_icon_mine
    }

    override fun getSelectResource(): Int {
        return R.drawable.tab_icon_mine_pre
    }

    override fun getUnselectResource(): Int {
        return R.drawable.tab_icon_mine_def
    }

    init {
        // Shows the unselected drawable and colour, and sets the count to 0 so the first select
        // animates.
        onUnselect()
    }
}
