/*
 * Shows a work's tags as a wrapping row of LabelView chips, one for each non-empty string in the
 * model, rebuilt from scratch on every bind.
 */
package com.ui.mobile.modules.tabinsp.list.viewholder

import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.ui.mobile.R
import com.ui.mobile.common.entity.WorkLabelModel
import com.ui.mobile.common.view.AutoWrapLineLayout
import com.ui.mobile.common.view.LabelView

/**
 * 作品标签
 */
class WorkDetailLabelView : BaseItemProvider<WorkLabelModel, BaseViewHolder>() {
    override fun viewType(): Int {
        return WorkLabelModel.TYPE
    }

    override fun layout(): Int {
        return R.layout.item_view_detail_label
    }

    override fun convert(helper: BaseViewHolder, data: WorkLabelModel?, position: Int) {
        val labelLayout = helper.getView<AutoWrapLineLayout>(R.id.labelView)
        // Clearing first keeps a recycled holder from keeping the previous item's chips; with an
        // empty or null list the row stays empty.
        labelLayout?.removeAllViews()
        if(data?.labels?.size == 0) return
        data?.labels?.let {
            for (s in it) {
                if(s.isEmpty()) continue
                val lv = LabelView(mContext)
                lv.setLabel(s)
                labelLayout?.addView(lv)
            }
        }
    }
}
