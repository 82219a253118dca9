/*
 * Binds each DynamicModel into an item_main_dynamic row: a header avatar and name, the work's
 * thumbnail, and a message line whose wording depends on the item type. convert first fills the
 * fields every type shares and resets views that a recycled holder may have changed, then runs one
 * type branch. For likes and collects by several users, it passes the user list to
 * initUserImageList, which rebuilds the avatar row. Head taps are registered as child clicks so
 * that the owning screen can handle them.
 */
package com.ui.mobile.modules.tabmesg.dynamic

import android.util.TypedValue.COMPLEX_UNIT_DIP
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sunfusheng.GlideImageView
import com.sunfusheng.transformation.RadiusTransformation
import com.ui.mobile.R
import com.ui.mobile.common.entity.UserModel

class DynamicAdapter : BaseQuickAdapter<DynamicModel, BaseViewHolder>(R.layout.item_main_dynamic) {

    override fun convert(helper: BaseViewHolder, item: DynamicModel) {
        
        // The header starts from the work's author, and the thumbnail is center-cropped with 5dp
        // rounded corners, converted to pixels and truncated to Int.
        item.workProfileModel?.run { 
            val headImageView = helper.getView<GlideImageView>(R.id.iv_head)
            headImageView.loadCircle(this.author?.portraitUrl, R.drawable.mine_img_head_def)
            helper.setText(R.id.tv_title, this.author?.userName)
            val imageView = helper.getView<GlideImageView>(R.id.imageView)
            imageView.load(this.thumbNail, R.drawable.default_item_bg_5r, null, CenterCrop(), RadiusTransformation(mContext, SizeUtils.applyDimension(5.0f, COMPLEX_UNIT_DIP).toInt()))
        }

        // tv_comment is hidden on every bind, and only the comment branch may show it again, so a
        // holder reused from a comment row does not keep its old text visible.
        val addTv = helper.getView<View>(R.id.tv_comment)
        if (addTv.visibility != View.GONE) addTv.visibility = View.GONE

        helper.setText(R.id.tv_time, item.time)

        val userList = item.users
        // Because this block runs after the author block, the first user replaces the author's
        // name and avatar when any users exist; this is the same user the fragment opens on a head
        // tap.
        if (!userList.isNullOrEmpty()) {
            helper.setText(R.id.tv_title, userList[0].userName)
            helper.getView<GlideImageView>(R.id.iv_head).loadCircle(userList[0].portraitUrl, R.drawable.mine_img_head_def)
        }
        
        // Every branch sets tv_message and the visibility of tv_time and ll_users, since the
        // holder may have shown another type before.
        when (item.type) {
            DynamicModel.DYNAMIC_TYPE_FOLLOW -> {
                helper.setText(R.id.tv_message, "关注了你")
                helper.getView<View>(R.id.tv_time).run { if (visibility != View.VISIBLE) visibility = View.VISIBLE }
                helper.getView<View>(R.id.ll_users).run { if (visibility != View.GONE) visibility = View.GONE }
            }
            DynamicModel.DYNAMIC_TYPE_LIKE -> {
                // With several users, the count includes the header user, so 3 users give a count
                // of 3, and the avatar row takes the place of the time. Null, empty and
                // single-user lists take the else branch.
                if (userList != null && userList.size > 1) {
                    helper.setText(R.id.tv_message, "等${userList.size}人赞了作品《${item.workProfileModel?.workName}》")
                    helper.getView<View>(R.id.tv_time).run { if (visibility != View.GONE) visibility = View.GONE }
                    helper.getView<View>(R.id.ll_users).run { if (visibility != View.VISIBLE) visibility = View.VISIBLE }
                    initUserImageList(helper.getView<LinearLayout>(R.id.ll_users), userList)
                } else {
                    helper.setText(R.id.tv_message, "赞了作品《${item.workProfileModel?.workName}》")
                    helper.getView<View>(R.id.tv_time).run { if (visibility != View.VISIBLE) visibility = View.VISIBLE }
                    helper.getView<View>(R.id.ll_users).run { if (visibility != View.GONE) visibility = View.GONE }
                }
            }
            DynamicModel.DYNAMIC_TYPE_COLLECT -> {
                // Same split as the like branch, with the collect wording.
                if (userList != null && userList.size > 1) {
                    helper.setText(R.id.tv_message, "等${userList.size}人收藏了作品《${item.workProfileModel?.workName}》")
                    helper.getView<View>(R.id.tv_time).run { if (visibility != View.GONE) visibility = View.GONE }
                    helper.getView<View>(R.id.ll_users).run { if (visibility != View.VISIBLE) visibility = View.VISIBLE }
                    initUserImageList(helper.getView<LinearLayout>(R.id.ll_users), userList)
                } else {
                    helper.setText(R.id.tv_message, "收藏了作品《${item.workProfileModel?.workName}》")
                    helper.getView<View>(R.id.tv_time).run { if (visibility != View.VISIBLE) visibility = View.VISIBLE }
                    helper.getView<View>(R.id.ll_users).run { if (visibility != View.GONE) visibility = View.GONE }
                }
            }
            DynamicModel.DYNAMIC_TYPE_COMMENT -> {
                val commentString = item.userComment?.comment
                // A null or empty comment leaves tv_comment at the GONE set near the top of
                // convert.
                if (commentString != null && commentString.isNotEmpty()) {
                    helper.getView<View>(R.id.tv_comment).run { if (visibility != View.VISIBLE) visibility = View.VISIBLE }
                    helper.setText(R.id.tv_comment, item.userComment?.comment)
                }

                helper.getView<View>(R.id.ll_users).run { if (visibility != View.GONE) visibility = View.GONE }
                helper.getView<View>(R.id.tv_time).run { if (visibility != View.VISIBLE) visibility = View.VISIBLE }
                // Without a target comment the message names the work; with one it quotes the
                // comment being replied to.
                if (item.targetComment == null) {
                    helper.setText(R.id.tv_message, "评论了作品《${item.workProfileModel?.workName}》")
                } else {
                    helper.setText(R.id.tv_message, "回复了评论 | " + item.targetComment.comment)
                }
            }
        }

        // Taps on iv_head go to the item child click listener rather than the item click listener.
        helper.addOnClickListener(R.id.iv_head)

    }

