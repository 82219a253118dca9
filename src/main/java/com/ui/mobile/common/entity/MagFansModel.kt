/*
 * Pairs a user with a time string as a list item; empty uses UserModel.empty for the user.
 */
package com.ui.mobile.common.entity

import java.io.Serializable

/**
 * 功能描述：杂志粉丝
 */
class MagFansModel(val time: String?, val user: UserModel?) : BaseModel(TAG), Serializable {

    companion object {
        val TAG = "MagFansModel"
        val TYPE = TAG.hashCode()
        val empty: MagFansModel
            get() = MagFansModel("", UserModel.empty)
    }

    override fun getItemType(): Int {
        return TYPE
    }
}
