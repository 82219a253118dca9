/*
 * Turns a work's JSON content string into a flat list of display models. getModelList parses
 * jsonContent through GsonProvider on each call. transform then maps each rich-text block to a
 * text, image or video model. It expands each comment block into a comment section that starts
 * with a title row, with long runs of sub comments folded.
 */
package com.ui.mobile.common.entity

import com.google.gson.reflect.TypeToken
import com.ui.mobile.common.network.GsonProvider
import java.io.Serializable

class WorkDetailModel(
    val workProfile: WorkProfileModel,
    val jsonContent: String
) : BaseModel(TAG), Serializable {
    companion object {
        val TAG = "WorkDetailModel"
        val TYPE = TAG.hashCode()
        fun getEmpty() =
            WorkDetailModel(WorkProfileModel.empty, "")
    }

    override fun getItemType(): Int {
        return TYPE
    }

    @Suppress("UNCHECKED_CAST")
    fun getModelList(): List<BaseModel> {
        val type = object : TypeToken<List<BaseModel>>() {}.type
        return transform(GsonProvider.fromJson<List<BaseModel>>(jsonContent, type))
    }

    private fun transform(models: List<BaseModel>): List<BaseModel> {
        val listModel = ArrayList<BaseModel>()
        // A comment block whose commentList is null adds nothing, while an empty list still yields
        // a title and an EmptyCommentModel.
        models.forEachIndexed { index, model ->
            when (model) {
                is WorkRichTextModel -> listModel.add(parseRichData(model))
                is WorkCommentModel -> model.commentList?.let {
                    val foldList = foldCommentList(it)
                    listModel.addAll(foldList)
                }
                else -> listModel.add(model)
            }
        }
        return listModel
    }

    private fun parseRichData(richTextModel: WorkRichTextModel): BaseModel {
        // Codes "0", "2" and any unknown code give plain text, "1" uses text as the image url, and
        // "3" pairs href with text.
        return when (richTextModel.type) {
            "0" -> WorkTextModel(richTextModel.text)
            "1" -> WorkImageModel(richTextModel.text)
            "2" -> WorkTextModel(richTextModel.text)
            "3" -> WorkVideoModel(richTextModel.href, richTextModel.text)
            else -> WorkTextModel(richTextModel.text)
        }
    }

    // Shows at most two sub comments per main comment; the rest of a run is folded into a "more" entry.
    private fun foldCommentList(multiComments: ArrayList<CommentModel>): ArrayList<BaseModel> {
        val listModel = ArrayList<BaseModel>()
        var subCount = 0

        val isEmptyList = multiComments.isEmpty()
        listModel.add(0, CommentModel.getTitle())
        if (isEmptyList) {
            listModel.add(EmptyCommentModel())
            return listModel
        }

        multiComments.forEachIndexed { index, model ->
            if (model.type == "sub") {
                subCount++
                if (subCount <= 2) {
                    listModel.add(model)
                } else {
                    // Folding happens once, at the last sub of a run, which is either the list end
                    // or a sub followed by a main.
                    if (index == multiComments.lastIndex || multiComments[index + 1].type == "main") {
                        // The start skips the two shown subs: with a main at 0 and subs at 1 to 5,
                        // index 5 has subCount 5, giving subList(3, 6), which holds subs 3 to 5.
                        val moreComment =
                            CommentMoreModel(ArrayList(multiComments.subList(index - subCount + 2 + 1, index + 1)))
                        listModel.add(moreComment)
                        subCount = 0
                    }
                }
            } else {
                // Any non-sub entry resets the count, so each main gets its own two visible subs.
                subCount = 0
                listModel.add(model)
            }
        }
        return listModel
    }
}
