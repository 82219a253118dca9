/*
 * Binds each MessageModel to an item_main_message row. Every row first gets its count badge, which
 * shows only when count is above 0, and its time, and its message text is cleared. The row then
 * branches on msgType. Chat items and any unknown type use the sender's portrait, name and
 * content. The four fixed types use a bundled icon and a fixed title and keep the message text
 * empty.
 */
package com.ui.mobile.modules.tabmesg.message

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sunfusheng.GlideImageView
import com.ui.mobile.R
import com.ui.mobile.common.entity.MessageModel
import com.ui.mobile.utils.FormatUtil

class MessageAdapter : BaseQuickAdapter<MessageModel, BaseViewHolder>(R.layout.item_main_message) {

    override fun convert(helper: BaseViewHolder, item: MessageModel) {
        // The message is reset because rows are recycled, so a fixed-type row would otherwise keep
        // text left by a chat row.
        helper.setVisible(R.id.tv_count, item.count > 0)
            .setText(R.id.tv_count, FormatUtil.formatNum(item.count.toString()))
            .setText(R.id.tv_time, item.time)
            .setText(R.id.tv_message, "")
        when (item.msgType) {
            MessageModel.TYPE_CHAT -> {
                helper.getView<GlideImageView>(R.id.iv_head)
                    .loadCircle(item.user?.portraitUrl, R.drawable.mine_img_head_def)
                // The title is cleared first, so a chat item with a null user shows no name from
                // an earlier binding.
                helper.setText(R.id.tv_title, "")
                item.user?.let {
                    helper.setText(R.id.tv_title, it.userName ?: "")
                }
                helper.setText(R.id.tv_message, item.content)
            }
            MessageModel.TYPE_DESIGN -> {
                helper.setImageResource(R.id.iv_head, R.drawable.news_icon_match)
                    .setText(R.id.tv_title, "设计大赛")
            }
            MessageModel.TYPE_SYSTEM -> {
                helper.setImageResource(R.id.iv_head, R.drawable.news_icon_notice)
                    .setText(R.id.tv_title, "系统通知")
            }
            MessageModel.TYPE_UTALK -> {
                helper.setImageResource(R.id.iv_head, R.drawable.news_icon_utalk)
                    .setText(R.id.tv_title, "UTalk")
            }
            MessageModel.TYPE_USELECT -> {
                helper.setImageResource(R.id.iv_head, R.drawable.news_icon_selected)
                    .setText(R.id.tv_title, "小U妹精选")
            }
            else -> {
                // Any type not listed above is shown like a chat item, but its head and title are
                // set only when user is non-null.
                item.user?.let {
                    helper.setText(R.id.tv_title, it.userName ?: "")
                        .getView<GlideImageView>(R.id.iv_head)
                        .loadCircle(it.portraitUrl, R.drawable.mine_img_head_def)
                }
                helper.setText(R.id.tv_message, item.content)
            }
        }
    }

}
