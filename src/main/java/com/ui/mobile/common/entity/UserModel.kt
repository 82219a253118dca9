/*
 * Mutable, serializable user record that reports a list item type through getItemType and can
 * check itself against the signed-in account; its companion holds string codes for login types and
 * follow relations.
 */
package com.ui.mobile.common.entity

import com.ui.mobile.common.AccountManager

data class UserModel(
    var userId: String?,
    var token: String?,
    var phone: String?,
    var portraitUrl: String?,
    var userName: String?,
    var signature: String?,
    var relation: String?,
    var inEvent: Boolean,
    val userCertIcon: ArrayList<String>?,
    var actDate: String?,
    val loginType: ArrayList<String>?,
    var needFollow: Boolean,
    var fansCount: Int,
    var workCount: Int
) : java.io.Serializable, BaseModel(TAG) {

    companion object {
        val TAG = "UserModel"

        const val LOGIN_TYPE_NORMAL = "normal"
        const val LOGIN_TYPE_WEIBO = "weibo"
        const val LOGIN_TYPE_QQ = "qq"
        const val LOGIN_TYPE_WECHAT = "wechat"

        /**
         * mean does not followed each other
         */
        const val RELATION_NONE = "0"
        /**
         * mean me follow the one
         */
        const val RELATION_I_FOLLOW = "1"
        /**
         * mean the one followed me
         */
        const val RELATION_FOLLOWED_ME = "2"

        /**
         * mean each other follow
         */
        const val RELATION_MUTUAL_FOLLOW = "3"

        val TYPE = TAG.hashCode()

        /**
         * Being a getter, it builds a new instance on every read, with blank strings, false flags,
         * zero counts and QQ and WeChat as login types, so changing one copy never affects later
         * reads.
         */
        val empty: UserModel
            get() = UserModel(
                "", "", "", "", "", "", "", false,
                ArrayList(), "", arrayListOf(LOGIN_TYPE_QQ, LOGIN_TYPE_WECHAT),
                false, 0, 0)
    }

    override fun getItemType(): Int {
        return TYPE
    }

    /**
     * True when userId equals AccountManager.g().userId by string content, not by reference.
     */
    fun isMe(): Boolean {
        return AccountManager.g().userId == userId
    }
}
