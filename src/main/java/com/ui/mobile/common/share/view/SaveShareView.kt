/*
 * Saves content to local storage from a share panel and reports the outcome in a toast. When
 * screenShotView is set, that view is captured as a bitmap and saved. Otherwise the image at
 * shareData's url is saved. Both paths pass the same workId and treat a null or empty callback
 * value as failure. The init block gives the layout's saveSwitcher its push-up in and out
 * animations.
 */
package com.ui.mobile.common.share.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ViewSwitcher

import com.ui.mobile.R
import com.ui.mobile.utils.UIScreenUtils
import com.ui.mobile.utils.images.ImageUtil
import com.ui.mobile.utils.showToast

class SaveShareView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbsShareView(context, attrs, defStyleAttr) {

    init {
        val pushUpIn: Animation = AnimationUtils.loadAnimation(context, R.anim.push_up_in)
        val pushUpOut: Animation = AnimationUtils.loadAnimation(context, R.anim.push_up_out)
        // The switcher is looked up in this view's own hierarchy, so the layout holding
        // saveSwitcher must already be in place when init runs.
        val switcher = findViewById<ViewSwitcher>(R.id.saveSwitcher)
        switcher.inAnimation = pushUpIn
        switcher.outAnimation = pushUpOut
    }

    // When set, a screenshot of this view is saved instead of the shared image url
    var screenShotView:View? = null
    override fun doShare() {
        // apply returns its non-null receiver, so the run branch is reached only when
        // screenShotView is null.
        screenShotView?.apply {
            // The shotView result is forced non-null with !!, and a missing workId is passed as an
            // empty string.
            ImageUtil.saveBitmapToLocal(this@SaveShareView.context, UIScreenUtils.shotView(this)!!, shareData?.workId?:"") {
                showToast(if (it.isNullOrEmpty()) "保存失败" else "保存成功")
            }
        } ?: run {
            ImageUtil.saveImageToLocal(context, shareData?.url?:"", shareData?.workId?:"") {
                showToast(if (it.isNullOrEmpty())"保存失败" else "保存成功")
            }
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.view_share_save_view
    }

    override fun getShareIconRes(): Int {
        return R.drawable.share_icon_download
    }

    override fun getShareName(): String {
        return "保存"
    }
}
