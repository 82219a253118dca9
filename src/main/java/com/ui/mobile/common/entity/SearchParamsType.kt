/*
 * Holds one search parameter category: a key, its options and the option currently chosen, with
 * its tag's hash as the item type.
 */
package com.ui.mobile.common.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SearchParamsType (
        val keys: String,
        @SerializedName("val")
        val vals:List<SearchParamsItem>,
        var selectedItem: SearchParamsItem?
) : BaseModel(TAG), Serializable {

    override fun getItemType(): Int {
        return TYPE
    }

    companion object {
        val empty: SearchParamsType
            get() {
                return SearchParamsType("", emptyList(),null)
            }

        val one: SearchParamsType
            get() {
                // Sample category with four equal, separately built sample options and nothing
                // selected.
                return SearchParamsType("", listOf(SearchParamsItem.one,
                        SearchParamsItem.one,
                        SearchParamsItem.one,
                        SearchParamsItem.one),
                        null)
            }

        const val TAG = "SearchParamsType"
        val TYPE = TAG.hashCode()
    }
}
