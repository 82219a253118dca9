/*
 * Shows the splash screen and decides where the app goes next. initData first checks privacy
 * consent and starts the presenter's guide request. It then either jumps straight to MainActivity
 * or records the start time and calls startAnimation. startAnimation adds two one-shot layout
 * listeners: one snapshots llBg into a bitmap, hides it and streams progressively sharper blurred
 * copies into ivBg; the other zooms ivBg from four times its size back to normal. A timer then
 * routes to GuideActivity, MainActivity or LoginActivity, reading mPresenter.mUrl, which the
 * presenter fills only if its request has succeeded by then.
 */
package com.ui.mobile.main.splash

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.SPUtils
import com.ui.mobile.base.BaseBindingActivity
import com.ui.mobile.common.AccountManager
import com.ui.mobile.databinding.ActivitySplashBinding
import com.ui.mobile.main.MainActivity
import com.ui.mobile.main.agreement.AgreementActivity
import com.ui.mobile.main.login.LoginActivity
import com.ui.mobile.storage.LocalStorage
import com.ui.mobile.utils.RxScheduler
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.FlowableEmitter
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import java.lang.ref.SoftReference
import java.util.concurrent.TimeUnit
import org.jetbrains.anko.startActivity
import org.reactivestreams.Subscriber
import org.reactivestreams.Subscription

/**
 * 描述 闪屏页
 */
class SplashActivity : BaseBindingActivity<ActivitySplashBinding, SplashPresenter>() {
    /**
     * Holds the routing timer's subscription created in startAnimation.
     */
    private var disposables: Disposable? = null

    companion object {
        const val LAST_START_TIME_KEY = "SPLASH_LAST_START_TIME"
        const val LAST_START_DAY_KEY = "SPLASH_LAST_START_DAY"
    }

    override fun onCreateViewBinding(layoutInflater: LayoutInflater): ActivitySplashBinding {
        return ActivitySplashBinding.inflate(layoutInflater)
    }
    //帧率
    private val frameRate = 20L
    //模糊持续时间
    private val duration=1000L
    //帧间隔时间
    private val frameTime: Long
    //一共需要刷新图像帧数
    private val step: Long

    /**
     * With duration 1000 ms and frameRate 20, frameTime is 1000 / 20 = 50 ms and step is 1000 / 50
     * = 20, the divisor for the per-frame scale and radius changes.
     */
    init {
        frameTime = duration / frameRate
        step = duration / frameTime
    }

    override fun initView(savedInstanceState: Bundle?) {
        initImmersionStatusBar()
    }

