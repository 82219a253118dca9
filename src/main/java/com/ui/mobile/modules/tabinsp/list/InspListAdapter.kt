/*
 * Routes each list item to RecentInspItemView or InspWorkItemView by its itemType. The providers
 * are set up once, from init.
 */
package com.ui.mobile.modules.tabinsp.list

import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.MultipleItemRvAdapter
import com.ui.mobile.common.entity.BaseModel
import com.ui.mobile.common.entity.InspWorkModel
import com.ui.mobile.modules.tabinsp.list.viewholder.InspWorkItemView
import com.ui.mobile.modules.tabinsp.list.viewholder.RecentInspItemView

class InspListAdapter(val dataList: ArrayList<BaseModel>) : MultipleItemRvAdapter<BaseModel, BaseViewHolder>(dataList) {

    override fun registerItemProvider() {
        mProviderDelegate.registerProvider(RecentInspItemView())

        mProviderDelegate.registerProvider(InspWorkItemView())
    }

    override fun getViewType(t: BaseModel?): Int {
        // A null item falls back to InspWorkModel.TYPE. For example, a RecentInspItem returns its
        // own TYPE and goes to RecentInspItemView.
        return t?.itemType ?: InspWorkModel.TYPE
    }

    init {
        // Must run at construction so both providers exist before any row is bound.
        finishInitialize()
    }
}
