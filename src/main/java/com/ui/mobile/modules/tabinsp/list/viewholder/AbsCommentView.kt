/*
 * Builds the grey "@name " prefix that comment rows put before the comment body to show who is
 * being replied to. Both comment view providers extend this class to share the helper.
 */
package com.ui.mobile.modules.tabinsp.list.viewholder

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.ui.mobile.common.entity.CommentModel

/**
 * Abstract base for providers whose item is a CommentModel. Subclasses still supply viewType,
 * layout and convert.
 */
abstract class AbsCommentView : BaseItemProvider<CommentModel, BaseViewHolder>() {


    /**
     * 给回复的对象上色
     */
    protected fun getReplySpan(replyName : String) : SpannableString {
        // An empty name yields an empty span, so callers can concatenate it without checking for a
        // reply target.
        if (replyName.isEmpty()) return SpannableString("")

        val span = SpannableString("@$replyName ")
        // Colours "@" plus the name but leaves the trailing space plain. For "Tom" the text is
        // "@Tom " (length 5) and the span covers 0..4.
        span.setSpan(
            ForegroundColorSpan(Color.parseColor("#909399")),
            0,
            replyName.length+1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return span
    }
}
