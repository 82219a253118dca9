/*
 * Fills the header of a work detail page: the title with an optional recommendation tag, the
 * author's avatar, name and certification icons, the read, like and comment counts, the follow
 * controls and match info, and a title tap that expands or collapses WorkInfoView. convert redraws
 * all of this from WorkProfileModel. convertPayloads handles FollowPayload partial updates and
 * refreshes only the follow state of the matching author. The LifecycleOwner passed to the
 * constructor goes to bindConcernBusiness on both paths.
 */
package com.ui.mobile.modules.tabinsp.list.viewholder

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.sunfusheng.GlideImageView
import com.sunfusheng.transformation.CircleTransformation
import com.ui.mobile.R
import com.ui.mobile.common.AccountManager
import com.ui.mobile.common.business.ConcernOption
import com.ui.mobile.common.business.bindConcernBusiness
import com.ui.mobile.common.business.bindPersonCard
import com.ui.mobile.common.detailpage.view.DetailFollowBtn
import com.ui.mobile.common.detailpage.view.RoundBackgroundColorSpan
import com.ui.mobile.common.detailpage.view.UserCertifView
import com.ui.mobile.common.detailpage.view.WorkInfoView
import com.ui.mobile.common.entity.WorkProfileModel

/**
 * 作品信息视图
 */
class WorkDetailTitleView(private val owner: LifecycleOwner) :
    BaseItemProvider<WorkProfileModel, BaseViewHolder>() {
    override fun viewType(): Int {
        return WorkProfileModel.TYPE
    }

    override fun layout(): Int {
        return R.layout.item_view_detail_title
    }

    override fun convert(helper: BaseViewHolder, data: WorkProfileModel?, position: Int) {
        if (data == null) return

        val workNameView = helper.getView<TextView>(R.id.workName)
        workNameView?.text = data.workName
        // This must run after the name is set, because it reads the TextView's current text and
        // appends the tag to it; called earlier, it would lose the work name.
        getIdentiWord(data, workNameView)
        val userTypeContainer = helper.getView<LinearLayout>(R.id.userTypeContainer)
        // The container is cleared before icons are added, so rebinding the same holder does not
        // stack duplicate icons.
        userTypeContainer?.removeAllViews()
        if (userTypeContainer != null) {
            // map is used only for its side effect: each icon URL gets its own UserCertifView,
            // which is added to the container before its data is set.
            data.author?.userCertIcon?.map { iconUrl ->
                val certifView = UserCertifView(mContext)
                userTypeContainer.addView(certifView)
                certifView.setData(iconUrl)
            }
        }
        val userPortraitView = helper.getView<GlideImageView>(R.id.userPortrait)
        userPortraitView?.load(data.author?.portraitUrl, R.drawable.mine_img_head_def, null, CircleTransformation(0))
        data.author?.let {
            userPortraitView?.bindPersonCard(it)
        }
        helper.getView<TextView>(R.id.userName)?.text = data.author?.userName
        helper.getView<TextView>(R.id.readNumTxt)?.text = data.readNum
        helper.getView<TextView>(R.id.likeNumTxt)?.text = data.likeNum
        helper.getView<TextView>(R.id.commentNumTxt)?.text = data.commentNum
        val detailFollowView = helper.getView<DetailFollowBtn>(R.id.detailFollow)
        detailFollowView?.userId = data.author?.userId ?: ""
        detailFollowView?.setStatus(data.author?.relation ?: "0")
        // The follow button is hidden when the author's user ID equals the signed-in account's
        // user ID.
        if(data.author?.userId == AccountManager.g().userId) {
            detailFollowView?.visibility = View.GONE
        } else {
            detailFollowView?.visibility = View.VISIBLE
        }
        // concernBtn is registered as a child click target on the adapter. When there is an
        // author, it is also bound through bindConcernBusiness with the fansList option.
        helper.addOnClickListener(R.id.concernBtn)
        val concernBtn = helper.getView<TextView>(R.id.concernBtn)
        concernBtn?.tag = "ignore_follow_event"
        data.author?.let {
            concernBtn?.bindConcernBusiness(
                owner,
                it,
                ConcernOption.fansListOption
            )
        }
        val matchInfoView = helper.getView<TextView>(R.id.matchInfo)
        // Match info is shown only when it is non-empty, and visibility is written only when it
        // differs from the current value.
        if (data.matchInfo.isNullOrEmpty()) {
            if (matchInfoView?.visibility != View.GONE)
                matchInfoView?.visibility = View.GONE
        } else {
            if (matchInfoView?.visibility != View.VISIBLE)
                matchInfoView?.visibility = View.VISIBLE
            matchInfoView?.text = data.matchInfo
        }

        val workInfoView = helper.getView<WorkInfoView>(R.id.workInfoView)
        workInfoView?.setData(data)
        // onClick runs first, so the arrow shows the new state: if WorkInfoView ends up visible
        // the arrow points up, otherwise down.
        workNameView?.setOnClickListener {
            workInfoView?.onClick()
            if (workInfoView?.visibility == View.VISIBLE) {
                workNameView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_up, 0)
            } else {
                workNameView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_down, 0)
            }
        }
    }

    // 设定标签文字
    private fun getIdentiWord(data: WorkProfileModel, tvTitle: TextView?) {
        if (tvTitle == null) return
        if (data.recommendIdenti.isNullOrEmpty()) return
        // Example: title "Foo" and tag "AB" give "Foo  AB" (two spaces), length 7. Both spans then
        // cover the range 6 to 7, the last character of the combined text.
        val sb = StringBuilder()
        sb.append("${tvTitle.text}  ${data.recommendIdenti}")

        val ssb = SpannableString(if (sb.isNotEmpty()) sb else "")
        val span = RelativeSizeSpan(0.6f)
        ssb.setSpan(span, if (sb.isNotEmpty()) (ssb.length - 1) else 0, if (sb.isNotEmpty()) ssb.length else 0, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        ssb.setSpan(RoundBackgroundColorSpan(Color.parseColor("#19ff5542"),Color.parseColor("#ff5542")),if (sb.isNotEmpty()) (ssb.length - 1) else 0, if (sb.isNotEmpty()) ssb.length else 0, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        tvTitle.text = ssb
    }

    override fun convertPayloads(
        helper: BaseViewHolder,
        data: WorkProfileModel?,
        position: Int,
        payloads: List<Any>
    ) {
        super.convertPayloads(helper, data, position, payloads)
        for (payload in payloads) {
            // Only FollowPayload entries for this item's author are applied; other payloads, other
            // user IDs and an item with no author are skipped.
            if (payload !is FollowPayload) continue
            val authorId = data?.author?.userId
            if (authorId != payload.userId) continue
            val author = data?.author ?: continue
            
            helper.getView<DetailFollowBtn>(R.id.detailFollow)?.setStatus(payload.relation)
            // Writing the relation back into the model keeps a later full convert from restoring
            // the old follow state. concernBtn is rebound so that it uses the updated author.
            author.relation = payload.relation
            val concernBtn = helper.getView<TextView>(R.id.concernBtn)
            concernBtn?.bindConcernBusiness(
                owner,
                author,
                ConcernOption.fansListOption
            )
        }
    }
}
