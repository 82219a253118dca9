/*
 * Shows a guide or ad image with a three-second skip countdown, after which GuidePresenter chooses
 * the next screen. A tap on the skip label cancels the countdown and jumps straight away.
 */
package com.ui.mobile.main.splash

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater

import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.elvishew.xlog.XLog
import com.sunfusheng.transformation.RadiusTransformation
import com.ui.mobile.R
import com.ui.mobile.base.BaseBindingActivity
import com.ui.mobile.databinding.ActivityGuideBinding
import com.ui.mobile.utils.RxScheduler
import com.umeng.commonsdk.stateless.UMSLEnvelopeBuild

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

class GuideActivity : BaseBindingActivity<ActivityGuideBinding, GuidePresenter>() {

    override fun onCreateViewBinding(layoutInflater: LayoutInflater): ActivityGuideBinding {
        return ActivityGuideBinding.inflate(layoutInflater)
    }

    /**
     * Holds the countdown subscription so the skip click can cancel it.
     */
    private var disposables: Disposable? = null

    override fun createPresenter(): GuidePresenter {
        return GuidePresenter(this)
    }

    override fun initView(savedInstanceState: Bundle?) {
        initImmersionStatusBar()
        setContentStatusBarPadding(binding.tvJump)

        binding.tvJump.setOnClickListener {
            // Disposing first keeps a pending tick from calling jumpNext a second time.
            disposables?.dispose()
            mPresenter.jumpNext()
        }
    }

    override fun initData() {
        disposables = Observable.interval(1, TimeUnit.SECONDS)
            .compose(RxScheduler.io_main_obs()).`as`(bindAutoDispose())
            .subscribe {
            // The interval emits 0, 1 and 2 at one-second steps, showing "2s", "1s" and "0s". At
            // tick 2, about three seconds in, jumpNext runs.
            binding.tvJump.text = "跳过 ${2 - it}s"
            if (it == 2L) {
                mPresenter.jumpNext()
            }
        }
        // A missing "url" extra becomes an empty string, leaving the placeholder drawable to show.
        val url = intent.getStringExtra("url") ?: ""
        XLog.tag(javaClass.simpleName).d(url)
        // A radius of 0 dp converts to 0 px, so the image is center-cropped with no rounded
        // corners.
        binding.ivAd.load(url, R.drawable.default_item_bg_5r, null, CenterCrop(),
            RadiusTransformation(UMSLEnvelopeBuild.mContext, SizeUtils.applyDimension(0F, TypedValue.COMPLEX_UNIT_DIP).toInt()))
    }
}
