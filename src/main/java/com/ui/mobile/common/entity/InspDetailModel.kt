/*
 * Carries a page of BaseModel items and a flag for whether more follow.
 */
package com.ui.mobile.common.entity

import java.io.Serializable
import java.util.ArrayList

class InspDetailModel(val list: ArrayList<BaseModel>?, val hasMore: String?) : BaseModel(TAG), Serializable {

    companion object {
        val TAG = "InspDetailModel"
        val TYPE = TAG.hashCode()
        val empty: InspDetailModel
            get() = InspDetailModel(arrayListOf(), "1")
    }

    override fun getItemType(): Int {
        return TYPE
    }

    /**
     * Only the exact string "1" means more; null or any other value means none.
     */
    fun hasMore(): Boolean {
        return hasMore == "1"
    }
}
