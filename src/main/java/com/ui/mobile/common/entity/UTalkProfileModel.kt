/*
 * Describes one talk event (dates, address, coordinates, organizers, guests and share links) as a
 * serializable list item, and turns its string status code into a display label and a colour.
 */
package com.ui.mobile.common.entity

import android.graphics.Color
import java.io.Serializable

data class UTalkProfileModel(
    val uTalkId:Int?,
    val uTalkName:String?,
    val thumbNail:String?,
    val uTalkStatus:String?,
    val signDate:String?,
    val actDate:String?,
    val checkInTime:String?,
    val startTime:String?,
    val description:String?,
    val address:String?,
    val latlon: Latlon,
    val organizer:List<String>,
    val guest:List<GuestModel>,
    val shareUrl:String?,
    val shareImg:String?,
    val detailUrl:String?
) :BaseModel(TAG), Serializable{

    companion object {
        const val TAG = "UTalkProfileModel"
        val TYPE = TAG.hashCode()
        /**
         * The three status codes that getStatusName and getStatusColor compare uTalkStatus
         * against.
         */
        val UTALK_STATUS_PRE = "0"
        val UTALK_STATUS_RUN = "1"
        val UTALK_STATUS_END = "2"

        fun getEmpty() = UTalkProfileModel(0,"","","","","","","","","",Latlon.empty, emptyList(),emptyList(),"","","")
    }

    override fun getItemType(): Int = TYPE

    /**
     * Null or any code outside the three constants yields an empty label; for example, "1" yields
     * the running label.
     */
    fun getStatusName() = when {
        uTalkStatus == UTalkProfileModel.UTALK_STATUS_PRE -> "报名中"
        uTalkStatus == UTalkProfileModel.UTALK_STATUS_RUN -> "进行中"
        uTalkStatus == UTalkProfileModel.UTALK_STATUS_END -> "已结束"
        else -> ""
    }

    /**
     * Each branch parses an ARGB hex string; an unknown or null status gives fully transparent
     * #00000000.
     */
    fun getStatusColor() = when {
        uTalkStatus == UTalkProfileModel.UTALK_STATUS_PRE -> Color.parseColor("#FF3D7EFF")
        uTalkStatus == UTalkProfileModel.UTALK_STATUS_RUN -> Color.parseColor("#FFFF5542")
        uTalkStatus == UTalkProfileModel.UTALK_STATUS_END -> Color.parseColor("#FFBFC4CD")
        else -> Color.parseColor("#00000000")
    }
}
