/*
 * Inflates view_label into itself and lets callers set the text of its labelTxt TextView. setLabel
 * looks the TextView up by id on every call.
 */
package com.ui.mobile.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.ui.mobile.R

class LabelView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(R.layout.view_label, this, true)
    }


    fun setLabel(str: String) {
        findViewById<TextView>(R.id.labelTxt).text = str
    }
}
