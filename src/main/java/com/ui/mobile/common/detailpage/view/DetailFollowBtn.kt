/*
 * Follow button for the detail page, built on AbsFollowButton with its own layout, text view id
 * and four state hooks. The followed and mutual-follow states show the check-marked label, and the
 * not-followed and follows-me states show the plain one. Every state sets the same background
 * drawable, so only the text tells the states apart.
 */
package com.ui.mobile.common.detailpage.view

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.ui.mobile.R
import com.ui.mobile.common.follow.AbsFollowButton

class DetailFollowBtn @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbsFollowButton(context, attrs, defStyleAttr) {
    override fun setFollow() {
        // Each setter looks the view up again by id, so the inflated layout must contain
        // R.id.detailTitleFollow before any state is applied.
        findViewById<TextView>(R.id.detailTitleFollow).text = "✓关注"
        findViewById<TextView>(R.id.detailTitleFollow)
            .setBackgroundResource(R.drawable.shape_detail_follow)
    }

    override fun setNonFollow() {
        findViewById<TextView>(R.id.detailTitleFollow).text = "关注"
        findViewById<TextView>(R.id.detailTitleFollow)
            .setBackgroundResource(R.drawable.shape_detail_follow)
    }

    override fun setMutualFollow() {
        findViewById<TextView>(R.id.detailTitleFollow).text = "✓关注"
        findViewById<TextView>(R.id.detailTitleFollow)
            .setBackgroundResource(R.drawable.shape_detail_follow)
    }

    override fun setFollowMe() {
        findViewById<TextView>(R.id.detailTitleFollow).text = "关注"
        findViewById<TextView>(R.id.detailTitleFollow)
            .setBackgroundResource(R.drawable.shape_detail_follow)
    }

    override val tvId: Int? get() = R.id.detailTitleFollow

    override fun getLayoutRes(): Int = R.layout.view_detail_follow
}
