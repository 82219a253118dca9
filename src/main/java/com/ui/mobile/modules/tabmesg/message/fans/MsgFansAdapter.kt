/*
 * Binds each UserModel to an item_msg_fans row: the name, a line with work and fan counts, a
 * circular avatar, and a concernBtn whose state and behaviour come from bindConcernBusiness with
 * the fans-list option. The LifecycleOwner given at construction is passed on to that call for
 * every row.
 */
package com.ui.mobile.modules.tabmesg.message.fans

import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sunfusheng.GlideImageView
import com.ui.mobile.R
import com.ui.mobile.common.business.ConcernOption
import com.ui.mobile.common.business.bindConcernBusiness
import com.ui.mobile.common.entity.UserModel

class MsgFansAdapter(private val owner: LifecycleOwner) : BaseQuickAdapter<UserModel, BaseViewHolder>(R.layout.item_msg_fans) {
    override fun convert(helper: BaseViewHolder, item: UserModel) {
        helper.addOnClickListener(R.id.concernBtn)  // 点击关注按钮, 不会去调用子条目点击事件

        helper.setText(R.id.userNameTV, item.userName)
        // For workCount 3 and fansCount 12, this reads "作品 · 3    粉丝 · 12".
        helper.setText(R.id.countTV, "作品 · ${item.workCount}    粉丝 · ${item.fansCount}")

        // header
        helper.getView<GlideImageView>(R.id.headerIV)?.loadCircle(item.portraitUrl)
        // 关注状态
        helper.getView<TextView>(R.id.concernBtn)?.let { btn ->
            btn.bindConcernBusiness(owner, item, ConcernOption.fansListOption)
        }
    }
}
