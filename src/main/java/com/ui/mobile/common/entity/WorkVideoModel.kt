/*
 * Holds a video URL and an image URL as a serializable list item whose item type is the hash code
 * of its tag string.
 */
package com.ui.mobile.common.entity

import java.io.Serializable

data class WorkVideoModel(val videoUrl: String?, val imgUrl: String?): BaseModel(TAG),
    Serializable {
    override fun getItemType(): Int {
        return TYPE
    }

    companion object {

        val TAG = "WorkVideoModel"
        val TYPE = TAG.hashCode()

        /**
         * Each read builds a new instance with both URLs empty.
         */
        val empty: WorkVideoModel
            get() = WorkVideoModel("", "")
    }


}
