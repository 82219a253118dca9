/*
 * Wraps a dialog's root view and caches findViewById results by id in a SparseArray, so repeated
 * lookups of the same id skip the view search. Each setter helper goes through getView, so each
 * view is fetched once and reused.
 */
package com.ui.mobile.common.view.dialog

import android.util.SparseArray
import android.view.View
import android.widget.TextView

class ViewHolder(private val mConvertView: View) {
    private val views: SparseArray<View> = SparseArray()

    /**
     * The cast to T is unchecked; asking for the wrong view type fails only where the result is
     * used as that type.
     */
    fun <T : View> getView(viewId: Int): T {
        val view: View = if (views[viewId] != null) {
            views[viewId]
        } else {
            val v = mConvertView.findViewById<View>(viewId)
            views.put(viewId, v)
            v
        }
        @Suppress("UNCHECKED_CAST")
        return view as T
    }

    fun setText(viewId: Int, text: String) {
        val tv = getView<TextView>(viewId)
        tv.text = text
    }

    fun setTextColor(viewId: Int, colorId: Int) {
        val tv = getView<TextView>(viewId)
        // The value goes straight to setTextColor, and the same holds for setBackgroundColor
        // below; both take color ints, not resource ids.
        tv.setTextColor(colorId)
    }

    fun setBackgroundResource(viewId: Int, resId: Int) {
        val tv = getView<View>(viewId)
        tv.setBackgroundResource(resId)
    }

    fun setBackgroundColor(viewId: Int, colorId: Int) {
        val tv = getView<View>(viewId)
        tv.setBackgroundColor(colorId)
    }

    fun setOnClickListener(viewId: Int, listener: View.OnClickListener) {
        val tv = getView<View>(viewId)
        tv.setOnClickListener(listener)
    }

    companion object {
        fun create(view: View): ViewHolder {
            return ViewHolder(view)
        }
    }
}
