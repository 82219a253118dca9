package com.ui.mobile.modules.tabdisc.search.tabs

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ui.mobile.R
import com.ui.mobile.common.entity.SearchParamsItem

/**
 * The values of one search parameter, listed in the drop-down popup.
 */
class SearchParamsPopupAdapter : BaseQuickAdapter<SearchParamsItem, BaseViewHolder>(R.layout.item_search_params_popup) {
    override fun convert(helper: BaseViewHolder, item: SearchParamsItem) {
        helper.setText(R.id.tv_param_item, item.name)
    }
}
