/*
 * Shows another user's profile card. The host calls updatePersonInfo, which stores the user and
 * resets the app bar when asked. It then refreshes at once, or, if initData has not run yet, sets
 * needRefresh so that initData does it. refreshData fills the header from the UserModel, asks
 * PersonCardPresenter for the full profile and sets up the work-list pager. The presenter answers
 * through setUserInfo, which fills the counters and rebinds the follow button. initView sets up
 * the header animation, the title bar that follows the app bar, the back callback and the chat
 * button.
 */
package com.ui.mobile.modules.tabmine.personCard

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.ScaleAnimation
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SizeUtils
import com.google.android.material.appbar.AppBarLayout
import com.ui.mobile.R
import com.ui.mobile.base.BaseBindingFragment
import com.ui.mobile.common.business.ConcernOption
import com.ui.mobile.common.business.bindPictureBrowser
import com.ui.mobile.common.business.bindConcernBusiness
import com.ui.mobile.common.entity.UserInfoModel
import com.ui.mobile.common.entity.UserModel
import com.ui.mobile.common.view.title.TitleActionAdapter
import com.ui.mobile.databinding.FregmentPersonCardBinding
import com.ui.mobile.modules.tabmesg.chat.ChatActivity
import com.ui.mobile.modules.tabmine.workList.WorkListActivity
import com.ui.mobile.utils.FormatUtil
import com.ui.mobile.utils.rxbus.RxBus
import com.ui.mobile.utils.showToast
import android.view.animation.Animation
import kotlin.Pair

/**
 * 他人名片-详情
 * */
class PersonCardFragment : BaseBindingFragment<FregmentPersonCardBinding, PersonCardPresenter>() {

