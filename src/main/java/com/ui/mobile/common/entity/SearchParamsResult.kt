/*
 * Groups five nullable lists of search parameter categories into one item whose type is the hash
 * of its tag.
 */
package com.ui.mobile.common.entity

import java.io.Serializable

data class SearchParamsResult (
    val project: List<SearchParamsType>?,
    val experience: List<SearchParamsType>?,
    val single: List<SearchParamsType>?,
    val des: List<SearchParamsType>?,
    val team: List<SearchParamsType>?
) : BaseModel(TAG), Serializable {

    override fun getItemType(): Int {
        return TYPE
    }

    override fun toString(): String {
        // Declaring toString here stops the data class from generating its field listing, so the
        // text comes from the superclass.
        return super.toString()
    }

    companion object {
        val empty: SearchParamsResult
            get() {
                // Uses empty lists, not nulls.
                return SearchParamsResult(emptyList(), emptyList(), emptyList(), emptyList(), emptyList())
            }

        const val TAG = "SearchParamsResult"
        val TYPE = TAG.hashCode()
    }
}
