/*
 * Shows the detail page for one event profile passed in through the intent. initData reads that
 * profile, paints it at once and asks UTalkDetailPresenter to fetch the full detail. The presenter
 * fills the guest, organizer and past-event adapters, which initView bound earlier, and then calls
 * refreshView back with the fresher profile. The title bar starts transparent over the header
 * image and fades in as the page scrolls. The share button and each past-event tap read the
 * profile that is current at the time of the tap.
 */
package com.ui.mobile.modules.tabmesg.utalk.utalkdetail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SizeUtils
import com.ui.mobile.R
import com.ui.mobile.base.BaseBindingActivity
import com.ui.mobile.common.entity.TeamModel
import com.ui.mobile.common.entity.UTalkProfileModel
import com.ui.mobile.common.entity.UserModel
import com.ui.mobile.common.entity.WorkProfileModel
import com.ui.mobile.common.share.ShareActivity
import com.ui.mobile.common.view.recentwork.OnSlideOverScrollListener
import com.ui.mobile.databinding.ActivityUtalkDetailBinding
import com.ui.mobile.modules.tabmesg.utalk.utalkguest.UTalkGuestActivity
import com.ui.mobile.modules.tabmesg.utalk.utalkold.UTalkOldActivity
import com.ui.mobile.modules.tabmesg.utalk.utalksign.UTalkSignActivity
import org.jetbrains.anko.startActivity

class UTalkDetailActivity : BaseBindingActivity<ActivityUtalkDetailBinding, UTalkDetailPresenter>() {
    /**
     * Set in initData and replaced by every non-null refreshView; reading it before initData runs
     * throws, as with any uninitialized lateinit property.
     */
    lateinit var uTalkProfileModel: UTalkProfileModel

    companion object {
        const val KEY_UTALK_DETAIL_ID = "key_utalk_detail_id"
        private const val TAG = "UTalkDetailActivity"

        /**
         * Each value in flags is applied through addFlags, so the flags are ORed together; with no
         * flags the intent keeps its defaults. initData reads the profile back with
         * getSerializableExtra under the same key.
         */
        fun start(context: Context, uTalkProfileModel: UTalkProfileModel, vararg flags: Int) {
            val starter = Intent(context, UTalkDetailActivity::class.java).apply {
                putExtra(KEY_UTALK_DETAIL_ID, uTalkProfileModel)
            }
            for (flag in flags) {
                starter.addFlags(flag)
            }
            context.startActivity(starter)
        }
    }

    override fun onCreateViewBinding(layoutInflater: LayoutInflater): ActivityUtalkDetailBinding {
        return ActivityUtalkDetailBinding.inflate(layoutInflater)
    }

    override fun createPresenter(): UTalkDetailPresenter {
        return UTalkDetailPresenter(this)
    }

    override fun initView(savedInstanceState: Bundle?) {
        initImmersionStatusBar()
        // Top padding equal to the status bar height keeps the title content below the status bar,
        // since initImmersionStatusBar lets the page draw under it.
        binding.includeCommonTitle.flCommonTitleText.setPadding(
                binding.includeCommonTitle.flCommonTitleText.paddingLeft,
                BarUtils.getStatusBarHeight(),
                binding.includeCommonTitle.flCommonTitleText.paddingRight,
                binding.includeCommonTitle.flCommonTitleText.paddingBottom)

        // White icons are used first because the bar is fully transparent over the image at scroll
        // 0; the scroll listener swaps them later.
        binding.includeCommonTitle.commonTitleBack.setImageResource(R.drawable.nav_back_w)
        binding.includeCommonTitle.commonTitleMenu.setImageResource(R.drawable.tool_icon_share)
        binding.includeCommonTitle.commonTitleMenu.apply {
            if (visibility != View.VISIBLE)
                visibility = View.VISIBLE
        }
        binding.includeCommonTitle.commonTitleMenu.setOnClickListener {
            // The field is read at click time, so the share uses whatever profile refreshView
            // stored last.
            val uTalkProfileModel = uTalkProfileModel

            // Only the id, name, thumbnail, share URL and share image come from the event; every
            // other field is filled with blanks, zeros, empty models or an empty list.
            val profile = WorkProfileModel(
                    uTalkProfileModel.uTalkId.toString(),
                    uTalkProfileModel.uTalkName,
                    uTalkProfileModel.thumbNail,
                    "",
                    UserModel.empty,
                    TeamModel.empty,
                    "", "", "", "", "", "", "",
                    "0",
                    "", "", "", "",
                    "0",
                    ArrayList(),
                    "0",
                    "0",
                    "",
                    uTalkProfileModel.shareUrl,
                    uTalkProfileModel.shareImg,
                    0)

            ShareActivity.start(this, profile)
        }
        binding.tvSign.setOnClickListener {
            startActivity<UTalkSignActivity>()
        }
        initGuestRecyclerView()
        initOrganizerRecyclerView()
        initOldRecyclerView()

        // Fade in the title bar while the header scrolls out of view
        binding.nsvUtalkDetail.setOnScrollChangeListener { _: NestedScrollView, _: Int, scrollY: Int, _: Int, _: Int ->
            val maxOffset = SizeUtils.applyDimension(281f, TypedValue.COMPLEX_UNIT_DIP).toInt()
            // Alpha goes from 0 to 1 over the first 281dp of scroll. At 3x density maxOffset is
            // 843px, so scrollY 253 gives about 0.3. Positions past that range keep it at 1, and
            // negative positions leave the bar as it was.
            if (scrollY >= 0) {
                val alpha = scrollY.coerceAtMost(maxOffset).toFloat() / maxOffset
                binding.includeCommonTitle.flCommonTitleText.alpha = alpha // 自定义title的布局
                // The icon set changes at alpha 0.3. At 3x density that is scrollY 253 (253 / 843
                // ≈ 0.3001), so dark icons appear from there on and white ones above it.
                if (alpha < 0.3f) {
                    binding.includeCommonTitle.commonTitleBack.setImageResource(R.drawable.nav_back_w)
                    binding.includeCommonTitle.commonTitleMenu.setImageResource(R.drawable.tool_icon_share)
                } else {
                    binding.includeCommonTitle.commonTitleBack.setImageResource(R.drawable.nav_back)
                    binding.includeCommonTitle.commonTitleMenu.setImageResource(R.drawable.tool_icon_share_black)

                }
            }
        }

        binding.llUtalkTitle.setOnClickListener {
            binding.tvUtalkDetail.apply {
                // Each tap flips the description between shown and gone.
                visibility = if (visibility == View.VISIBLE)
                    View.GONE
                else
                    View.VISIBLE
            }
            // The arrow points up (180°) while the description is shown and resets to 0° when it
            // is hidden.
            binding.ivHideDetail.rotation = if (binding.tvUtalkDetail.visibility == View.VISIBLE) 180f else 0f
        }
    }

