/*
 * Holds a notice: description text, a time string and an attached work model, and reports a
 * constant item type computed from its tag.
 */
package com.ui.mobile.common.entity

import java.io.Serializable

data class NoticeModel(val workDesp: String,
                       val time: String,
                       val work: BaseModel) : BaseModel(TAG), Serializable {

    override fun getItemType(): Int {
        return TYPE
    }

    companion object {
        val empty: NoticeModel
            get() {
                // Each access builds a fresh blank instance.
                return NoticeModel("", "", WorkProfileModel.empty)
            }

        val TAG = "NoticeModel"
        val TYPE = TAG.hashCode()
    }

}
