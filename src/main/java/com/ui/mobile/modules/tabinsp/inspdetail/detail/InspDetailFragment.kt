/*
 * Shows one inspiration work that arrives as a serialized argument. newInstance stores the
 * InspWorkModel in the bundle, and initView copies it into the presenter's data, which is the
 * state both classes share. refreshUI then fills the image, the author, the texts, the follow
 * button and the interaction bar from that data, and setupListener wires the gestures. A tap on
 * the image toggles the bottom panel or closes the save menu, a double tap likes, and a long press
 * toggles the menu. Both overlays fade over ANIM_DURATION milliseconds, and saving and commenting
 * read the work through the presenter.
 */
package com.ui.mobile.modules.tabinsp.inspdetail.detail

import android.animation.Animator
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.sunfusheng.transformation.CircleTransformation
import com.sunfusheng.transformation.RadiusTransformation
import com.ui.mobile.R
import com.ui.mobile.base.BaseBindingFragment
import com.ui.mobile.common.DoubleTapListener
import com.ui.mobile.common.business.bindPersonCard
import com.ui.mobile.common.comment.ICommentSuccessListener
import com.ui.mobile.common.detailpage.view.IUserInterAction
import com.ui.mobile.common.entity.InspWorkModel
import com.ui.mobile.common.entity.UserModel
import com.ui.mobile.common.view.dialog.GlobalCommentDialog
import com.ui.mobile.databinding.FragmentInspDetailLayoutBinding

