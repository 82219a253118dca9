/*
 * Renders each filter category as one chip in a horizontal row, labelled with its chosen value or
 * a default.
 */
package com.ui.mobile.modules.tabdisc.search.tabs

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ui.mobile.R
import com.ui.mobile.common.entity.SearchParamsType

class SearchParamsAdapter : BaseQuickAdapter<SearchParamsType, BaseViewHolder>(R.layout.item_search_params) {
    override fun convert(helper: BaseViewHolder, item: SearchParamsType) {
        // The label comes from the user's chosen item, else the first entry of vals, else the
        // fixed fallback label, so a category with null or empty vals shows the fallback.
        if (item.selectedItem != null) {
            helper.setText(R.id.tv_param_item, item.selectedItem?.name)
        } else {
            if (item.vals != null && !item.vals.isEmpty()) {
                helper.setText(R.id.tv_param_item, item.vals[0].name)
            }else{
                helper.setText(R.id.tv_param_item, "全部")
            }
        }
        // In this adapter's BaseViewHolder, setGone with false sets GONE, so the divider is hidden
        // on the first chip and shown on every later one.
        if (helper.layoutPosition == 0) {
            helper.setGone(R.id.divider, false)
        } else {
            helper.setGone(R.id.divider, true)
        }
    }
}
