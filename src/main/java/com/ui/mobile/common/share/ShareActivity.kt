/*
 * Shows a share sheet for a work or a bare URL, built from a ShareData passed in the launch intent
 * by the companion start methods. onCreate waits for the first layout pass to vertically center
 * the preview card, then calls init. init reads the extra, fills the bottom container with share
 * button views, animates them in and hands each the data. For shareType 1 it also loads the image
 * through Glide into a rounded card, tints the backdrop from a palette color and renders a QR code
 * asynchronously. ShareManager.g is called at creation, activity result, new intent and destroy.
 */
package com.ui.mobile.common.share

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.RectF
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.View.OnClickListener
import android.view.ViewGroup.MarginLayoutParams
import android.view.ViewTreeObserver.OnGlobalLayoutListener
import android.view.animation.DecelerateInterpolator
import android.view.animation.Interpolator
import android.view.animation.OvershootInterpolator
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.github.sumimakito.awesomeqr.AwesomeQrRenderer
import com.github.sumimakito.awesomeqr.RenderResult
import com.github.sumimakito.awesomeqr.option.RenderOption
import com.github.sumimakito.awesomeqr.option.color.Color
import com.github.sumimakito.awesomeqr.option.logo.Logo
import com.github.zackratos.ultimatebar.UltimateBar
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.sunfusheng.progress.GlideApp
import com.sunfusheng.progress.OnProgressListener
import com.sunfusheng.transformation.RadiusTransformation
import com.tencent.tauth.Tencent
import com.ui.mobile.R
import com.ui.mobile.common.entity.WorkProfileModel
import com.ui.mobile.common.share.view.AbsShareView
import com.ui.mobile.common.share.view.DeleteView
import com.ui.mobile.common.share.view.FriendsShareView
import com.ui.mobile.common.share.view.HideView
import com.ui.mobile.common.share.view.QQShareView
import com.ui.mobile.common.share.view.SaveShareView
import com.ui.mobile.common.share.view.ShareMoreView
import com.ui.mobile.common.share.view.WechatShareView
import com.ui.mobile.common.share.view.WeiboShareView
import com.ui.mobile.databinding.ActivityShareBinding
import com.ui.mobile.utils.PaletteUtils
import com.ui.mobile.utils.StatusBarUtil
import com.ui.mobile.utils.images.ImageUtil

/**
 * Share button views report clicks here through their clickListener; onProgress replays the card
 * entrance animation once a reported load completes.
 */
class ShareActivity : AppCompatActivity(), OnClickListener, OnProgressListener {

    companion object {
        /**
         * The extra holds a Serializable ShareData, read back in init with getSerializableExtra.
         */
        const val KEY_SHARE_DATA = "key_work_profile"

        /**
         * Profile launch; transformToShareData gives it shareType 1, so the card, QR code and save
         * button appear.
         */
        fun start(context: Context, profileModel: WorkProfileModel) {
            val intent = getIntent(context)
            intent.putExtra(KEY_SHARE_DATA, transformToShareData(profileModel))
            context.startActivity(intent)
        }

        /**
         * URL-only launch: ids are empty, the URL doubles as image URL, share URL and text, and no
         * author is set.
         */
        fun start(context: Context, shareUrl: String) {
            val intent = getIntent(context)
            val shareData = ShareData()
            shareData.shareType = 0
            shareData.url = shareUrl
            shareData.shareUrl = shareUrl
            shareData.workId = ""
            shareData.authorId = ""
            shareData.text = shareUrl
            intent.putExtra(KEY_SHARE_DATA, shareData)
            context.startActivity(intent)
        }

        /**
         * Image URL falls back from shareImg to thumbNail to "", and shareUrl also falls back to
         * thumbNail; e.g. shareImg "" with thumbNail null yields url "".
         */
        private fun transformToShareData(profileModel: WorkProfileModel, shareType: Int = 1): ShareData {
            val shareData = ShareData()
            shareData.shareType = shareType
            shareData.url = if (profileModel.shareImg.isNullOrEmpty()) profileModel.thumbNail ?: "" else profileModel.shareImg
            shareData.shareUrl = if (profileModel.shareUrl.isNullOrEmpty()) profileModel.thumbNail ?: "" else profileModel.shareUrl
            shareData.workId = profileModel.workId ?: ""
            shareData.authorId = profileModel.author?.userId ?: ""
            shareData.text = profileModel.workName ?: ""
            shareData.author = profileModel.author
            return shareData
        }

        private fun getIntent(context: Context): Intent {
            return Intent(context, ShareActivity::class.java)
        }
    }

