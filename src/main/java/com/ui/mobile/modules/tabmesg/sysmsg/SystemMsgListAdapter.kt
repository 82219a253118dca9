/*
 * Binds each NoticeModel row, writing workDesp into contentTV and time into timeTV.
 */
package com.ui.mobile.modules.tabmesg.sysmsg

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ui.mobile.R
import com.ui.mobile.common.entity.NoticeModel

class SystemMsgListAdapter : BaseQuickAdapter<NoticeModel, BaseViewHolder>(R.layout.item_system_msg) {
    override fun convert(helper: BaseViewHolder, item: NoticeModel) {
        // apply lets workDesp and time resolve on item without a prefix.
        item.apply {
            helper.setText(R.id.contentTV, workDesp)
            helper.setText(R.id.timeTV, time)
        }
    }

}
