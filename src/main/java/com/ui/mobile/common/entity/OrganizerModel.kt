/*
 * Describes an organizer by nullable id, name and logo strings, and reports a constant item type
 * taken from the hash of its tag.
 */
package com.ui.mobile.common.entity

import java.io.Serializable

data class OrganizerModel(
    val orgId: String?,
    val orgName: String?,
    val orgLogo: String?
) : BaseModel(TAG), Serializable {

    override fun getItemType(): Int {
        return TYPE
    }

    companion object {
        val empty: OrganizerModel
            get() {
                // The placeholder uses empty strings rather than nulls, and each access builds a
                // new one.
                return OrganizerModel("", "", "")
            }

        val TAG = "OrganizerModel"
        val TYPE = TAG.hashCode()
    }

}
