/*
 * Shows one text block of the editor-written work content. Trailing newlines are stripped from the
 * HTML, which is then parsed with Html.fromHtml, and each URLSpan gets a CustomUrlClickableSpan
 * over the same range. The result goes to the TextView, with LocalLinkMovementMethod as its
 * movement method.
 */
package com.ui.mobile.modules.tabinsp.list.viewholder

import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.URLSpan
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.ui.mobile.R
import com.ui.mobile.common.detailpage.list.viewholder.helper.LocalLinkMovementMethod
import com.ui.mobile.common.entity.WorkTextModel

/**
 * 小编所写内容-文本
 */
class WorkRichTextView : BaseItemProvider<WorkTextModel, BaseViewHolder>() {
    override fun viewType(): Int {
        return WorkTextModel.TYPE
    }

    override fun layout(): Int {
        return R.layout.item_view_rich_text
    }

    override fun convert(helper: BaseViewHolder, data: WorkTextModel?, position: Int) {
        if (data == null) return
        val richTV = helper.getView<TextView>(R.id.richTV)
        val spanned = Html.fromHtml(
            removeHtmlBottomPadding(data.text).toString()
        )
        // The builder copies the parsed text and its spans, so getSpanStart and getSpanEnd on the
        // original URLSpan objects give valid ranges in it; the URLSpans themselves stay in place.
        val builder = SpannableStringBuilder(spanned)
        // 用自定义的点击span替换链接span
        if (spanned is Spannable) {
            val urls = spanned.getSpans(
                0, spanned.length,
                URLSpan::class.java
            )
            for (span in urls) {
                val customSpan =
                    CustomUrlClickableSpan(span.url, mContext)
                builder.setSpan(
                    customSpan, builder.getSpanStart(span), builder.getSpanEnd(span),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        richTV.text = builder
        richTV.linksClickable = true
        richTV.movementMethod = LocalLinkMovementMethod.getInstance()
    }

    /**
     * 去掉text底部多余的padding
     */
    private fun removeHtmlBottomPadding(text: CharSequence?): CharSequence? {
        if (text == null) {
            return null
        }
        var s: CharSequence = text
        // Newlines are dropped from the end one at a time, so "abc\n\n" becomes "abc", and a text
        // made only of newlines becomes empty.
        while (s.length > 0 && s[s.length - 1] == '\n') {
            s = s.subSequence(0, s.length - 1)
        }
        return s
    }
}