    // The first user is already shown as the header; at most five further avatars are listed.
    private fun initUserImageList(linearLayout: LinearLayout, users: List<UserModel>) {
        // The holder and its LinearLayout are reused, so avatars from the previous bind are
        // cleared first.
        linearLayout.removeAllViews()
        users.forEachIndexed { index, userModel ->
            if (index == 0) {
                return@forEachIndexed
            }
            
            // The loop skips indices above 5 instead of stopping, so with 8 users only indices 1
            // to 5 get views.
            if (index > 5) {
                return@forEachIndexed 
            }

            val childImageView = GlideImageView(mContext)
            // Index 1 is the first avatar added, so inserting at index - 1 keeps the avatars in
            // list order. addView gives the child default LinearLayout params, which is why the
            // MarginLayoutParams cast below holds.
            linearLayout.addView(childImageView, index - 1)
            val layoutParams = childImageView.layoutParams
            layoutParams.width = SizeUtils.applyDimension(22.0f, COMPLEX_UNIT_DIP).toInt()
            layoutParams.height = SizeUtils.applyDimension(22.0f, COMPLEX_UNIT_DIP).toInt()
            childImageView.layoutParams = layoutParams
            childImageView.setPadding(SizeUtils.applyDimension(1.0f, COMPLEX_UNIT_DIP).toInt(), SizeUtils.applyDimension(1.0f, COMPLEX_UNIT_DIP).toInt(), SizeUtils.applyDimension(1.0f, COMPLEX_UNIT_DIP).toInt(), SizeUtils.applyDimension(1.0f, COMPLEX_UNIT_DIP).toInt())
            childImageView.setBackgroundResource(R.drawable.bg_dynamic_user_list_item)
            val layoutParam = childImageView.layoutParams
            val marginLayoutParams = layoutParam as ViewGroup.MarginLayoutParams
            // A negative right margin of 6dp makes each 22dp avatar overlap the next, giving a
            // stacked row on a 1dp padded background.
            marginLayoutParams.rightMargin = SizeUtils.applyDimension(-6.0f, COMPLEX_UNIT_DIP).toInt()
            childImageView.layoutParams = marginLayoutParams

            childImageView.load(userModel.portraitUrl, R.drawable.default_item_bg_5r, null, CenterCrop(), RadiusTransformation(mContext, SizeUtils.applyDimension(10.0f, COMPLEX_UNIT_DIP).toInt()))
        }
        // More than six users means some were left out, for example 7 users show 5 avatars after
        // the header user, so the "more" layout is appended after them.
        if (users.size > 6) {
            LayoutInflater.from(mContext).inflate(R.layout.item_main_dynamic_user_list_item_more, linearLayout, true)
        }
    }

}
