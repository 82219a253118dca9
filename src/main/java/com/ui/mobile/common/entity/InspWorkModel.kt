/*
 * Wraps a single work profile as a list item whose type is its tag's hash.
 */
package com.ui.mobile.common.entity

import java.io.Serializable

data class InspWorkModel(val workProfile: WorkProfileModel?) : BaseModel(TAG), Serializable {

    companion object {
        val TAG = "InspWorkModel"
        val TYPE = TAG.hashCode()
        /**
         * The empty value nests WorkProfileModel.empty rather than null.
         */
        val empty: InspWorkModel
            get() = InspWorkModel(WorkProfileModel.empty)
    }

    override fun getItemType(): Int {
        return TYPE
    }
}