    lateinit var binding: ActivityShareBinding
    /**
     * Stays null until init reads the intent, and also if the extra is missing.
     */
    private var shareData: ShareData? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityShareBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Paired with the ShareManager.g.onDestroy call in onDestroy.
        ShareManager.g.init(this)

        UltimateBar.newImmersionBuilder()
            .applyNav(false)
            .build(this)
            .apply()
        StatusBarUtil.setStatusTextColor(true, this)
        // The immersive bar set just above lets content draw under the status bar, so llShare is
        // pushed down by its height.
        BarUtils.addMarginTopEqualStatusBarHeight(binding.llShare)

        // Kept invisible until addAnims sets alpha to 1 and slides it up.
        binding.includeBottom.closeBtn.alpha = 0f

        // Heights are zero before layout, so centering waits for the first global layout.
        binding.mScrollView.viewTreeObserver.addOnGlobalLayoutListener(
            object : OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    val lp = binding.rlImage.layoutParams as MarginLayoutParams
                    // E.g. a 1800px scroll view and a 1200px card give a 300px top margin; a card
                    // taller than the view gives a negative value, clamped to 0.
                    val topMargin = (binding.mScrollView.height - binding.rlImage.height) / 2
                    lp.topMargin = if (topMargin < 0) 0 else topMargin
                    binding.rlImage.layoutParams = lp
                    // The listener removes itself right after, so init, which adds views, runs
                    // once; otherwise every later layout would add another set of buttons.
                    init()
                    binding.mScrollView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            },
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        try {
            // Forwards results to the Tencent SDK with ShareManager.g.qqShare; any exception is
            // only printed so the activity keeps running.
            Tencent.onActivityResultData(requestCode, resultCode, data, ShareManager.g.qqShare)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        ShareManager.g.onDestroy()
    }

