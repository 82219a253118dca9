/*
 * Base title bar that inflates a layout chosen by the subclass, finds optional back, menu and
 * title views by the ids the subclass returns, and forwards their clicks to a TitleActionAdapter
 * through open hooks. A null id leaves that view unwired. The bar can also report scroll progress
 * from a RecyclerView or an AppBarLayout as a 0 to 1 fraction over a pixel range. The root view is
 * passed to that callback so the caller can restyle the bar.
 */
package com.ui.mobile.common.view.title

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.ui.mobile.common.DoubleTapListener

/**
 * 抽象标题类
 */
abstract class AbsAppTitle @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), View.OnClickListener {

    //监听事件
    private var actionListener: TitleActionAdapter? = null

    //底层布局
    protected var mRootView: View =
        LayoutInflater.from(context).inflate( /* resource = */getResLayout(), /* root = */
            this, /* attachToRoot = */
            true
        )

    //backView
    private var backView: View? = null

    //menue
    private var menuView: View? = null

    //title
    private var titleView: TextView? = null

    /**
     * Runs after mRootView is inflated, since properties and init blocks initialize in declaration
     * order. getResLayout and the id getters run during base construction, before subclass fields
     * are set, so overrides must return values that need no subclass state.
     */
    init {
        getBackResId()?.apply {
            backView = mRootView.findViewById(this)
        }
        getMenuResId()?.apply {
            menuView = mRootView.findViewById(this)
        }
        getTitleResId()?.apply {
            titleView = mRootView.findViewById(this)
        }
        backView?.setOnClickListener(this)
        menuView?.setOnClickListener(this)
        // Single taps on the title are ignored; only a double tap recognized by DoubleTapListener
        // calls onTitleDoubleClick.
        titleView?.setOnClickListener(DoubleTapListener(500, object : DoubleTapListener.DoubleTapCallback {
            override fun onSingleClick() {
                // 单击不处理
            }

            override fun onDoubleClick(v: View) {
                onTitleDoubleClick()
            }
        }))
    }

    /**
     * 点击事件
     */
    override fun onClick(v: View?) {
        // Matches the clicked view's id against the subclass ids; back is checked first, and a
        // null id never matches.
        when (v?.id) {
            getBackResId() -> onBackClick()
            getMenuResId() -> onMenuClick()
        }
    }

    /**
     * 设置监听事件
     */
    fun setOnTitleActionListener(listener: TitleActionAdapter) {
        this.actionListener = listener
    }

    /**
     * 设置标题
     */
    fun setTitle(title: String?) {
        titleView?.text = title
    }

    /**
     * 依赖于recycleView的滚动进度进行回调
     */
    fun attachToRecycleView(
        recyclerView: RecyclerView,
        callback: (Float, View) -> Unit,
        startPosition: Int,
        endPosition: Int
    ) {
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Offset accumulated from when the listener was added, not measured from the list's
            // top.
            var y = 0
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                y += dy
                if (y in startPosition..endPosition) {
                    // Example: range 100..300 with y at 150 gives 0.25. Outside the range no
                    // callback fires, so a fast fling past the end can leave the last reported
                    // fraction below 1.
                    callback((y - startPosition).toFloat() / (endPosition - startPosition), mRootView)
                }
            }
        })
    }

    /**
     * 依赖于appbarLayout的偏移进度进行回调
     *
     * */
    fun attachToAppbarLayout(appBarLayout: AppBarLayout, callback: (Float, View) -> Unit, startPosition: Int, endPosition: Int) {
        appBarLayout.addOnOffsetChangedListener { _, verticalOffset ->
            val offset = -verticalOffset
            if (offset in startPosition..endPosition) {
                callback((offset - startPosition).toFloat() / (endPosition - startPosition), mRootView)
            }
        }
    }

    //点击事件
    open fun onBackClick() {
        actionListener?.onBackClick()
    }

    open fun onMenuClick() {
        actionListener?.onMenuClick()
    }

    //双击事件
    open fun onTitleDoubleClick() {
        actionListener?.onTitleDoubleClick()
    }

    /**
     * back view id
     */
    abstract fun getBackResId(): Int?

    abstract fun getMenuResId(): Int?

    abstract fun getTitleResId(): Int?

    abstract fun getResLayout(): Int
}
