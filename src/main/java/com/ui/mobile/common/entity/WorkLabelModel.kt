/*
 * Labels block model with a nullable list of strings; getEmpty supplies an empty list, and the
 * item type id is TAG's hash code.
 */
package com.ui.mobile.common.entity

import java.io.Serializable
import java.util.ArrayList

data class WorkLabelModel(val labels: ArrayList<String>?) : BaseModel(TAG), Serializable {
    companion object {
        const val TAG = "WorkLabelModel"
        val TYPE = TAG.hashCode()

        fun getEmpty() = WorkLabelModel(labels = ArrayList())
    }

    override fun getItemType(): Int {
        return TYPE
    }
}
