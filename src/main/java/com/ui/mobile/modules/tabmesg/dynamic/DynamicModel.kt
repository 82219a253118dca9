/*
 * Describes one dynamic message entry: the work concerned, the users who acted, a display time, a
 * type code that DynamicAdapter switches on, and optional comments used by the comment type.
 */
package com.ui.mobile.modules.tabmesg.dynamic

import com.ui.mobile.common.entity.BaseModel
import com.ui.mobile.common.entity.CommentModel
import com.ui.mobile.common.entity.UserModel
import com.ui.mobile.common.entity.WorkProfileModel
import java.io.Serializable

data class DynamicModel(
    val workProfileModel: WorkProfileModel?,
    val users: List<UserModel>?,
    val time: String,
    val type: Int,
    val userComment: CommentModel?,
    val targetComment: CommentModel?
) : BaseModel(TAG), Serializable {

    override fun getItemType(): Int = TYPE

    companion object {
        const val TAG = "DynamicModel"
        /**
         * Every instance reports the same item type, taken from TAG's hash.
         */
        val TYPE = TAG.hashCode()

        const val DYNAMIC_TYPE_LIKE = 0
        const val DYNAMIC_TYPE_FOLLOW = 1
        const val DYNAMIC_TYPE_COLLECT = 2
        const val DYNAMIC_TYPE_COMMENT = 3

        fun getEmpty(): DynamicModel {
            // The type 0 used here equals DYNAMIC_TYPE_LIKE.
            return DynamicModel(null, emptyList(), "", 0, null, null)
        }
    }
}