    override fun getContentViewId(): Int {
        return R.layout.activity_utalk_detail
    }

    override fun initData() {
        // The cast is unchecked against a missing extra: a null value makes it throw.
        uTalkProfileModel = intent.getSerializableExtra(KEY_UTALK_DETAIL_ID) as UTalkProfileModel
        // The data from the intent is shown at once, so the page is filled before the network
        // reply arrives.
        refreshView(uTalkProfileModel)
        // A null uTalkId is sent as 0 by the presenter.
        mPresenter.refreshData(uTalkProfileModel.uTalkId)
    }

    /**
     * A null profile is ignored and the current one is kept. Otherwise the field is replaced
     * before the views are filled, so later share taps use the new data.
     */
    fun refreshView(data: UTalkProfileModel?) {
        if (data == null) return
        uTalkProfileModel = data
        binding.ivMainImage.load(uTalkProfileModel.thumbNail,R.drawable.default_logo)
        binding.includeCommonTitle.commonTitleText.text = uTalkProfileModel.uTalkName
        binding.tvUtalkDetail.text = uTalkProfileModel.description
        binding.tvActTime.text = "活动时间：${uTalkProfileModel.actDate}"
        binding.tvSignDate.text = "签到时间：${uTalkProfileModel.signDate}"
        binding.tvStartTime.text = "正式活动：${uTalkProfileModel.startTime}"
        binding.tvAddress.text = uTalkProfileModel.address

        uTalkProfileModel.latlon

    }

    /**
     * A horizontal strip of guests. A tap passes the guest and the tapped item's rl_transition
     * view to UTalkGuestActivity.
     */
    private fun initGuestRecyclerView() {
        binding.recyclerViewGuest.layoutManager =
                LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.recyclerViewGuest.adapter = mPresenter.mGuestAdapter
        mPresenter.mGuestAdapter.setOnItemClickListener { _, view, position: Int ->
            val guest = mPresenter.mGuestAdapter.data[position]
            UTalkGuestActivity.start(this, guest, view.findViewById<RelativeLayout>(R.id.rl_transition))
        }
    }

    private fun initOrganizerRecyclerView() {
        // Organizers are laid out three per row.
        binding.recyclerViewOrganizer.layoutManager =
                GridLayoutManager(this, 3)
        binding.recyclerViewOrganizer.adapter = mPresenter.mOrganizerAdapter
    }

    private fun initOldRecyclerView() {
        binding.recyclerViewOld.setAdapter(mPresenter.mOldAdapter)
        // Scrolling past the end of the past-event strip opens the full UTalkOldActivity list.
        binding.recyclerViewOld.setOnOverScrollListener(object : OnSlideOverScrollListener {
            override fun onOverScroll() {
                startActivity<UTalkOldActivity>()
            }
        })
        mPresenter.mOldAdapter.setOnItemClickListener { _, _, position ->
            val utalk = mPresenter.mOldAdapter.data[position]
            // A past event opens another instance of this activity on top of the current one,
            // since no flags are passed.
            UTalkDetailActivity.start(this, utalk)
        }
    }
}
