/*
 * Pairs an optional time with an optional work profile as a serializable list item typed by the
 * hash of the class's simple name.
 */
package com.ui.mobile.common.entity

import java.io.Serializable

class USelectWorkProfileModel(
    val time: String?,
    val workProfile:WorkProfileModel?
) :BaseModel(TAG), Serializable{

    companion object {
        val TAG = USelectWorkProfileModel::class.java.simpleName
        val TYPE = USelectWorkProfileModel::class.java.simpleName.hashCode()
        fun getEmpty() = USelectWorkProfileModel("",WorkProfileModel.empty)
    }
    override fun getItemType(): Int = TYPE
}
