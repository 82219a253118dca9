/*
 * Holds one selectable search option, an index and a display name, and reports its tag's hash as
 * the item type.
 */
package com.ui.mobile.common.entity

import java.io.Serializable

data class SearchParamsItem (
    val index: String,
    val name:String
) : BaseModel(TAG), Serializable {

    override fun getItemType(): Int {
        return TYPE
    }

    companion object {
        val empty: SearchParamsItem
            get() {
                return SearchParamsItem("", "")
            }
        val one: SearchParamsItem
            get() {
                // Sample option with an empty index and a fixed name; the getter returns a new
                // instance on each call.
                return SearchParamsItem("","参数1")
            }

        const val TAG = "SearchParamsItem"
        val TYPE = TAG.hashCode()
    }
}