    private fun init() {
        // The safe cast yields null for a missing or foreign extra; then addData sets nothing and
        // the shareType check below fails.
        shareData = intent?.getSerializableExtra(KEY_SHARE_DATA) as? ShareData
        binding.includeBottom.closeBtn.setOnClickListener {
            exit()
        }
        // addViews must run first because addAnims and addData both iterate over the container
        // children it adds.
        addViews()
        addAnims()
        addData(shareData)
        // Only shareType 1 builds the card and QR code; the URL-only start() sets 0 and gets the
        // buttons alone.
        if (shareData?.shareType == 1) {
            // Receives the decoded bitmap, draws it as the 10dp rounded card and derives the
            // backdrop color from it.
            val target = object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    binding.shareImg.load(
                        resource,
                        R.drawable.default_item_bg_10r,
                        null,
                        FitCenter(),
                        RadiusTransformation(
                            this@ShareActivity,
                            SizeUtils.applyDimension(10F, TypedValue.COMPLEX_UNIT_DIP).toInt(),
                        ),
                    )
                    // Uses the first color of the palette result for both the blurred backdrop and
                    // the bottom of the gradient.
                    PaletteUtils.paletteColor(resource, object : PaletteUtils.IAnalyzeColor {
                        override fun result(result: java.util.ArrayList<PaletteUtils.ColorInfo>) {
                            binding.shareImgBg.load(
                                ColorDrawable(result[0].color),
                                R.drawable.default_item_bg_10r,
                                null,
                                FitCenter(),
                                RadiusTransformation(
                                    this@ShareActivity,
                                    SizeUtils.applyDimension(10F, TypedValue.COMPLEX_UNIT_DIP).toInt(),
                                ),
                            )
                            // Fades from transparent at the top to the palette color at the
                            // bottom.
                            val background = GradientDrawable(
                                GradientDrawable.Orientation.TOP_BOTTOM,
                                intArrayOf(
                                    android.graphics.Color.TRANSPARENT, result[0].color,
                                ),
                            )
                            binding.gradientView.background = background
                        }
                    })
                }

                // Nothing to release here; the bitmap has already been handed to shareImg.
                override fun onLoadCleared(placeholder: Drawable?) {}
            }
            // Starts before the load, so the card slides in with its placeholder and the image
            // appears when ready.
            animShowImage()
            GlideApp.with(this)
                .asBitmap()
                .load(shareData?.url)
                .into(target)
            binding.shareTitle.text = shareData?.text
            binding.shareAuthorHead.loadCircle(shareData?.author?.portraitUrl)
            binding.shareAuthorName.text = shareData?.author?.userName
            createQRImage(shareData?.shareUrl)
        }
    }

    private fun createQRImage(url: String?) {
        // A null share URL skips the QR code entirely.
        url ?: return
        val renderOption = RenderOption()
        renderOption.content = url

        // A 600px code with no border, medium error correction and square modules.
        renderOption.size = 600
        renderOption.borderWidth = 0
        renderOption.ecl = ErrorCorrectionLevel.M
        renderOption.patternScale = 1.0f
        renderOption.roundedPatterns = false
        renderOption.clearBorder = true

        // auto is off so these fixed black-on-white colors are used as set.
        val color = Color()
        color.light = android.graphics.Color.WHITE
        color.dark = android.graphics.Color.BLACK
        color.background = android.graphics.Color.WHITE
        color.auto = false
        renderOption.color = color

        val logo = Logo()
        // The logo is copied into a mutable ARGB_8888 bitmap before ImageUtil.getWhiteImage; if
        // that throws, the error is printed and logo.bitmap stays unset.
        val bitmap = BitmapFactory.decodeResource(resources, R.drawable.logo)
        try {
            logo.bitmap =
                ImageUtil.getWhiteImage(bitmap.copy(Bitmap.Config.ARGB_8888, true))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Scale is the logo size relative to the code; clippingRect takes a 200x200 region of the
        // logo bitmap.
        logo.scale = 0.21f
        logo.clippingRect = RectF(0f, 0f, 200f, 200f)
        renderOption.logo = logo
        // 异步生成
        AwesomeQrRenderer.renderAsync(
            renderOption,
            { renderResult ->
                if (renderResult.bitmap != null) {
                    // Success callback of renderAsync; failures go to the second lambda and are
                    // only printed.
                    binding.qrImg.setImageBitmap(renderResult.bitmap)
                } else {
                    if (renderResult.type == RenderResult.OutputType.GIF) {
                    }
                }
            },
            { exception -> exception.printStackTrace() },
        )
    }

    private fun addAnims() {
        // Each button starts 150dp below its place and rises to 0.
        val lowerDistance = SizeUtils.applyDimension(150F, TypedValue.COMPLEX_UNIT_DIP).toInt().toFloat()
        val interpolator: Interpolator = DecelerateInterpolator()
        val len = binding.includeBottom.shareContainer.childCount
        for (i in 0 until len) {
            val view = binding.includeBottom.shareContainer.getChildAt(i)
            view.translationY = lowerDistance
            view.animate()
                .translationY(0f)
                .setInterpolator(interpolator)
                .duration = (300 + (i + 1) * 80).toLong()
            view.animate().start()
        }

        // The close button becomes visible now and rises over 600ms, alongside the buttons.
        binding.includeBottom.closeBtn.alpha = 1f
        binding.includeBottom.closeBtn.translationY = lowerDistance
        binding.includeBottom.closeBtn.animate()
            .translationY(0f)
            .setInterpolator(interpolator)
            .duration = 600
        binding.includeBottom.closeBtn.animate().start()
    }

    /**
     * Only AbsShareView children get the data; a null profile leaves every button without data.
     */
    private fun addData(profile: ShareData?) {
        val len = binding.includeBottom.shareContainer.childCount
        for (i in 0 until len) {
            val childAt = binding.includeBottom.shareContainer.getChildAt(i)
            if (profile != null) {
                (childAt as? AbsShareView)?.setData(profile)
            }
        }
    }

    private fun addViews() {
        val shareUrl = shareData?.url
        // The save button is added only for a card share with a non-empty image URL, placed first
        // so it captures rlImage.
        if (shareData?.shareType == 1 && !shareUrl.isNullOrEmpty()) {
            val shareView = SaveShareView(this)
            shareView.screenShotView = findViewById(R.id.rlImage)
            shareView.clickListener = this
            binding.includeBottom.shareContainer.addView(shareView)
        }

        // Add order sets the button order on screen and the stagger timing in addAnims.
        val weChatShareView = WechatShareView(this)
        weChatShareView.clickListener = this
        binding.includeBottom.shareContainer.addView(weChatShareView)

        val weChatFriendShareView = FriendsShareView(this)
        weChatFriendShareView.clickListener = this
        binding.includeBottom.shareContainer.addView(weChatFriendShareView)

        val sinaShareView = WeiboShareView(this)
        sinaShareView.clickListener = this
        binding.includeBottom.shareContainer.addView(sinaShareView)

        val qqShareView = QQShareView(this)
        qqShareView.clickListener = this
        binding.includeBottom.shareContainer.addView(qqShareView)

        val systemShareView = ShareMoreView(this)
        systemShareView.clickListener = this
        binding.includeBottom.shareContainer.addView(systemShareView)

        val deleteView = DeleteView(this)
        deleteView.clickListener = this
        binding.includeBottom.shareContainer.addView(deleteView)

        val hideView = HideView(this)
        hideView.clickListener = this
        binding.includeBottom.shareContainer.addView(hideView)
    }

    /**
     * Only HideView and DeleteView clicks are handled here, and both just close the sheet.
     */
    override fun onClick(v: View?) {
        if (v is HideView) {
            exit()
        } else if (v is DeleteView) {
            exit()
        }
    }

    override fun onProgress(isComplete: Boolean, percentage: Int, bytesRead: Long, totalBytes: Long) {
        // Partial progress is ignored; only a completed load replays the card animation.
        if (isComplete) {
            animShowImage()
        }
    }

    private fun animShowImage() {
        // Starts a full screen height below, transparent and at 70% width.
        binding.rlImage.translationY = ScreenUtils.getScreenHeight().toFloat()
        binding.rlImage.alpha = 0f
        binding.rlImage.scaleX = 0.7f
        if (binding.rlImage.visibility != View.VISIBLE) {
            binding.rlImage.visibility = View.VISIBLE
        }
        binding.rlImage.animate()
            .translationY(0f)
            .setInterpolator(OvershootInterpolator(0.5f))
            .duration = 600
        // Each start() launches the property queued so far with the interpolator set at that
        // moment, so translation overshoots while alpha and scaleX decelerate, all over 600ms.
        binding.rlImage.animate().start()

        binding.rlImage.animate()
            .alpha(1f)
            .setInterpolator(DecelerateInterpolator())
            .duration = 600
        binding.rlImage.animate().start()

        binding.rlImage.animate()
            .scaleX(1f)
            .setInterpolator(DecelerateInterpolator())
            .duration = 600
        binding.rlImage.animate().start()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A null intent returns before anything is forwarded to ShareManager.g.
        ShareManager.g.onNewIntent(intent ?: return)
    }

    private fun exit() {
        // Every close path (close button, hide, delete) ends here.
        finish()
    }

}