    /**
     * Last user passed to updatePersonInfo; the chat button and setUserInfo both read it, and it
     * stays null until a non-null user arrives.
     */
    private var userModel: UserModel? = null
    /**
     * Set when a user arrives before initData has run, so that initData performs the pending
     * refresh; refreshData clears it.
     */
    private var needRefresh: Boolean = false
    private var isInit: Boolean = false
    /**
     * Set by the host through setBackListener; the title bar's back click calls it, and nothing
     * happens while it is null.
     */
    var listener: BackListener? = null

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): FregmentPersonCardBinding {
        // attachToRoot is ignored and false is always passed.
        return FregmentPersonCardBinding.inflate(layoutInflater, container, false)
    }

    override fun createPresenter(): PersonCardPresenter {
        return PersonCardPresenter(this)
    }

    override fun getContentViewId(): Int {
        return R.layout.fregment_person_card
    }

    override fun initView() {
        // The last two arguments are absolute pixel pivots, so the header board grows from 0 to
        // full size about a point 40dp right of and 40dp below its top-left corner.
        val animation = ScaleAnimation(
            0f, 1f, 0f, 1f,
            SizeUtils.applyDimension(40f, TypedValue.COMPLEX_UNIT_DIP).toInt().toFloat(),
            SizeUtils.applyDimension(40f, TypedValue.COMPLEX_UNIT_DIP).toInt().toFloat()
        )
        animation.duration = 1000 //设置动画持续时间
        animation.fillAfter = false//动画结束后不保持结束状态
        animation.repeatMode = Animation.REVERSE
        binding.headerBoardIV.startAnimation(animation)
        // The shrink-X listener hides the board and shows heatLayout between the two phases, so
        // the board disappears after the first click.
        binding.headerBoardIV.setOnClickListener {
            val shrinkX = ObjectAnimator.ofFloat(binding.headerBoardIV, "scaleX", 1f, 0f)
            val shrinkY = ObjectAnimator.ofFloat(binding.headerBoardIV, "scaleY", 1f, 0f)
            // Swap the views only after the shrink finishes. heatLayout then becomes visible at
            // scale 0, ready for growX/growY.
            shrinkX.addListener(object : Animator.AnimatorListener {
                override fun onAnimationEnd(animation: Animator) {
                    binding.headerBoardIV.visibility = View.GONE
                    binding.heatLayout.visibility = View.VISIBLE
                }

                override fun onAnimationStart(animation: Animator) {

                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationRepeat(animation: Animator) {

                }

            })
            // Each dp value is truncated by toInt before use, so at density 2.75 the 43dp pivot
            // becomes 118px rather than 118.25.
            binding.headerBoardIV.pivotX =
                SizeUtils.applyDimension(43f, TypedValue.COMPLEX_UNIT_DIP).toInt().toFloat()
            binding.headerBoardIV.pivotY =
                SizeUtils.applyDimension(43f, TypedValue.COMPLEX_UNIT_DIP).toInt().toFloat()
            // heatLayout rises from 40dp below its place to 4dp above it while it grows.
            var riseY = ObjectAnimator.ofFloat(
                binding.heatLayout, "TranslationY",
                SizeUtils.applyDimension(40f, TypedValue.COMPLEX_UNIT_DIP).toInt().toFloat(),
                SizeUtils.applyDimension(-4f, TypedValue.COMPLEX_UNIT_DIP).toInt().toFloat()
            )
            val growX = ObjectAnimator.ofFloat(binding.heatLayout, "scaleX", 0f, 1f)
            val growY = ObjectAnimator.ofFloat(binding.heatLayout, "scaleY", 0f, 1f)
            // Goes from -4dp to +4dp and back to -4dp. With repeatCount 2 it plays three times,
            // each pass starting where riseY stopped.
            var bobY = ObjectAnimator.ofFloat(
                binding.heatLayout,
                "TranslationY",
                SizeUtils.applyDimension(-4f, TypedValue.COMPLEX_UNIT_DIP).toInt().toFloat(),
                SizeUtils.applyDimension(4f, TypedValue.COMPLEX_UNIT_DIP).toInt().toFloat(),
                SizeUtils.applyDimension(-4f, TypedValue.COMPLEX_UNIT_DIP).toInt().toFloat()
            )
            bobY.repeatCount = 2
            var settleY = ObjectAnimator.ofFloat(
                binding.heatLayout, "TranslationY",
                SizeUtils.applyDimension(-4f, TypedValue.COMPLEX_UNIT_DIP).toInt().toFloat(),
                SizeUtils.applyDimension(4f, TypedValue.COMPLEX_UNIT_DIP).toInt().toFloat()
            )
            val animatorSet = AnimatorSet()
            // The shrink pair runs first, then riseY, growX and growY start together. bobY follows
            // growY and settleY follows bobY. At 800ms each the whole run takes 800 + 800 + 3×800 +
            // 800 = 4800ms.
            animatorSet.play(shrinkX).with(shrinkY).before(riseY).before(growX).before(growY)
            animatorSet.play(bobY).after(growY)
            animatorSet.play(settleY).after(bobY)
            // Setting the duration on the set overrides every child's own duration, which gives
            // the 800ms per step that the existing timing relies on.
            animatorSet.duration = 800
            animatorSet.start()
        }

        binding.titleView.attachToAppbarLayout(
            binding.detailAppBar,
            { alpha, view ->
                //textview设置alpha
                view.findViewById<TextView>(R.id.titleTxt).alpha = alpha
                // Below 0.3, for example at 0.2, the title is mostly transparent over the header.
                // The back icon then uses the nav_back_w drawable and status bar light mode is
                // off; at 0.3 and above it switches to nav_back with light mode on.
                if (alpha < 0.3f) {
                    view.findViewById<View>(R.id.titleBack).setBackgroundResource(R.drawable.nav_back_w)
                    BarUtils.setStatusBarLightMode(context as Activity, false)
                } else {
                    view.findViewById<View>(R.id.titleBack).setBackgroundResource(R.drawable.nav_back)
                    BarUtils.setStatusBarLightMode(context as Activity, true)
                }
            },
            0,
            SizeUtils.applyDimension(416f, TypedValue.COMPLEX_UNIT_DIP).toInt()
        )
        binding.titleView.setOnTitleActionListener(object : TitleActionAdapter() {
            override fun onBackClick() {
                super.onBackClick()
                listener?.onBack()
            }
        })

        binding.personTab.setViewPager(binding.viewPager)
        // Does nothing until a user has been set, or while the fragment has no context.
        binding.msgBtn.setOnClickListener {
            //进入聊天页面
            userModel?.let { user ->
                this@PersonCardFragment.context?.let { c ->
                    ChatActivity.start(c, user)
                }
            }
        }
    }

    /**
     * The isInit flag lets later updatePersonInfo calls refresh at once instead of deferring.
     */
    override fun initData() {
        isInit = true
        if (needRefresh) {
            userModel?.run { refreshData(this) }
        }
    }

    fun updatePersonInfo(userModel: UserModel?, isScrollToTop: Boolean) {
        // A fragment that is not added returns here without storing the user or setting
        // needRefresh.
        if (!isAdded) {
            return
        }
        if (userModel == null) {
            showToast("亲，传个用户进来呗˙∆˚")
            return
        }
        this.userModel = userModel
        // Setting the behavior's offset to 0 puts the app bar back at its start position. This
        // only happens when the layout uses AppBarLayout.Behavior.
        if (isScrollToTop && binding.detailAppBar != null) {
            val layoutParams = binding.detailAppBar.layoutParams as CoordinatorLayout.LayoutParams
            val behavior = layoutParams.behavior
            if (behavior is AppBarLayout.Behavior) {
                val appBarLayoutBehavior = behavior
                if (appBarLayoutBehavior.topAndBottomOffset != 0) {
                    appBarLayoutBehavior.topAndBottomOffset = 0
                }
            }
        }
        if (isInit) {
            refreshData(userModel)
        } else {
            needRefresh = true
        }

    }

    /**
     * Fills what the UserModel already holds, then loads the rest. The counters are cleared first
     * so that a second user never shows the previous user's numbers while the request runs.
     */
    private fun refreshData(user: UserModel) {
        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift on the
        // user's own card.
        binding.msgBtn.visibility = if (user.isMe()) View.INVISIBLE else View.VISIBLE
        binding.userHeaderGIV.loadCircle(user.portraitUrl, R.drawable.mine_img_head_def)

        // The picture browser is bound only when a portrait URL exists.
        binding.userHeaderGIV?.run {
            user.portraitUrl?.let {
                bindPictureBrowser(user)
            }
        }
        binding.titleView?.setTitle(user.userName)
        binding.concernBtn?.run {
            bindConcernBusiness(
                this@PersonCardFragment,
                user,
                ConcernOption.personCardOption
            )
        }
        binding.userNameTV?.text = user.userName
        binding.signTV?.text = user.signature

        binding.fansCountTV.text = ""
        binding.likeCountTV.text = ""
        binding.collectCountTV.text = ""
        binding.careCountTV.text = ""
        binding.heatTV.text = ""
        // Without a userId, neither the profile request nor the pager setup happens.
        user.userId?.let { userId ->
            mPresenter.loadUserInfo(userId)
            this@PersonCardFragment.setViewPagerAdapter(this@PersonCardFragment.requireContext(), userId)
        }
        needRefresh = false
    }

    /**
     * Builds the pager adapter once. Later users reuse it by changing its target and broadcasting
     * a refresh instead of replacing it.
     */
    private fun setViewPagerAdapter(context: Context, toUser: String) {
        if (binding.viewPager.adapter == null) {
            // Keeps up to three pages on each side of the current one alive.
            binding.viewPager.offscreenPageLimit = 3
            binding.viewPager.adapter = WorkListActivity.PagerAdapter(
                childFragmentManager,
                context,
                false,
                toUser,
                "my"
            )
        } else {
            // Returns to the first tab before switching the adapter to the new user.
            binding.viewPager.setCurrentItem(0)
            (binding.viewPager.adapter as WorkListActivity.PagerAdapter).toUser = toUser
            (binding.viewPager.adapter as WorkListActivity.PagerAdapter).type = "my"
            // Posts the (user, "my") pair under the "workListRefresh" tag for whatever is
            // subscribed to it on the bus.
            RxBus.getDefault().post(Pair(toUser, "my"), "workListRefresh")
        }
    }

    /**
     * Called by the presenter when the profile arrives. FormatUtil formats the four counts and the
     * heat value.
     */
    fun setUserInfo(userInfo: UserInfoModel) {
        binding.fansCountTV.text = FormatUtil.formatNum(userInfo.fansCount.toString())
        binding.likeCountTV.text = FormatUtil.formatNum(userInfo.likeCount.toString())
        binding.collectCountTV.text = FormatUtil.formatNum(userInfo.collectCount.toString())
        binding.careCountTV.text = FormatUtil.formatNum(userInfo.followCount.toString())
        binding.heatTV.text = FormatUtil.formatFloat(userInfo.heatpower)
        // Copies the server's relation into the stored user so that the follow button is rebound
        // with the current state.
        userModel?.relation = userInfo.relation
        // run is inline, so if no user is stored, the return leaves setUserInfo without binding.
        binding.concernBtn?.run {
            bindConcernBusiness(
                this@PersonCardFragment,
                userModel ?: return,
                ConcernOption.personCardOption
            )
        }
    }

    fun setBackListener(backListener: PersonCardFragment.BackListener) {
        this.listener = backListener
    }

    /**
     * Lets the host decide what a back click on the title bar does.
     */
    interface BackListener {
        fun onBack()
    }
}
