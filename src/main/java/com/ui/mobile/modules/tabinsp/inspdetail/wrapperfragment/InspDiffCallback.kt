package com.ui.mobile.modules.tabinsp.inspdetail.wrapperfragment

import androidx.recyclerview.widget.DiffUtil

/**
 * 尚未实现的DiffUtil回调
 */
class InspDiffCallback: DiffUtil.Callback() {
    override fun getOldListSize(): Int {
        TODO("not implemented")
    }

    override fun getNewListSize(): Int {
        TODO("not implemented")
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        TODO("not implemented")
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        TODO("not implemented")
    }
}
