/*
 * Discovery tab with a fixed id, name, animation and icons. It is the only tab that starts in the
 * selected state.
 */
package com.ui.mobile.main.view.tabs

import android.content.Context
import android.util.AttributeSet
import com.ui.mobile.R

/**
 * 发现Tab
 * @property ID String
 * @constructor
 */
class DiscTabView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AbsMainTabView(context, attrs, defStyleAttr) {
    companion object {
        /**
         * Identifier returned by getTabId.
         */
        const val ID = "DiscoveryTab"
    }

    override fun getTabId(): String {
        return ID
    }

    override fun getTabName(): String {
        return "发现"
    }

    override fun getAnimResource(): Int {
        return R.raw.tab_icon_find
    }

    override fun getSelectResource(): Int {
        return R.drawable.tab_icon_find_pre
    }

    override fun getUnselectResource(): Int {
        return R.drawable.tab_icon_find_def
    }

    init {
        // Two calls bring the count to 2, so the first tap on this tab triggers a refresh.
        onSelect()
        onSelect()
    }
}
