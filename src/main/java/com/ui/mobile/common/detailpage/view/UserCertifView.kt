/*
 * A FrameLayout that inflates view_user_certif into itself and shows one icon, loaded from a URL,
 * in R.id.userCertifIcon.
 */
package com.ui.mobile.common.detailpage.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.sunfusheng.GlideImageView
import com.ui.mobile.R

class UserCertifView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    init {
        LayoutInflater.from(context).inflate(R.layout.view_user_certif, this, true)
    }

    /**
     * Each call finds the image again and starts a new load; the view keeps no copy of the URL.
     */
    fun setData(url: String) {
        val glideIcon = findViewById<GlideImageView>(R.id.userCertifIcon)
        glideIcon.load(url)
    }
}
