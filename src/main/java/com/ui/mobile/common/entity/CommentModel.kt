/*
 * Describes one comment-list row (a main comment, a reply or a title) and maps its type text to an
 * adapter row type; thumbUp and hasLike are mutable, so a row's like state can change in place.
 */
package com.ui.mobile.common.entity

import java.io.Serializable

data class CommentModel(val workId:String?
                        , val commentId: String?
                        , val user:UserModel?
                        , val comment:String?
                        , val commentTime:String?
                        , val replyTo: UserModel?
                        , var thumbUp:String?
                        , var hasLike:String?
                        , val type:String?)
                        :BaseModel(TAG), Serializable {
    /**
     * Compares type against the two constants below; null, "title" or any other text falls through
     * to TYPE_TITLE, while "sub", for example, gives TYPE_SUB.
     */
    override fun getItemType(): Int {
        return if(type == COMMENT_TYPE_MAIN)
                    TYPE_MAIN
                else if (type == COMMENT_TYPE_SUB)
                    TYPE_SUB
                else
                    TYPE_TITLE
    }
    companion object {
        private const val TAG1 = "CommentModelMain"
        private const val TAG2 = "CommentModelSub"
        private const val TAG3 = "CommentModelTitle"
        const val TAG:String = "CommentModel"
        val TYPE_SUB = TAG1.hashCode()
        val TYPE_MAIN = TAG2.hashCode()
        val TYPE_TITLE = TAG3.hashCode()
        const val COMMENT_TYPE_MAIN = "main"
        const val COMMENT_TYPE_SUB = "sub"
        const val COMMENT_TYPE_TITLE = "title"
        /**
         * Placeholder main comment with blank text, the empty user, no reply target and zero
         * counts.
         */
        fun getEmpty():CommentModel {
            return CommentModel("", "", UserModel.empty, "", "", null, "0","0", COMMENT_TYPE_MAIN)
        }
        /**
         * Same blank values, but typed as a title row.
         */
        fun getTitle():CommentModel {
            return CommentModel("", "", UserModel.empty, "", "", null, "0","0",
                COMMENT_TYPE_TITLE)
        }
    }
}