    override fun initData() {
        if (!LocalStorage.isAgreePrivacy()) {
            AgreementActivity.launch(this)
            finish()
            return;
        } else {
            // Started before either branch so the guide URL has time to arrive before the routing
            // timer fires; the quick path to MainActivity never reads it.
            mPresenter!!.getGuideData()
            val lastStartTime = SPUtils.getInstance().getLong(LAST_START_TIME_KEY)
            //如果登录有效，并且距离上次打开时间在30分钟之内直接跳转到首页
            if (System.currentTimeMillis() - lastStartTime < 30 * 60 * 1000 && AccountManager.g().isUserLogin() ) {
                startActivity<MainActivity>()
                finish()
                // Zero for both animations makes the switch to MainActivity appear instant.
                overridePendingTransition(0, 0)
                return;
            } else {
                SPUtils.getInstance().put(LAST_START_TIME_KEY, System.currentTimeMillis())
                startAnimation()
            }
        }
    }
    private var scale = 0f//图片缩放比例
    private var radius=25f//模糊半径
    private val  scaleLimit=0.5f//缩放的最大比例
    private val  radiusLimit=10f//模糊的最大比例
    private val animatorSet = AnimatorSet()
    override fun createPresenter(): SplashPresenter {
        return SplashPresenter(this)
    }
    private fun startAnimation() {
        // This listener removes itself, so it runs only on the first layout pass of llBg.
        binding.llBg.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener{
            override fun onGlobalLayout() {
                binding.llBg.viewTreeObserver.removeOnGlobalLayoutListener(this)
                // Snapshot of llBg taken after its first layout; it is the source for every
                // blurred frame and is shown unblurred at the end.
                val bitmap: Bitmap = ImageUtils.view2Bitmap(binding.llBg)
                val visibility: Int  = binding.llBg!!.visibility
                if (visibility != View.GONE) {
                    // Hidden so only ivBg, which now shows the blurred snapshot, stays visible.
                    binding.llBg.visibility = View.GONE
                }

                // Starting frame is a heavy blur: one tenth scale with radius 24.
                binding.ivBg.setImageBitmap(ImageUtils.fastBlur(bitmap, 0.1f, 24.0f))

                // Frames are wrapped in SoftReference so the garbage collector can reclaim ones
                // not yet shown; with LATEST backpressure, frames made while no request is pending
                // are dropped except the newest.
                Flowable.create(
                    { e: FlowableEmitter<SoftReference<Bitmap?>> ->
                        //先刷新模糊帧
                        while (scale < 1f && radius > 0) {
                            scale += scaleLimit / step
                            radius -= radiusLimit * 1 / step
                            val softReference: SoftReference<Bitmap?> = SoftReference(
                                ImageUtils.fastBlur(bitmap, scale.toFloat(), radius.toFloat(), false))
                            e.onNext(softReference)
                        }
                        //在再刷新复原帧
                        if (scale >= 1f || radius<=0) {
                            e.onComplete()
                        }
                    },
                    BackpressureStrategy.LATEST
                )
                    .compose(RxScheduler.io_main_flo())
                    .`as`(bindAutoDispose())
                    .subscribe(object : Subscriber<SoftReference<Bitmap?>?> {
                        var mSubscription: Subscription? = null
                        override fun onSubscribe(s: Subscription) {
                            // Asking for one frame at a time paces the producer to the consumer;
                            // each onNext asks for the next one.
                            s.request(1)
                            mSubscription = s
                        }

                        override fun onNext(frame: SoftReference<Bitmap?>?) {
                            // A cleared reference skips drawing but still requests the next frame,
                            // so the stream keeps moving.
                            if (frame?.get() != null) {
                                binding.ivBg.setImageBitmap(frame!!.get())
                            }
                            if (mSubscription != null) {
                                mSubscription!!.request(1)
                            }
                        }

                        override fun onError(t: Throwable) {
                            t.printStackTrace()
                        }

                        override fun onComplete() {
                            // Replaces the last blurred frame with the sharp snapshot.
                            binding.ivBg.setImageBitmap(bitmap)
                            if (mSubscription != null) {
                                mSubscription!!.cancel()
                            }
                        }
                    })

            }
        })

        binding.ivBg.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener{
            override fun onGlobalLayout() {
                binding.ivBg.viewTreeObserver.removeOnGlobalLayoutListener(this)

                // Starts shifted up by a quarter of ivBg's height; a 2000 px tall view starts at
                // -500 and slides to 0 while scaling from 4x to 1x over duration.
                val translationY =
                    ObjectAnimator.ofFloat(binding.ivBg, "translationY", -binding.ivBg.height / 4f, 0f)
                val scaleX = ObjectAnimator.ofFloat(binding.ivBg, "scaleX", 4f, 1f)
                val scaleY = ObjectAnimator.ofFloat(binding.ivBg, "scaleY", 4f, 1f)

                animatorSet?.let {
                    it.playTogether(translationY, scaleX, scaleY)
                    it.duration = duration
                    it.start()
                }

            }
        })

        // Fires once after 1000 + 2500 = 3500 ms and routes by priority: guide URL first, then a
        // logged-in user, otherwise login.
        disposables = Observable.timer(duration+2500, TimeUnit.MILLISECONDS)
            .compose(RxScheduler.io_main_obs())
            .`as`(bindAutoDispose())
            .subscribe(object : Consumer<Long> {
                override fun accept(t: Long) {
                    // Jumps the zoom to its final state in case it is still running.
                    animatorSet?.end()
                    // mUrl is set asynchronously by the presenter; if the request has not returned
                    // by now it is still null and the guide page is skipped.
                    if (!mPresenter!!.mUrl.isNullOrEmpty()) {
                        startActivity<GuideActivity>(
                            "url" to mPresenter!!.mUrl.toString()
                        )
                        finish()
                        return
                    }
                    if (AccountManager.g().isUserLogin() == true) {
                        startActivity<MainActivity>()
                        finish()
                        overridePendingTransition(0, 0)
                        return
                    }
                    startActivity<LoginActivity>()
                    finish()
                }
            })


    }


}
