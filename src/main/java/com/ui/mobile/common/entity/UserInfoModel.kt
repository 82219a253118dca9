/*
 * Serializable profile statistics plus recent works, which report a fixed list item type through
 * getItemType.
 */
package com.ui.mobile.common.entity

data class UserInfoModel(
    val relation: String?,
    val fansCount: Int,
    val likeCount: Int,
    val collectCount: Int,
    val followCount: Int,
    val workCount: Int,
    val heatpower: Float,
    val latestWorks: List<WorkProfileModel>
) : java.io.Serializable, BaseModel(TAG) {

    override fun getItemType(): Int {
        return TYPE
    }

    companion object {
        val TAG = "UserInfoModel"

        /**
         * Comes from the tag's String hash, which is the same on every run.
         */
        val TYPE = TAG.hashCode()
    }
}
