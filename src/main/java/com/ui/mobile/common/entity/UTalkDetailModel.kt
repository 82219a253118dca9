/*
 * Bundles one talk profile with a list of older talks as a serializable list item; getEmpty gives
 * a blank profile with an empty history.
 */
package com.ui.mobile.common.entity

import java.io.Serializable

class UTalkDetailModel(
    val uTalkProfileModel: UTalkProfileModel?,
    val oldUTalk:List<UTalkProfileModel>
) :BaseModel(TAG), Serializable{

    companion object {
        val TAG = UTalkDetailModel::class.java.simpleName
        val TYPE = UTalkDetailModel::class.java.simpleName.hashCode()
        fun getEmpty() = UTalkDetailModel(UTalkProfileModel.getEmpty(), emptyList<UTalkProfileModel>())
    }

    override fun getItemType(): Int = TYPE


}
