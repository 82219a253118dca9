/*
 * Holds a guest's id, name, portrait URL, identity and description, with an item type fixed by its
 * tag's hash.
 */
package com.ui.mobile.common.entity

import java.io.Serializable

data class GuestModel(val guestId: String?,
                      val guestName: String?,
                      val portraitUrl: String?,
                      val identity: String?,
                      val descriptionTitle: String?,
                      val description: String?) : BaseModel(TAG), Serializable {

    companion object {
        val TAG = "GuestModel"
        val TYPE = TAG.hashCode()

        /**
         * Each read of empty builds a new instance with every field blank.
         */
        val empty: GuestModel
            get() = GuestModel("", "", "", "", "", "")
    }

    override fun getItemType(): Int {
        return TYPE
    }

}
