/*
 * Fetches the guide page data for the splash screen, stores it and prefetches its image.
 * getGuideData subscribes to the API observable until the activity's ON_DESTROY, saves the
 * returned GuideModel through GlobalConfigManager and keeps its url in mUrl, which SplashActivity
 * reads when its timer fires. The image at that url is then downloaded into Glide's disk cache so
 * it can later be loaded from disk.
 */
package com.ui.mobile.main.splash

import android.graphics.drawable.Drawable
import androidx.lifecycle.Lifecycle
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.elvishew.xlog.XLog
import com.sunfusheng.progress.GlideApp
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.ui.mobile.base.BaseObserver
import com.ui.mobile.base.BasePresenter
import com.ui.mobile.common.entity.GuideModel
import com.ui.mobile.utils.GlobalConfigManager
import com.ui.mobile.utils.RetrofitClient
import com.ui.mobile.utils.RxScheduler

class SplashPresenter(view: SplashActivity) : BasePresenter<SplashActivity>(view) {


    /**
     * Stays null until a non-null response arrives; a null or empty value makes the splash skip
     * the guide page.
     */
    var mUrl: String? = null

    /**
     * 获取广告页信息
     */
    fun getGuideData() {

        RetrofitClient.getApi()
            .guidePage
            .compose(RxScheduler.io_main_obs())
            .`as`(
                AutoDispose.autoDisposable(
                    AndroidLifecycleScopeProvider.from(
                        mView,
                        Lifecycle.Event.ON_DESTROY
                    )
                )
            )
            .subscribe(object : BaseObserver<Any>() {
                override fun onHandleSuccess(t: Any?) {

                    // A null result returns early, leaving mUrl and the stored config unchanged.
                    var data = t as GuideModel?
                    if (data == null) {
                        return
                    }
                    //广告存库
                    GlobalConfigManager.g.saveConfig(data)
                    //保存跳转链接
                    mUrl = data.url
                    //缓存图片到本地
                    GlideApp.with(mView)
                        .load(mUrl)
                        .diskCacheStrategy(`DiskCacheStrategy`.DATA)
                        .listener(object : RequestListener<Drawable> {
                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any,
                                target: Target<Drawable>,
                                isFirstResource: Boolean
                            ): Boolean {
                                XLog.d("预加载失败")
                                // Returning true marks the event handled, so Glide does not also
                                // notify the target; onResourceReady does the same.
                                return true
                            }

                            override fun onResourceReady(
                                resource: Drawable?,
                                model: Any,
                                target: Target<Drawable>?,
                                dataSource: DataSource?,
                                isFirstResource: Boolean
                            ): Boolean {
                                XLog.d("预加载完成")
                                return true
                            }

                        })?.preload()
                }

                // Left empty, so an error leaves mUrl at its current value.
                override fun onHandleError(stateCode: String, msg: String?) {
                }
            })
    }
}
