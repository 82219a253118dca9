/*
 * Carries one work's profile as a serializable list item. Its like and keep flags and counts are
 * updated only after listenToActionEvent is called, from bus events whose workId matches this
 * instance's workId.
 */
package com.ui.mobile.common.entity

import com.ui.mobile.common.keep.KeepChangedEvent
import com.ui.mobile.common.like.LikeChangedEvent
import com.ui.mobile.utils.rxbus.RxBus
import java.io.Serializable

data class WorkProfileModel(
    var workId: String?,
    val workName: String?,
    val thumbNail: String?,
    val hotDegree: String?,
    val author: UserModel?,
    val team: TeamModel?,
    val readNum: String?,
    var keepNum: String?,
    var likeNum: String?,
    var commentNum: String?,
    var shareNum: String?,
    val publishTime: String?,
    val workDesp: String?,
    val workAttributeCode: String?,
    val workAttribute: String?,
    val recommendIdenti: String?,
    val matchInfo: String?,
    val workType: String?,
    val workCategory: String? = WORK_TYPE_NONE,
    val workCopyRightIcons: List<String>?,
    val workCopyRightText: String?,
    var isKeep: String?,
    var isLike: String?,
    val shareUrl: String?,
    val shareImg: String?,
    val hide:Int?
) : BaseModel(TAG), Serializable {

    companion object {
        val TAG = WorkProfileModel::class.java.simpleName
        /**
         * Hash of the class's simple name, shared by every instance through getItemType.
         */
        val TYPE = TAG.hashCode()
        const val WORK_TYPE_NONE = "0"
        const val WORK_TYPE_ORIGIN = "1"
        /**
         * A getter, so each access builds a new placeholder, and edits to one never reach the
         * next.
         */
        val empty: WorkProfileModel
            get() = WorkProfileModel("",
            "", "", "", UserModel.empty, TeamModel.empty, "", "", "", "",
            "", "", "", "0", "", "", "", "",
                "0", arrayListOf(), "0","0","","","",0
        )
    }

    override fun getItemType(): Int {
        return TYPE
    }

    /**
     * 接收收藏和点赞的事件
     */
    fun listenToActionEvent() {
        // Registers with this instance as owner. Null events and events for another workId are
        // ignored; otherwise the flag becomes "1" or "0" and the count takes its string form, e.g.
        // isLike true with num 12 gives "1" and "12".
        RxBus.getDefault().subscribe(this, object : RxBus.Callback<LikeChangedEvent>() {
            override fun onEvent(likeEvent: LikeChangedEvent?) {
                if (likeEvent == null) return
                if (likeEvent.workId != workId) return
                isLike = if (likeEvent.isLike) "1" else "0"
                likeNum = likeEvent.num.toString()
            }
        })
        // Keep events get the same handling, writing isKeep and keepNum.
        RxBus.getDefault().subscribe(this, object : RxBus.Callback<KeepChangedEvent>() {
            override fun onEvent(keepEvent: KeepChangedEvent?) {
                if (keepEvent == null) return
                if (keepEvent.workId != workId) return
                isKeep = if (keepEvent.isKeep) "1" else "0"
                keepNum = keepEvent.num.toString()
            }
        })
    }

}
