/*
 * Implements the SmartRefresh footer callbacks. onStateChanged swaps the title and turns the arrow
 * as the drag passes the release point. onStartAnimator shows and spins the progress image while
 * loading. onFinish stops the spin and shows the result for half a second. Once
 * setNoMoreData(true) has been called, the state and start callbacks do nothing, so the no-more
 * title stays until setNoMoreData(false) brings back the arrow and the pull title.
 */
package com.ui.mobile.common.view.smartRefresh

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.RelativeLayout
import com.blankj.utilcode.util.SizeUtils
import com.scwang.smartrefresh.layout.api.RefreshFooter
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.ui.mobile.databinding.LayoutRefreshFooterBinding
import com.ui.mobile.ktx.layoutInflater

/**
 * Load-more footer: an arrow and a title while pulling, a spinning progress image while loading,
 * and "no more data" once the list is complete.
 */
class UIRefreshFooter @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr), RefreshFooter {

    private val binding = LayoutRefreshFooterBinding.inflate(context.layoutInflater, this)

    private var noMoreData = false

    /**
     * Makes one full turn per second about the image's centre and repeats until onFinish clears
     * it.
     */
    private val spin = RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
        duration = 1000
        repeatCount = Animation.INFINITE
        interpolator = LinearInterpolator()
    }

    init {
        binding.srlClassicsTitle.text = PULL_UP
    }

    /**
     * Sets the width and height of the arrow and progress images, in dp.
     */
    fun setDrawableSize(sizeDp: Float): UIRefreshFooter {
        // Converts to pixels once and gives both images the same square size. It returns this so
        // calls can be chained.
        val size = SizeUtils.dp2px(sizeDp)
        for (image in arrayOf(binding.srlClassicsArrow, binding.srlClassicsProgress)) {
            image.layoutParams = image.layoutParams.apply {
                width = size
                height = size
            }
        }
        return this
    }

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        // While the list is flagged as complete, drags must not overwrite the no-more title.
        if (noMoreData) return
        when (newState) {
            RefreshState.PullUpToLoad -> {
                binding.srlClassicsTitle.text = PULL_UP
                binding.srlClassicsArrow.visibility = View.VISIBLE
                // Turns the arrow back from the 180 degrees set on ReleaseToLoad when the user
                // drags back below the release point.
                binding.srlClassicsArrow.animate().rotation(0f)
            }
            RefreshState.ReleaseToLoad -> {
                binding.srlClassicsTitle.text = RELEASE
                binding.srlClassicsArrow.animate().rotation(180f)
            }
            RefreshState.Loading -> {
                binding.srlClassicsTitle.text = LOADING
                binding.srlClassicsArrow.visibility = View.GONE
            }
            else -> {}
        }
    }

    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
        if (noMoreData) return
        binding.srlClassicsProgress.visibility = View.VISIBLE
        binding.srlClassicsProgress.startAnimation(spin)
    }

    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        binding.srlClassicsProgress.clearAnimation()
        binding.srlClassicsProgress.visibility = View.GONE
        // Returns 0 so the footer closes without a delay and keeps the no-more title as it is.
        if (noMoreData) return 0
        binding.srlClassicsTitle.text = if (success) FINISH else FAILED
        return FINISH_DELAY
    }

    override fun setNoMoreData(noMoreData: Boolean): Boolean {
        // Only a real change rewrites the views, so repeated calls with the same value keep the
        // current title. Returning true tells the refresh layout that the footer shows the no-more
        // state itself.
        if (this.noMoreData != noMoreData) {
            this.noMoreData = noMoreData
            binding.srlClassicsArrow.visibility = if (noMoreData) View.GONE else View.VISIBLE
            binding.srlClassicsTitle.text = if (noMoreData) NO_MORE else PULL_UP
        }
        return true
    }

    companion object {
        private const val PULL_UP = "上拉加载更多"
        private const val RELEASE = "释放立即加载"
        private const val LOADING = "正在加载..."
        private const val FINISH = "加载完成"
        private const val FAILED = "加载失败"
        private const val NO_MORE = "没有更多数据了"

        /** How long the finished title stays, in milliseconds. */
        private const val FINISH_DELAY = 500
    }
}
