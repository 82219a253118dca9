/*
 * Bundles like, comment, collect and fans counts with a list of MessageModel entries; empty zeroes
 * every count and has no messages.
 */
package com.ui.mobile.common.entity

import java.io.Serializable

/**
 * 功能描述：消息详情数据传入
 */
class MessageDetailModel(val likeMsgCount: Int, val commentMsgCount: Int, val collectMsgCount: Int, val fansMsgCount: Int, val messageList: List<MessageModel>) : BaseModel(TAG), Serializable {

    companion object {
        val TAG = "UTalkDetailModel"
        /**
         * TYPE is the hash of the tag string on the line above.
         */
        val TYPE = TAG.hashCode()
        val empty: MessageDetailModel
            get() = MessageDetailModel(0, 0, 0, 0, listOf())
    }

    override fun getItemType(): Int {
        return TYPE
    }
}
