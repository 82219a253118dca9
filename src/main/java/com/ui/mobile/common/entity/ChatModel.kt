package com.ui.mobile.common.entity

/**
 * One chat message. type 0 is a message from the other user, 1 one of my own.
 */
data class ChatModel(
    val workDesp: String,
    val time: String,
    val author: UserModel?,
    private val type: Int
) : BaseModel(TAG) {

    /** True while one of my messages is being sent. */
    var isLoading: Boolean = false

    companion object {
        const val TAG = "ChatModel"
    }

    override fun getItemType(): Int = type
}
