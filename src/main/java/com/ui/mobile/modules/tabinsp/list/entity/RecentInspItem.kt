/*
 * A Serializable list row holding a background and portrait list. Its view type is its tag's hash,
 * which the list adapter uses for routing.
 */
package com.ui.mobile.modules.tabinsp.list.entity

import com.ui.mobile.common.entity.BaseModel

import java.io.Serializable

data class RecentInspItem(val background: String?, val portraits: ArrayList<String>?) : BaseModel(TAG), Serializable {
    companion object {
        val TAG = "RecentInspItem"
        val TYPE = TAG.hashCode()

        fun getEmpty(): RecentInspItem {
            // Gives empty values instead of nulls.
            return RecentInspItem("", arrayListOf())
        }
    }

    override fun getItemType(): Int = TYPE
}
