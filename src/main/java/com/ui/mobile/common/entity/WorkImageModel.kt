/*
 * Image block model with a nullable url, whose item type id is the hash code of its TAG.
 */
package com.ui.mobile.common.entity

import java.io.Serializable

data class WorkImageModel(val url: String?) : BaseModel(TAG), Serializable {
    companion object {
        val TAG = "WorkImageModel"
        val TYPE = TAG.hashCode()
        fun getEmpty() = WorkImageModel(url = "")
    }

    override fun getItemType(): Int {
        return TYPE
    }
}
