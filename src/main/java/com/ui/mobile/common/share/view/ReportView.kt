/*
 * Report tile with no action of its own; a click only reaches the base clickListener.
 */
package com.ui.mobile.common.share.view

import android.content.Context
import android.util.AttributeSet
import com.ui.mobile.R
import com.ui.mobile.common.share.ShareData

class ReportView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defInt: Int = 0
) : AbsShareView(context, attr, defInt) {
    override fun doShare() {
    }

    /**
     * Skips super, so shareData stays null and the tile is never hidden.
     */
    override fun setData(shareData: ShareData) {
    }

    override fun getShareIconRes(): Int {
        return R.drawable.share_icon_report
    }

    override fun getShareName(): String {
        return "举报"
    }
}
