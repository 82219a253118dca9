/*
 * A frame layout that inflates a comment input and a send button. The host sets a hint and a send
 * callback. Each send click either warns about blank text or passes the text on and resets the
 * field.
 */
package com.ui.mobile.common.comment

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.ui.mobile.databinding.ViewSendCommentBinding
import com.ui.mobile.ktx.layoutInflater
import com.ui.mobile.utils.showToast

class SendCommentView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private lateinit var binding: ViewSendCommentBinding

    init {
        binding = ViewSendCommentBinding.inflate(context.layoutInflater, this)
        // Focus is requested during construction, so the input is focused as soon as the view
        // exists.
        binding.commentEditText.requestFocus()

    }
    fun setHint(hint:String){
        binding.commentEditText.hint=hint
    }
    /**
     * Sets the send button's click listener, so only the callback from the latest call fires.
     */
    fun setCommentSentListener(callback: (String) -> Unit) {
        binding.sendComment.setOnClickListener {

            val s = binding.commentEditText.text?.toString()
            // Null, empty or whitespace-only text shows a toast and leaves the field unchanged.
            if (s.isNullOrBlank()) {
                showToast("请输入点文字吧～")
            }else {
                callback(s)
                // Clearing runs after the callback, which has already received the text; the hint
                // is also reset from any value set through setHint.
                binding.commentEditText.setText("")
                binding.commentEditText.hint = "说几句精彩的～"
            }
        }
    }

}
