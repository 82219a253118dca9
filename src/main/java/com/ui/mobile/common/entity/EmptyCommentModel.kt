/*
 * Field-less adapter row; every instance shares one type, its tag's hash code.
 */
package com.ui.mobile.common.entity

class EmptyCommentModel:BaseModel(TAG){
    override fun getItemType(): Int {
        return TYPE
    }
    companion object {
        const val TAG:String = "EmptyCommentModel"
        val TYPE = TAG.hashCode()
    }
}
