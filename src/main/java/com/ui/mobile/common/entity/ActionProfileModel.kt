/*
 * Holds one action's profile fields as a list row; every instance shares one row type, the hash
 * code of its tag.
 */
package com.ui.mobile.common.entity

data class ActionProfileModel(val actionId:String?, val actionName:String?, val actionDescrption: String?, val thumbNail: String?, val actionTime: String?, val actionUrl:String?): BaseModel(TAG){
    override fun getItemType(): Int {
        return TYPE
    }
    companion object {
        const val TAG:String = "ActionProfileModel"
        val TYPE = TAG.hashCode()

        /**
         * Placeholder where every field is an empty string, not null.
         */
        fun getEmpty():ActionProfileModel {
            return ActionProfileModel("", "", "", "", "", "")
        }
    }
}
