/*
 * A title bar for the person card screen that gives AbsAppTitle its layout and the IDs of its back
 * and title views, and reports that it has no menu view. It starts with the title text fully
 * transparent.
 */
package com.ui.mobile.modules.tabmine.personCard.view

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.ui.mobile.R
import com.ui.mobile.common.view.title.AbsAppTitle

class PersonCardTitleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AbsAppTitle(context, attrs, defStyleAttr) {

    init {
        // The title text starts fully transparent
        findViewById<TextView>(R.id.titleTxt).alpha = 0f
    }

    override fun getBackResId(): Int? {
        return R.id.titleBack
    }

    override fun getTitleResId(): Int? {
        return R.id.titleTxt
    }

    override fun getMenuResId(): Int? {
        return null
    }

    /**
     * The init block looks up titleTxt, so this layout must contain a TextView with that ID.
     */
    override fun getResLayout(): Int {
        return R.layout.view_person_card_title
    }

}
