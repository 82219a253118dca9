/*
 * Feeds a ViewPager2 with one InspDetailFragment per item of the shared detail view model reached
 * through InspDataManager.g(). Every count, item and id lookup reads that view model live, so
 * changes show only after the owner calls a notify method. Ids come from workIds, which lets
 * FragmentStateAdapter match saved fragment state to items.
 */
package com.ui.mobile.modules.tabinsp.inspdetail.wrapperfragment

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.ui.mobile.common.entity.BaseModel
import com.ui.mobile.common.entity.InspWorkModel
import com.ui.mobile.modules.tabinsp.data.InspDataManager
import com.ui.mobile.modules.tabinsp.inspdetail.detail.InspDetailFragment

class InspWrapperAdapter(val f: Fragment) : FragmentStateAdapter(f) {

    override fun getItemCount(): Int {
        // Without a view model the pager has zero pages.
        return InspDataManager.g().detailViewModel?.size() ?: 0
    }

    override fun createFragment(position: Int): Fragment {
        val model: BaseModel? = InspDataManager.g().detailViewModel?.get(position)
        // The cast requires a non-null InspWorkModel at this position.
        return InspDetailFragment.newInstance(model as InspWorkModel)
    }

    /**
     * 第几项的itemId
     */
    override fun getItemId(position: Int): Long {
        // Falls back to 0L when the view model or the item's workId is missing.
        return InspDataManager.g().detailViewModel?.getItemId(position) ?: 0L
    }

    /**
     * 判断该adapter是否存在
     */
    override fun containsItem(itemId: Long): Boolean {
        return InspDataManager.g().detailViewModel?.containsItem(itemId) ?: false
    }

}
