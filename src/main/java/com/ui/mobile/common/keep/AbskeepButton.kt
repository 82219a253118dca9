/*
 * Provides a keep toggle button for wordId. It commits the change through MockApi, shifts the
 * count shown in the tvId TextView by one, and posts the new count on RxBus.
 */
package com.ui.mobile.common.keep

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.ui.mobile.common.MockApi
import com.ui.mobile.common.entity.GlobalResultModel
import com.ui.mobile.common.view.AbsToggleButton
import com.ui.mobile.utils.rxbus.RxBus

abstract class AbskeepButton @JvmOverloads constructor(context: Context, attrs: AttributeSet?=null, defStyleAttr:Int=0) : AbsToggleButton(context,attrs,defStyleAttr) {

    var wordId: String = ""

    var isInsp=true

    override fun request(select: Boolean,callback: (GlobalResultModel<Any>) -> Unit) {
        // isInsp sets the second flag and select sets the third, each sent as "1" or "0".
        MockApi.g().commitKeep(wordId,if(isInsp) "1" else "0",if (select) "1" else "0"
            ,context as LifecycleOwner,callback)
    }

    override fun sendEvent(select: Boolean, serverReturn: Any?) {
        // If tvId is null, no count is read or shown, and the event carries 0.
        var num = 0
        if (select){
            tvId?.let {
                // A non-numeric text counts as 0. For example, "12" becomes 13 on select, while ""
                // becomes -1 on unselect.
                num = findViewById<TextView>(it).text.toString().toIntOrNull()?:0
                num++
            }
        }else{
            tvId?.let {
                num = findViewById<TextView>(it).text.toString().toIntOrNull()?:0
                num--
            }
        }
        tvId?.let { setNum(num.toString()) }
        RxBus.getDefault().post(KeepChangedEvent(wordId,select,num))
    }

}
