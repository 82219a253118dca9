/*
 * Binds a mixed recommendation feed of four model kinds to a RecyclerView and routes taps on its
 * cards. The init block maps each model type to one of two layouts and installs two listeners: a
 * whole-card click that opens a detail page chosen by the item's runtime class, and a child click
 * on the author row. convert fills the views on each bind. For the two work kinds it also
 * registers the author row as a clickable child, which is what lets the child listener fire. The
 * listeners and convert all read the same list passed to the constructor.
 */
package com.ui.mobile.modules.tabdisc

import android.text.TextUtils
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.LinearLayout
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sunfusheng.GlideImageView
import com.ui.mobile.R
import com.ui.mobile.common.activity.WebActivity
import com.ui.mobile.common.detailpage.util.DetailRouter
import com.ui.mobile.common.entity.ActionProfileModel
import com.ui.mobile.common.entity.BaseModel
import com.ui.mobile.common.entity.InspWorkModel
import com.ui.mobile.common.entity.UTalkProfileModel
import com.ui.mobile.common.entity.WorkProfileModel
import com.ui.mobile.common.scheme.ActivityJumpHelper
import com.ui.mobile.modules.tabinsp.inspdetail.detail.InspDetailActivity
import com.ui.mobile.modules.tabmine.personCard.PersonCardActivity
import com.ui.mobile.utils.showToast

/**
 * 推荐页面，推荐流数据适配器
 */

class WorksCardRecyclerAdapter(val data: ArrayList<BaseModel>) : BaseMultiItemQuickAdapter<BaseModel, BaseViewHolder>(data) {


    // 一个data
    // 四个Itemtype
    // onClick设置
    init {
        // 作品
        this.addItemType(WorkProfileModel.TYPE, R.layout.item_fragment_recommend_work)
        // 商采盘
        this.addItemType(InspWorkModel.TYPE, R.layout.item_fragment_recommend_work)

        // 行动
        this.addItemType(ActionProfileModel.TYPE, R.layout.item_fragment_recommend_action)

        // u说
        this.addItemType(UTalkProfileModel.TYPE, R.layout.item_fragment_recommend_action)

        // The item's class decides the target: works go through DetailRouter, inspiration works
        // open InspDetailActivity, actions open a web page and U-talks go through
        // ActivityJumpHelper; any other BaseModel subclass falls through the when and the tap does
        // nothing.
        setOnItemClickListener { _, _, position ->
            when(val cellData = getData()[position]){

                // 作品
                is WorkProfileModel ->{
                    DetailRouter.jump2Detail(mContext, cellData)
                }

                // 商采盘
                is InspWorkModel -> {
                    InspDetailActivity.start(mContext, cellData)
                }

                // 行动
                is ActionProfileModel -> {
                    // An action with a null actionUrl is ignored, so no web page is opened for it.
                    cellData.actionUrl?.let {
                        WebActivity.start(mContext, it)
                    }
                }

                // u说
                is UTalkProfileModel -> {
                    // A null detailUrl is replaced by an empty string, so the jump is still
                    // attempted.
                    ActivityJumpHelper.instance.jumpUTalkDetail(mContext, cellData.detailUrl ?: "")
                }

            }
        }

        // Only fires for views registered with addOnClickListener in convert, which happens just
        // for works and inspiration works; the when has no other branches.
        setOnItemChildClickListener { _, _, position ->
            when(val cellData = getData()[position]) {

                is WorkProfileModel -> {
                    // Team takes priority over author: a team card shows the team name in a toast,
                    // and only a card without a team opens the author's person card; a null author
                    // does nothing.
                    if (cellData.team != null) {
                        showToast(cellData.team!!.teamName)
                    } else {
                        cellData.author?.let { PersonCardActivity.start(mContext, it) }
                    }
                }

                is InspWorkModel -> {
                    // Same rule as for works, read through the nested workProfile; a null
                    // workProfile makes both branches do nothing.
                    if (cellData.workProfile?.team != null) {
                        showToast(cellData.workProfile!!.team!!.teamName)
                    } else {
                        cellData.workProfile?.author?.let { PersonCardActivity.start(mContext, it) }
                    }
                }
            }
        }

    }


