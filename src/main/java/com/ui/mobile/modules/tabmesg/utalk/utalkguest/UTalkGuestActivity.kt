/*
 * Shows a single guest's detail screen: portrait, identity, name, description title and body.
 * Callers open it through start, which puts a GuestModel into the intent as an extra. On Lollipop
 * and later, start also runs a shared-element transition from the caller's view. initData reads
 * that extra back and fills the views. initView fades in the shadow container once, after the
 * first layout pass.
 */
package com.ui.mobile.modules.tabmesg.utalk.utalkguest

import android.app.Activity
import android.app.ActivityOptions
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.sunfusheng.transformation.RadiusTransformation
import com.ui.mobile.R
import com.ui.mobile.base.BaseBindingActivity
import com.ui.mobile.common.entity.GuestModel
import com.ui.mobile.databinding.ActivityUtalkGuestBinding
import com.umeng.commonsdk.stateless.UMSLEnvelopeBuild

class UTalkGuestActivity : BaseBindingActivity<ActivityUtalkGuestBinding, UTalkGuestPresenter>() {

    companion object {
        private const val TAG = "UTalkDetailActivity"
        const val KEY_UTALK_GUEST = "key_utalk_guest"

        /**
         * Flags are added to the intent in the order given, and an empty vararg adds none. The
         * model travels as a Serializable extra under KEY_UTALK_GUEST, which initData expects to
         * find.
         */
        fun start(context: Activity, guestModel: GuestModel, sharedView: View, vararg flags: Int) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                val intent = Intent(context, UTalkGuestActivity::class.java)
                intent.putExtra(KEY_UTALK_GUEST, guestModel)
                // The animation only pairs views if this screen's layout has a view whose
                // transitionName equals the guest_transition string.
                val option = ActivityOptions.makeSceneTransitionAnimation(
                    context,
                    sharedView,
                    context.getString(R.string.guest_transition)
                )
                flags.forEach {
                    intent.addFlags(it)
                }
                context.startActivity(intent, option.toBundle())
            } else {
                // No shared element transition available on older versions
                val intent = Intent(context, UTalkGuestActivity::class.java)
                intent.putExtra(KEY_UTALK_GUEST, guestModel)
                flags.forEach {
                    intent.addFlags(it)
                }
                context.startActivity(intent)
            }

        }
    }

    override fun createPresenter(): UTalkGuestPresenter = UTalkGuestPresenter(this)

    override fun initView(savedInstanceState: Bundle?) {
        setStatusBarWhite()
        setContentStatusBarPadding()

        // The listener removes itself before doing anything else, so the shadow setup and the 400
        // ms fade from alpha 0 to 1 run only once, after sizes are known.
        binding.shadowContainer.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                binding.shadowContainer.viewTreeObserver.removeOnGlobalLayoutListener(this)
                binding.shadowContainer.drawShadow = true
                binding.shadowContainer.alpha = 0F
                binding.shadowContainer.animate()
                    .alpha(1F)
                    .setDuration(400)
                    .start()
            }
        })
    }

    override fun initData() {
        // If the extra is missing, the cast of null to a non-null GuestModel throws, so the screen
        // has to be opened with the extra present.
        val guestModel = intent?.extras?.getSerializable(KEY_UTALK_GUEST) as GuestModel
        // A radius of 0 leaves the portrait's corners square while still applying a centre crop.
        binding.ivMainImage.load(
            guestModel.portraitUrl,
            R.drawable.default_item_bg_10r,
            centerCrop = CenterCrop(),
            radiusTransformation = RadiusTransformation(UMSLEnvelopeBuild.mContext, 0)
        )
        binding.tvIdentity.text = guestModel.identity
        binding.tvName.text = guestModel.guestName
        binding.tvTitle.text = guestModel.descriptionTitle
        binding.tvContent.text = guestModel.description
    }

    override fun onCreateViewBinding(layoutInflater: LayoutInflater): ActivityUtalkGuestBinding =
        ActivityUtalkGuestBinding.inflate(layoutInflater)

    override fun getContentViewId() = R.layout.activity_utalk_guest


}
