/*
 * Serializable set of four counters that reports an item type taken from its tag's hash.
 */
package com.ui.mobile.common.entity

data class WorkCountModel(
        val work: Int,
        val exp: Int,
        val like: Int,
        val total: Int
) : java.io.Serializable, BaseModel(TAG) {

    companion object {
        const val TAG = "WorkCountModel"
        /**
         * Uses the same tag-hash scheme as the other models.
         */
        val TYPE = TAG.hashCode()
    }

    override fun getItemType(): Int {
        return TYPE
    }

}
