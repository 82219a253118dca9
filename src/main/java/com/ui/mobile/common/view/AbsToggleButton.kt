/*
 * Implements a tappable toggle whose subclass supplies the layout, an optional count TextView id,
 * the state-change request and the success event. A tap checks connectivity, flips the state and
 * updates the view at once with isClick true, then onSelect sends the request. Success passes the
 * server result to sendEvent; failure restores the previous state with isClick false and shows the
 * error through ToastUtil.
 */
package com.ui.mobile.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.blankj.utilcode.util.NetworkUtils
import com.ui.mobile.R
import com.ui.mobile.common.entity.GlobalResultModel
import com.ui.mobile.utils.FormatUtil
import com.ui.mobile.utils.ToastUtil
import com.ui.mobile.utils.showToast
import javax.annotation.OverridingMethodsMustInvokeSuper

abstract class AbsToggleButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr),
    View.OnClickListener {

    private var isSelect:Boolean = false

    init {
        LayoutInflater.from(context).inflate(getLayoutRes(), this, true)
        setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // Offline taps only show a toast; the selected state is left as it was.
        if (!NetworkUtils.isConnected()){
            showToast(R.string.request_fail)
            return
        }
        isSelect = !isSelect
        if (isSelect){
            setSelect(true)
        } else {
            setUnSelect(true)
        }
        onSelect(isSelect)
    }

    fun setNum(num:String){
        tvId?.let {
            findViewById<TextView>(it).text = FormatUtil.formatNum(num)
        }
    }

    /**
     * 请求切换状态，失败时回退选中状态并提示
     */
    open fun onSelect(select:Boolean){
        request(select){
            it.byResult({
                sendEvent(select,it)
            },{
                // select is the state just requested, so a failed select calls setUnSelect(false)
                // and a failed unselect calls setSelect(false).
                if (!select) {
                    setSelect(false)
                } else {
                    setUnSelect(false)
                }
                ToastUtil.showCustomView(it, 2000)
            })
        }
    }

    fun getSelect() = isSelect

    abstract fun request(select:Boolean,callback:(GlobalResultModel<Any>)->Unit)
    abstract fun getLayoutRes():Int
    abstract val tvId:Int?
    abstract fun sendEvent(select:Boolean, serverReturn: Any?)
    /**
     * Overrides must call super, because these setters are what keep isSelect matching what the
     * view shows.
     */
    @OverridingMethodsMustInvokeSuper
    open fun setUnSelect(isClick:Boolean){
        isSelect = false
    }


    @OverridingMethodsMustInvokeSuper
    open fun setSelect(isClick:Boolean){
        isSelect = true
    }
}
