/*
 * Wraps one nullable text as a serializable item typed by its class name's hash; empty yields a
 * new blank instance per access.
 */
package com.ui.mobile.common.entity

import java.io.Serializable

/**
 * 文本model
 */
data class WorkTextModel(val text: String?) : BaseModel(TAG), Serializable {
    companion object {
        val TAG = WorkTextModel::class.java.simpleName
        val TYPE = TAG.hashCode()
        val empty: WorkTextModel
            get() = WorkTextModel("")
    }

    override fun getItemType(): Int {
        return TYPE
    }
}
