/*
 * Callback carrying the sent comment text and a nullable reply target.
 */
package com.ui.mobile.common.comment

import com.ui.mobile.common.entity.UserModel

interface ICommentSuccessListener {
    fun onCommentSuccess(replyTo:UserModel?,comment:String)
}
