/*
 * Base tab view that inflates an icon, a name and a red-dot badge, and switches them between
 * selected and unselected looks. Subclasses supply the name, the animation and the drawables.
 * Their init blocks run after this one, so the binding is ready when they set their starting
 * state. A counter tracks repeated selects: once a tab has been selected twice, the next select
 * replays the animation and notifies the refresh listener.
 */
package com.ui.mobile.main.view.tabs

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.tencent.bugly.crashreport.BuglyLog
import com.ui.mobile.R
import com.ui.mobile.databinding.ViewMainTabBinding
import com.ui.mobile.ktx.layoutInflater

abstract class AbsMainTabView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), IMainTab {

    private val TAG: String = "AbsMainTabView"
    private lateinit var binding: ViewMainTabBinding
    /**
     * Counts onSelect calls since the last onUnselect.
     */
    var isSelect = 0//是否已经被选中
        private set
    private var refreshListener: OnRefreshListener? = null

    init {
        binding = ViewMainTabBinding.inflate(context.layoutInflater, this, true)
        binding.mainTabName.text = getTabName()

    }
    abstract fun getTabId(): String
    abstract fun getTabName(): String
    abstract fun getSelectResource(): Int
    abstract fun getUnselectResource(): Int
    abstract fun getAnimResource(): Int
    /**
     * 设置刷新监听
     * @param listener OnRefreshListener
     */
    fun setOnRefreshListener(listener: OnRefreshListener) {
        this.refreshListener = listener
    }

    open override fun onSelect() {
        // For example, starting from 0, the first two calls animate and raise the count to 1 and
        // then 2. The third call sees 2 and refreshes instead.
        if (isSelect > 1) {
            //已经被选中的情况
            onRefresh()
            return
        }
        binding.tabIcon.setAnimation(getAnimResource())
        binding.tabIcon.playAnimation()
        binding.mainTabName.setTextColor(context.resources.getColor(R.color.tab_select))
        isSelect++
    }

    open override fun onUnselect() {
        // The static drawable replaces the animation.
        binding.tabIcon.setImageResource(getUnselectResource())
        binding.mainTabName.setTextColor(context.resources.getColor(R.color.tab_unselect))
        isSelect = 0
    }

    open override fun onRefresh() {
        binding.tabIcon.setAnimation(getAnimResource())
        binding.tabIcon.playAnimation()
        refreshListener?.onRefresh()
        BuglyLog.d(TAG, javaClass.name)
    }

    open override fun setRedDot(unRead: Int) {
        // Zero hides the badge. Any other value, including a negative one, is shown as its number,
        // so 3 shows "3".
        if (unRead == 0) {
            binding.redDot.apply {
                if (visibility != View.GONE)
                    visibility = View.GONE
            }
            return
        }
        binding.redDot.apply {
            text = unRead.toString()
            if (visibility != View.VISIBLE)
                visibility = View.VISIBLE
        }
    }

    open override fun clearRedDot() {
        binding.redDot.apply {
            if (visibility != View.GONE)
                visibility = View.GONE
        }
    }

}
