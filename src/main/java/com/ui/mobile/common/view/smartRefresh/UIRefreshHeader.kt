/*
 * Drives one Lottie view from the SmartRefresh header callbacks. While the user drags, the
 * animation's progress follows the pull fraction. From the start of the refresh, the animation
 * loops until onFinish cancels it. onFinish returns zero, so the layout closes the header without
 * waiting.
 */
package com.ui.mobile.common.view.smartRefresh

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.airbnb.lottie.LottieDrawable
import com.scwang.smartrefresh.layout.api.RefreshHeader
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.ui.mobile.databinding.LayoutRefreshHeaderBinding
import com.ui.mobile.ktx.layoutInflater

/**
 * Pull-to-refresh header: its Lottie animation follows the pull, then loops while refreshing.
 */
class UIRefreshHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), RefreshHeader {

    private val binding = LayoutRefreshHeaderBinding.inflate(context.layoutInflater, this, true)

    override fun onMoving(isDragging: Boolean, percent: Float, offset: Int, height: Int, maxDragHeight: Int) {
        // percent goes above 1 when the pull passes the header height. A pull of 1.4 is clamped to
        // 1 and shows the last frame.
        if (isDragging) binding.animateView.progress = percent.coerceIn(0f, 1f)
    }

    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
        binding.animateView.repeatCount = LottieDrawable.INFINITE
        binding.animateView.playAnimation()
    }

    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        binding.animateView.cancelAnimation()
        return 0
    }
}
