/*
 * Wraps a nullable list of work profiles as a single item whose type is the hash of its tag.
 */
package com.ui.mobile.common.entity

import java.io.Serializable

data class RecentWorkModel(
    val works: ArrayList<WorkProfileModel>?
) : BaseModel(TAG), Serializable {

    override fun getItemType(): Int {
        return TYPE
    }

    companion object {
        const val TAG = "RecentWorkModel"
        val TYPE = TAG.hashCode()
    }

}
