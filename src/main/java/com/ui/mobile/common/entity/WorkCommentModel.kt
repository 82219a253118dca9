/*
 * Serializable wrapper around a comment list, exposed as its own list item type.
 */
package com.ui.mobile.common.entity

data class WorkCommentModel(
        val commentList: ArrayList<CommentModel>?
) : java.io.Serializable, BaseModel(WorkCommentModel.TAG) {

    companion object {
        const val TAG = "WorkCommentModel"
        val TYPE = TAG.hashCode()

        /**
         * Getter returns a fresh instance with an empty, non-null list on each read.
         */
        val empty: WorkCommentModel
            get() = WorkCommentModel(ArrayList())
    }

    override fun getItemType(): Int {
        return TYPE
    }
}
