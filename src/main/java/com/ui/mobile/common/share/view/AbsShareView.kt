/*
 * Base tile for the share panel: it inflates a layout, fills the icon and name from subclass
 * hooks, and on click runs doShare and then the optional clickListener. Subclasses receive their
 * ShareData through setData and read it in doShare.
 */
package com.ui.mobile.common.share.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.ui.mobile.R
import com.ui.mobile.common.share.ShareData

/**
 * 分享到某个程序/平台的view
 */
abstract class AbsShareView @JvmOverloads constructor(context: Context, attr: AttributeSet? = null, defInt: Int = 0) :
FrameLayout(context, attr, defInt) {
    /**
     * 原本的点击事件，当分享被点击的时候同时触发。
     */
    var clickListener: View.OnClickListener? = null
    init {
        // These abstract hooks run inside the superclass init, before the subclass's own property
        // initializers, so overrides must not depend on subclass fields.
        LayoutInflater.from(context).inflate(getLayoutRes(), this, true)
        findViewById<ImageView>(R.id.shareIcon)?.setImageResource(getShareIconRes())
        // The icon view is optional, but a layout without R.id.shareName fails here.
        findViewById<TextView>(R.id.shareName).text = getShareName()
        setOnClickListener {
            doShare()
            // The subclass action runs before the outside listener.
            clickListener?.onClick(this@AbsShareView)
        }
    }

    /**
     * Null until setData; a click before that finds no data.
     */
    protected var shareData: ShareData? = null
    open fun setData(share: ShareData) {
        shareData = share
    }

    /**
     * 点击后的动作
     */
    abstract fun doShare()
    /**
     * 布局资源
     */
    open @LayoutRes
    fun getLayoutRes(): Int = R.layout.view_share_view

    abstract fun getShareName(): String

    abstract fun getShareIconRes(): Int
}
