/*
 * Holds a message's type code, count, text, time and user.
 */
package com.ui.mobile.common.entity

import java.io.Serializable

/**
 * 功能描述：消息
 */
class MessageModel(
        val msgType: Int,
        val count: Int,
        val content: String?,
        val time: String?,
        val user: UserModel?
) : BaseModel(TAG), Serializable {

    companion object {
        private val TAG = "MessageModel"
        val TYPE_UTALK = 1
        val TYPE_CHAT = 0
        val TYPE_DESIGN = 2
        val TYPE_SYSTEM = 3
        val TYPE_USELECT = 4

    }

    /**
     * Unlike the other models, the item type is msgType itself, e.g. TYPE_SYSTEM gives 3, not a
     * tag hash.
     */
    override fun getItemType(): Int {
        return msgType
    }

}
