/*
 * A URL span whose click sends the link to ActivityJumpHelper instead of the default URLSpan
 * handling.
 */
package com.ui.mobile.modules.tabinsp.list.viewholder

import android.content.Context
import android.text.style.URLSpan
import android.view.View
import com.ui.mobile.common.scheme.ActivityJumpHelper

class CustomUrlClickableSpan(private val url : String, private val context : Context) : URLSpan(url) {
    /**
     * Overrides URLSpan's click, passing the stored url and context to the helper.
     */
    override fun onClick(widget: View) {
        ActivityJumpHelper.instance.onUrlClick(url, context)
    }
}
