/*
 * Renders a follow button's four relationship states onto a single TextView from view_insp_follow
 * by switching its text and background drawable; only two looks exist, checked and unchecked.
 */
package com.ui.mobile.modules.tabinsp.inspdetail.view

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

import com.ui.mobile.R
import com.ui.mobile.common.follow.AbsFollowButton

/**
 * 灵感的关注按钮
 */
class InspFollowBtn @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : AbsFollowButton(context, attrs, defStyleAttr) {

    /**
     * Resolved lazily on first state change, so the lookup runs after construction rather than
     * during field initialization.
     */
    private val inspFollow: TextView by lazy {
        findViewById(R.id.inspFollow)
    }

    override fun setFollow() {
        inspFollow.setBackgroundResource(R.drawable.shape_insp_follow)
        inspFollow.text = "✓关注"
    }

    override fun setNonFollow() {
        inspFollow.text = "关注"
        inspFollow.setBackgroundResource(R.drawable.shape_insp_unfollow)
    }

    /**
     * Mutual follow deliberately shares the checked look of setFollow.
     */
    override fun setMutualFollow() {
        inspFollow.setBackgroundResource(R.drawable.shape_insp_follow)
        inspFollow.text = "✓关注"
    }

    /**
     * Renders exactly like setNonFollow.
     */
    override fun setFollowMe() {
        inspFollow.text = "关注"
        inspFollow.setBackgroundResource(R.drawable.shape_insp_unfollow)
    }

    override fun getLayoutRes(): Int {
        return R.layout.view_insp_follow
    }

    /**
     * Returns null, so this button supplies no count text view id.
     */
    override val tvId: Int? get() {
        return null
    }
}
