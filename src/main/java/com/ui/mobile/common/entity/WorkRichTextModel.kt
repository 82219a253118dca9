/*
 * Holds one segment of mixed content, tagged by type with one of the four RICH_TYPE codes; empty
 * builds a new blank text segment on each access.
 */
package com.ui.mobile.common.entity

import java.io.Serializable

/**
 * 图文Model
 */
data class WorkRichTextModel(
    val text: String?,
    val type: String,
    val href: String?
) : BaseModel(TAG), Serializable {

    companion object {
        const val TAG = "WorkRichTextModel"
        val TYPE = TAG.hashCode()
        const val RICH_TYPE_TEXT = "0"
        const val RICH_TYPE_IMAGE = "1"
        const val RICH_TYPE_HTML = "2"
        const val RICH_TYPE_VIDEO = "3"

        val empty
            get() = WorkRichTextModel("", RICH_TYPE_TEXT, "")
    }

    override fun getItemType(): Int {
        return TYPE
    }

}
