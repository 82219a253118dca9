/*
 * Serializable list-item model holding an integer hafollow and a mutable list of UserModel,
 * reporting a fixed item type to the adapter.
 */
package com.ui.mobile.modules.tabdisc.tabs.tabCare.entity

import com.ui.mobile.common.entity.BaseModel
import com.ui.mobile.common.entity.UserModel
import java.io.Serializable

/**
 * 发现页面关注 Model
 *
 * @property list List<UserModel>
 */
data class DiscFollowModel(var hafollow: Int, var list: MutableList<UserModel>) : BaseModel(TAG),
    Serializable {
    override fun getItemType(): Int {
        return TYPE
    }

    companion object {
        val TYPE = -379432282
        const val TAG = "WorkLabelModel"

        /**
         * Builds a new instance on every access, so callers never share one empty list.
         */
        val empty: DiscFollowModel
            get() = DiscFollowModel(0, ArrayList())
    }

}
