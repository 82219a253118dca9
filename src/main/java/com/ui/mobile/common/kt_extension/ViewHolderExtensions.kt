package com.ui.mobile.common.kt_extension

import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseViewHolder
import com.ui.mobile.R

/**
 * Resets a row's author views (avatar, name and cert icons), so a recycled row bound to an item
 * without an author does not keep what it last showed.
 */
fun BaseViewHolder.clearAuthor() {
    setImageResource(R.id.iv_author_head, R.drawable.mine_img_head_def)
    setText(R.id.tv_author_name, "")
    getView<LinearLayout>(R.id.ll_cert_icon).removeAllViews()
}
