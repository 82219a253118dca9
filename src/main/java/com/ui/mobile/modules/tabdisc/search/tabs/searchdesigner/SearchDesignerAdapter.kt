/*
 * Binds one row of the designer search results for UserModel items, showing name, work and fan
 * counts, a circular portrait, and a follow button. The button's behaviour comes from
 * bindConcernBusiness, tied to the lifecycle owner passed in. Items of any other BaseModel type
 * are left unbound.
 */
package com.ui.mobile.modules.tabdisc.search.tabs.searchdesigner

import android.widget.TextView

import androidx.lifecycle.LifecycleOwner

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sunfusheng.GlideImageView
import com.ui.mobile.R
import com.ui.mobile.common.business.ConcernOption
import com.ui.mobile.common.business.bindConcernBusiness
import com.ui.mobile.common.entity.BaseModel
import com.ui.mobile.common.entity.UserModel

class SearchDesignerAdapter(private val owner: LifecycleOwner) : BaseQuickAdapter<BaseModel, BaseViewHolder>(R.layout.item_search_designer) {

    override fun convert(helper: BaseViewHolder, item: BaseModel) {
        if (item is UserModel) {
            // Registering the button's id sends its clicks to the adapter's child-click listener
            // as well.
            helper.addOnClickListener(R.id.concernBtn)

            helper.setText(R.id.userNameTV, item.userName)
            helper.setText(R.id.countTV, "作品 · ${item.workCount}    粉丝 · ${item.fansCount}")

            helper.getView<GlideImageView?>(R.id.headerIV)?.loadCircle(item.portraitUrl)

            helper.getView<TextView?>(R.id.concernBtn)?.let {
                it.bindConcernBusiness(owner, item, ConcernOption.fansListOption)
            }

        }

    }

}
