/*
 * Holds a team's profile, including its manager as a UserModel, as a serializable list item whose
 * item type is the hash of a fixed tag.
 */
package com.ui.mobile.common.entity

import java.io.Serializable

data class TeamModel(
    val portraitUrl: String?,
    val teamName: String,
    val teamCertIcon: ArrayList<String>,
    val name: String,
    val introduction: String,
    val teamUserNum: String,
    val createtime: String,
    val funsnum: String,
    val manager: UserModel,
    val logo: String
) : BaseModel(TAG), Serializable {
    companion object {
        const val TAG = "TeamModel"
        val TYPE = TAG.hashCode()
        /**
         * A getter, so each access builds a fresh blank instance with an empty icon list and
         * UserModel.empty.
         */
        val empty get() = TeamModel("", "", arrayListOf(), "", "", "","", "",  UserModel.empty,"")
    }

    override fun getItemType(): Int = TYPE
}