    /**
     * Called on every bind, including recycled holders, so each branch must set every view it
     * touches on every path; a view left unset would keep data from the previously bound item.
     */
    override fun convert(helper: BaseViewHolder, item: BaseModel?) {
        when(item) {

            // 作品
            is WorkProfileModel -> {
                // Makes a tap on the author row report to setOnItemChildClickListener instead of
                // the whole-card listener.
                helper.addOnClickListener(R.id.userRL)

                helper.getView<GlideImageView>(R.id.coverIV).load(item.thumbNail)

                helper.setText(R.id.titleTV, item.workName)

                // 团队
                if (item.team != null) {
                    // When a team exists, the header image and name come from the team; the
                    // certification icon row is rebuilt only in the author branch.
                    helper.getView<GlideImageView>(R.id.headerIV).loadCircle(item.team!!.portraitUrl)

                    helper.setText(R.id.userNameTV, item.team!!.teamName)
                }
                // 用户
                else {
                    helper.getView<GlideImageView>(R.id.headerIV).loadCircle(item.author?.portraitUrl)

                    helper.setText(R.id.userNameTV, item.author?.userName)

                    val userTagLLayout = helper.getView<LinearLayout>(R.id.userTagLLayout)
                    // Removes icons added on an earlier bind of this recycled holder, otherwise
                    // each bind would append another set.
                    userTagLLayout.removeAllViews()
                    if (item.author?.userCertIcon?.isEmpty() == false) {

                        item.author!!.userCertIcon!!.forEach{
                            val imageView = GlideImageView(mContext)
                            // The view is added before its params are edited, because addView
                            // gives it LinearLayout params, which are MarginLayoutParams, so the
                            // read below and the cast have a non-null object to work on.
                            userTagLLayout.addView(imageView)
                            val lp = imageView.layoutParams
                            // 16 dp is converted to pixels with the display density; at a density
                            // of 3 the icon is 48 px square.
                            lp.height = SizeUtils.applyDimension(16f, TypedValue.COMPLEX_UNIT_DIP).toInt()
                            lp.width = SizeUtils.applyDimension(16f, TypedValue.COMPLEX_UNIT_DIP).toInt()
                            // Sets a 5 dp left margin, 15 px at density 3, on the same params
                            // object that lp refers to, so assigning lp afterwards keeps the
                            // margin.
                            imageView.layoutParams = (imageView.layoutParams as ViewGroup.MarginLayoutParams).apply {
                                leftMargin = SizeUtils.applyDimension(5f, TypedValue.COMPLEX_UNIT_DIP).toInt()
                            }
                            imageView.layoutParams = lp

                            // One icon is added per entry in userCertIcon, in list order.
                            imageView.load(it)
                        }



                    }
                }

                // 标签
                if (TextUtils.isEmpty(item.workAttributeCode)) {
                    // The tag card is hidden or shown explicitly in both branches so a recycled
                    // holder never keeps the previous item's visibility; an empty or null
                    // workAttributeCode hides it.
                    helper.setVisible(R.id.workTagCard, false)
                }
                else {
                    helper.setVisible(R.id.workTagCard, true)
                    helper.setText(R.id.workTagTV, item.workAttributeCode)
                }

                // Counts and publish time go to setText as they are, with no formatting here.
                helper.setText(R.id.browseCountTV, item.readNum)
                helper.setText(R.id.likeCountTV, item.likeNum)
                helper.setText(R.id.commentCountTV, item.commentNum)
                helper.setText(R.id.timeTV, item.publishTime)

            }

            // 商采盘
            is InspWorkModel -> {
                helper.addOnClickListener(R.id.userRL)

                // Uses the same layout and view ids as the work branch, but every field is read
                // through workProfile; a null workProfile passes null for each image and text.
                helper.getView<GlideImageView>(R.id.coverIV).load(item.workProfile?.thumbNail)

                helper.setText(R.id.titleTV, item.workProfile?.workName)

                if (item.workProfile?.team != null) {
                    helper.getView<GlideImageView>(R.id.headerIV).loadCircle(item.workProfile!!.team!!.portraitUrl)

                    helper.setText(R.id.userNameTV, item.workProfile!!.team!!.teamName)
                }
                else {
                    helper.getView<GlideImageView>(R.id.headerIV).apply {
                        loadCircle(item.workProfile?.author?.portraitUrl)
                    }

                    helper.setText(R.id.userNameTV, item.workProfile?.author?.userName)

                    val userTagLLayout = helper.getView<LinearLayout>(R.id.userTagLLayout)
                    userTagLLayout.removeAllViews()
                    if (item.workProfile?.author?.userCertIcon?.isEmpty() == false) {

                        item.workProfile!!.author!!.userCertIcon!!.forEach{
                            val imageView = GlideImageView(mContext)
                            userTagLLayout.addView(imageView)
                            val lp = imageView.layoutParams
                            lp.height = SizeUtils.applyDimension(16f, TypedValue.COMPLEX_UNIT_DIP).toInt()
                            lp.width = SizeUtils.applyDimension(16f, TypedValue.COMPLEX_UNIT_DIP).toInt()
                            imageView.layoutParams = (imageView.layoutParams as ViewGroup.MarginLayoutParams).apply {
                                leftMargin = SizeUtils.applyDimension(5f, TypedValue.COMPLEX_UNIT_DIP).toInt()
                            }
                            imageView.layoutParams = lp

                            imageView.load(it)
                        }
                    }
                }


                if (TextUtils.isEmpty(item.workProfile?.workAttributeCode)) {
                    helper.setVisible(R.id.workTagCard, false)
                }
                else {
                    helper.setVisible(R.id.workTagCard, true)
                    helper.setText(R.id.workTagTV, item.workProfile?.workAttributeCode)
                }

                helper.setText(R.id.browseCountTV, item.workProfile?.readNum)
                helper.setText(R.id.likeCountTV, item.workProfile?.likeNum)
                helper.setText(R.id.commentCountTV, item.workProfile?.commentNum)
                helper.setText(R.id.timeTV, item.workProfile?.publishTime)
            }

            // 行动
            is ActionProfileModel -> {
                // Actions and U-talks use the action layout and set only cover, title and time;
                // they register no child click, so the author-row listener never receives them.
                helper.getView<GlideImageView>(R.id.coverIV).load(item.thumbNail)

                helper.setText(R.id.titleTV, item.actionName)

                // The time follows a fixed label; string interpolation renders a null actionTime
                // as the text "null".
                helper.setText(R.id.timeTV, "投稿时间：${item.actionTime}")
            }

            // u说
            is UTalkProfileModel -> {
                helper.getView<GlideImageView>(R.id.coverIV).load(item.thumbNail)

                helper.setText(R.id.titleTV, item.uTalkName)

                // Same pattern as actions, using signDate and its own label.
                helper.setText(R.id.timeTV, "报名时间：${item.signDate}")
            }

        }
    }
}