class InspDetailFragment : BaseBindingFragment<FragmentInspDetailLayoutBinding,
        InspDetailPresenter>(), IUserInterAction, ICommentSuccessListener {

    companion object {
        const val KEY_INSP_WORK_DATA = "key_insp_work_data"
        const val ANIM_DURATION = 400L

        /**
         * The work must be Serializable because it travels in the arguments bundle. A fragment
         * built without this factory has null data, so refreshUI leaves the inflated layout
         * untouched.
         */
        fun newInstance(data: InspWorkModel): InspDetailFragment {
            return InspDetailFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(KEY_INSP_WORK_DATA, data)
                }
            }
        }
    }
    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater, container: ViewGroup?,
        attachToRoot: Boolean
    ): FragmentInspDetailLayoutBinding {
        return FragmentInspDetailLayoutBinding.inflate(layoutInflater, container, attachToRoot)
    }

    override fun createPresenter(): InspDetailPresenter {
        return InspDetailPresenter(this)
    }

    override fun getContentViewId(): Int {
        return R.layout.fragment_insp_detail_layout
    }

    override fun initData() {
    }

    override fun initView() {
        // Returning here when the fragment is not attached skips both the refresh and the listener
        // wiring, so the image stays unresponsive.
        if (context == null) return
        val argument = arguments?.getSerializable(KEY_INSP_WORK_DATA)
        // The safe cast turns a missing or wrongly typed argument into null data instead of a
        // ClassCastException.
        mPresenter.data = (argument as? InspWorkModel)
        refreshUI()
        setupListener()
    }

    private fun refreshUI() {
        mPresenter.data?.let {
            // The thumbnail is fitted inside the view, then its corners are rounded with a 30dp
            // radius converted to pixels. A null URL leaves the default drawable.
            binding.inspDetailImg.load(
                it.workProfile?.thumbNail, R.drawable.default_item_bg_30r, null,
                FitCenter(),
                RadiusTransformation(context, SizeUtils.applyDimension(
                    30f, TypedValue.COMPLEX_UNIT_DIP).toInt())
            )
            // The portrait is cropped to fill the view, then made circular; the 1dp value is
            // converted to pixels before it is passed to CircleTransformation.
            binding.inspPortrait.load(it.workProfile?.author?.portraitUrl, R.drawable.mine_img_head_def, null,
                CenterCrop(),
                CircleTransformation(SizeUtils.applyDimension(1f,
                    TypedValue.COMPLEX_UNIT_DIP).toInt())
            )

            // The person card is bound only when an author exists, so a tap on a portrait with no
            // author does nothing extra.
            it.workProfile?.author?.let { author ->
                binding.inspPortrait.bindPersonCard(author)
            }

            binding.inspUserName.text = it.workProfile?.author?.userName
            binding.inspWorkName.text = it.workProfile?.workName
            binding.inspWorkBrief.text = it.workProfile?.workDesp

            // Without an author, the button gets an empty user id and the status string "0".
            binding.inspFollowBtn.userId = it.workProfile?.author?.userId ?: ""
            binding.inspFollowBtn.setStatus(it.workProfile?.author?.relation ?: "0")

            // The fragment is registered as the bar's listener, so the bar's comment and share
            // actions call back into onComment and onShare. The bar is initialised only when
            // workProfile is present.
            binding.userInteractionBar.setOnUserActionListener(this)
            it.workProfile?.let { work ->
                binding.userInteractionBar.init(work, isInsp = true)
            }
        }
    }

    private fun setupListener() {
        // An open menu takes priority, so a tap only closes it. Otherwise the panel's current
        // visibility decides whether it fades in or out.
        binding.inspDetailImg.setOnClickListener(DoubleTapListener(200L, object : DoubleTapListener.DoubleTapCallback {
            override fun onSingleClick() {
                if (binding.menuLayout.isVisible) {
                    hideMenu()
                } else {
                    if (!binding.bottomPanel.isVisible) {
                        showPanel()
                    } else {
                        hidePanel()
                    }
                }
            }

            override fun onDoubleClick(v: View) {
                binding.userInteractionBar.doLike()
            }

        }))

        // Returning true consumes the long press.
        binding.inspDetailImg.setOnLongClickListener {
            if (!binding.menuLayout.isVisible) {
                showMenu()
            } else {
                hideMenu()
            }
            true
        }

        // The menu is hidden right away, while the save finishes later through the presenter's
        // callback.
        binding.saveButton.setOnClickListener {
            saveImageToLocal()
            hideMenu()
        }

        binding.backArrow.setOnClickListener {
            activity?.finish()
        }
    }

    fun saveImageToLocal() {
        mPresenter.saveImageToLocal(requireActivity())
    }

    private fun showPanel() {
        // The panel is made visible when the fade-in starts, so the alpha change is seen from the
        // first frame.
        binding.bottomPanel.animate().alpha(1f).setListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animation: Animator) {
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
                binding.bottomPanel?.run {
                    if (!isVisible) {
                        isVisible = true
                    }
                }

            }

        }).setDuration(ANIM_DURATION).start()
    }

    private fun hidePanel() {
        // The panel is marked gone only when the fade ends. Until then it still counts as visible,
        // so a tap during the fade calls hidePanel again.
        binding.bottomPanel.animate().alpha(0f).setListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animation: Animator) {
                binding.bottomPanel?.run {
                    if (!isGone) {
                        isGone = true
                    }
                }
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }

        }).setDuration(ANIM_DURATION).start()
    }

    /**
     * This uses the same pattern as showPanel: the menu becomes visible at the start of the
     * fade-in.
     */
    private fun showMenu() {
        binding.menuLayout.animate().alpha(1f).setDuration(ANIM_DURATION).setListener(object: Animator.AnimatorListener {
            override fun onAnimationEnd(animation: Animator) {
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
                binding.menuLayout?.run {
                    if (!isVisible) {
                        isVisible = true
                    }
                }
            }
        }).start()
    }

    /**
     * The menu is marked gone only at the end of the fade. While it fades out, taps still treat it
     * as open.
     */
    private fun hideMenu() {
        binding.menuLayout.animate().alpha(0f).setDuration(ANIM_DURATION).setListener(object: Animator.AnimatorListener {
            override fun onAnimationEnd(animation: Animator) {
                binding.menuLayout?.run {
                    if (!isGone) {
                        isGone = true
                    }
                }
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }
        }).start()
    }

    /**
     * This only forwards to the superclass and adds no handling of its own.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * The dialog opens for the current work id, which is an empty string when there is no data. It
     * has no reply target, and this fragment receives the success callback.
     */
    override fun onComment() {
        context?.let {
            GlobalCommentDialog.show(it, mPresenter.getWorkId(), replyTo = null,
            commentId = null, showComment = false)
                .setOnCommentSuccessListener(this)
        }
    }

    /**
     * After a comment is posted, the interaction bar is told so it can update its own state.
     */
    override fun onCommentSuccess(replyTo: UserModel?, comment: String) {
        binding.userInteractionBar?.onCommentSuccess()
    }

    override fun onShare() {

    }



}
