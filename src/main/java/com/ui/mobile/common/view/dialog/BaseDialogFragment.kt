/*
 * Provides an abstract dialog fragment whose window options are gathered through chained setters
 * and applied when the dialog starts. A caller sets dim, bottom gravity, size, margin, animation
 * and cancel options, then calls show with an activity context. That adds the fragment under the
 * subclass's tag and runs the transaction at once. Subclasses supply the layout id, the tag and
 * convertView, which receives a ViewHolder built from the inflated view. The isShow flag is set
 * after a successful show or a restore from saved state, and dismiss only calls through while it
 * is set.
 */
package com.ui.mobile.common.view.dialog

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.ScreenUtils
import com.elvishew.xlog.XLog
import com.scwang.smartrefresh.layout.util.DensityUtil
import com.ui.mobile.R
import java.lang.ref.WeakReference

abstract class BaseDialogFragment : DialogFragment() {
    /**
     * True once a show transaction has run or the fragment is recreated from saved state; dismiss
     * relies on it to ignore a second call.
     */
    var isShow = false

    private var mContext: WeakReference<Context>? = null

    private var mDimAmount = 0.5f
    private var mShowBottomEnable = false
    /**
     * A width or height of zero keeps the window's own value; any other value, including
     * MATCH_PARENT, is written into the window attributes.
     */
    private var mWidth = 0
    private var mHeight = 0
    private var mAnimStyle = 0
    /**
     * Side margin in dp; -1 leaves the width alone, while any other value replaces mWidth in
     * initParams.
     */
    private var mMargin = -1
    private var mOutCancel = true

    fun setDimAmout(dimAmount: Float): BaseDialogFragment {
        mDimAmount = dimAmount
        return this
    }

    /**
     * 设置底部显示。一般放到底部的设置宽度为 [ViewGroup.LayoutParams.MATCH_PARENT]
     *
     * @param showBottom showBottom
     * @return BaseDialogFragment
     */
    fun setShowBottom(showBottom: Boolean): BaseDialogFragment {
        mShowBottomEnable = showBottom
        return this
    }

    fun setSize(width: Int, height: Int): BaseDialogFragment {
        mWidth = width
        mHeight = height
        return this
    }

    /**
     * 屏幕左右两边的留白
     * @param margin dp
     */
    fun setMargin(margin: Int): BaseDialogFragment {
        mMargin = margin
        return this
    }

    fun setAnimStyle(animStyle: Int): BaseDialogFragment {
        mAnimStyle = animStyle
        return this
    }

    fun setOutCancel(outCancel: Boolean): BaseDialogFragment {
        mOutCancel = outCancel
        return this
    }

    fun show(context: Context): Boolean {
        mContext = WeakReference(context)
        // Only an AppCompatActivity supplies the support fragment manager used here; other
        // contexts are logged and the call returns false.
        return if (context is AppCompatActivity) {
            show(context.supportFragmentManager)
        } else {
            XLog.e("is not activity context")
            false
        }
    }

    /**
     * 弹出弹框
     */
    private fun show(manager: FragmentManager): Boolean {
        var finalTag = getNameTag()
        if (TextUtils.isEmpty(finalTag)) {
            XLog.e("getShowTag() return empty")
            finalTag = "BaseDialogFragment"
        }
        var showSuccess = true
        try {
            val transaction = manager.beginTransaction()
            transaction.add(this, finalTag)
            // Allowing state loss avoids an exception when showing after the activity saved its
            // state, and executePendingTransactions makes the add happen before isShow is set.
            transaction.commitAllowingStateLoss()
            manager.executePendingTransactions()
            isShow = true
        } catch (e: Exception) {
            XLog.e("BaseDialogFragment", "BaseDialogFragment show failure", e)
            showSuccess = false
        }
        return showSuccess
    }

    /**
     * side-effect, to set [isShow]  to false
     */
    override fun dismiss() {
        try {
            if (isShow) {
                // The flag is cleared before calling super, so a repeated dismiss returns early.
                isShow = false
                super.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A non-null bundle means the fragment was restored as shown, so a later dismiss must
        // still go through.
        if (savedInstanceState != null) {
            isShow = true
        }
        setStyle(STYLE_NO_TITLE, R.style.Common_DialogFragment)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(getLayoutId(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        convertView(ViewHolder.create(view), this)
    }

    override fun onStart() {
        super.onStart()
        // The dialog's window exists by onStart, so its attributes are applied here.
        initParams()
    }

    private fun initParams() {
        val window = dialog?.window
        window?.let {
            val layoutParams = window.attributes
            layoutParams.dimAmount = mDimAmount
            if (mShowBottomEnable) {
                layoutParams.gravity = Gravity.BOTTOM
            }
            if (mWidth != 0) {
                layoutParams.width = mWidth
            }
            if (mHeight != 0) {
                layoutParams.height = mHeight
            }
            if (mAnimStyle != 0) {
                window.setWindowAnimations(mAnimStyle)
            }
            //设置对话框距离屏幕左右两边的间距
            if (mMargin != -1) {
                // For example, a 1080 px screen with a 16 dp margin at density 3 gives 1080 - 48 *
                // 2 = 984 px.
                layoutParams.width = ScreenUtils.getScreenWidth() - DensityUtil.dp2px(mMargin.toFloat()) * 2
            }
            window.attributes = layoutParams
        }
        // When false, neither the back key nor an outside touch cancels the dialog.
        isCancelable = mOutCancel
    }

    abstract fun convertView(viewHolder: ViewHolder, baseDialog: BaseDialogFragment)
    abstract fun getLayoutId(): Int
    abstract fun getNameTag(): String
}
