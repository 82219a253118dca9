/*
 * Wraps a list of comments as one adapter row whose type is its tag's hash code; the list may be
 * null.
 */
package com.ui.mobile.common.entity

import java.io.Serializable
import java.util.ArrayList

data class CommentMoreModel(val comments: ArrayList<CommentModel>?):BaseModel(TAG), Serializable{
    override fun getItemType(): Int {
        return TYPE
    }
    companion object {
        const val TAG:String = "CommentMoreModel"
        val TYPE = TAG.hashCode()
    }
}
