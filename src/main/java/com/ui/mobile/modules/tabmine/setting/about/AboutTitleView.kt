/*
 * Title bar for the about screen. It tells the AbsAppTitle base which layout and back view id to
 * use.
 */
package com.ui.mobile.modules.tabmine.setting.about

import android.content.Context
import android.util.AttributeSet
import com.ui.mobile.R
import com.ui.mobile.common.view.title.AbsAppTitle

class AboutTitleView : AbsAppTitle {
    /**
     * The shorter constructors pass null attributes and style 0 to the full one, so the view can
     * be built in code or inflated from XML.
     */
    constructor(context: Context) : this(context, null)
    constructor(context: Context, set: AttributeSet?) : this(context, set, 0)
    constructor(context: Context, set: AttributeSet?, defStyleAttr: Int) : super(context, set, defStyleAttr)

    override fun getResLayout(): Int {
        return R.layout.view_about_title
    }

    override fun getBackResId(): Int? {
        return R.id.titleBack
    }

    override fun getMenuResId(): Int? {
        return -1
    }

    override fun getTitleResId(): Nothing? {
        return null
    }

}
