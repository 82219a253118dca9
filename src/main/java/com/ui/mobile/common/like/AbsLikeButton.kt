/*
 * Commits a like or unlike for workId through the mock API, then shifts the displayed count by one
 * and posts a LikeChangedEvent on RxBus with the new value.
 */
package com.ui.mobile.common.like

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.ui.mobile.common.MockApi
import com.ui.mobile.common.entity.GlobalResultModel
import com.ui.mobile.common.view.AbsToggleButton
import com.ui.mobile.utils.rxbus.RxBus

abstract class AbsLikeButton @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : AbsToggleButton(context, attrs, defStyleAttr) {

    var workId = ""

    // Activity Type
    var isInsp = true

    override fun request(select: Boolean, callback: (GlobalResultModel<Any>) -> Unit) {
        // Flags go as "1" or "0"; the context must be a LifecycleOwner or the cast throws.
        MockApi.g().commitLike(workId, if (isInsp) "1" else "0", if (select) "1" else "0",
                context as LifecycleOwner, callback)
    }

    override fun sendEvent(select: Boolean, serverReturn: Any?) {
        val likeNum = if (select) {
            // Non-numeric text counts as 0, so "12" gives 13 here and 11 below; without tvId the
            // result is 0.
            tvId?.run { (findViewById<TextView>(this).text.toString().toIntOrNull() ?: 0) + 1 } ?: 0
        } else {
            tvId?.run { (findViewById<TextView>(this).text.toString().toIntOrNull() ?: 0) - 1 } ?: 0
        }

        RxBus.getDefault().post(LikeChangedEvent(workId, select, likeNum))
        tvId?.run { setNum(likeNum.toString()) }
    }

}
