/*
 * Provides a follow toggle button for the user in userId. setStatus sets the selected look from a
 * relation code and calls the matching abstract hook, which a subclass implements to draw that
 * state. After a toggle, request sends the follow change through MockApi. sendEvent then applies
 * the relation code returned by the server and posts it on RxBus as a FollowChangedEvent.
 */
package com.ui.mobile.common.follow

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.LifecycleOwner
import com.ui.mobile.common.MockApi
import com.ui.mobile.common.entity.GlobalResultModel
import com.ui.mobile.common.view.AbsToggleButton
import com.ui.mobile.utils.rxbus.RxBus

abstract class AbsFollowButton @JvmOverloads constructor(context: Context, attrs: AttributeSet?=null, defStyleAttr:Int=0) : AbsToggleButton(context,attrs,defStyleAttr){
    var userId=""

    /**
     * 0=未关注(对方也没被关注)
     *
    1=关注
    2=被对方关注
    3=互相关注*/
    private var mStatus=""

    fun setStatus(status: String?) {
        // A null status counts as "0". A code outside 0 to 3 changes neither the selected state
        // nor the look.
        mStatus=status?:"0"
        when(mStatus){ "1","3"->setSelect(false); "0","2"->setUnSelect(false) }
        update()
    }

    private fun update(){
        when(mStatus){
            "0"->setNonFollow()
            "1"->setFollow()
            "2"->setFollowMe()
            "3"->setMutualFollow()
        }
    }

    override fun request(select: Boolean,callback: (GlobalResultModel<Any>) -> Unit) {
        // The view's context must be a LifecycleOwner, or this cast throws ClassCastException.
        MockApi.g().commitFollow(userId,if(select) "1" else "0",context as LifecycleOwner,callback)
    }

    override fun sendEvent(select: Boolean, serverReturn: Any?) {
        // mStatus is not updated from the reply, so this call reapplies the status last passed to
        // setStatus before the returned status is drawn.
        update()
        // A reply that is not a String falls back to "0", and the event then reports no follow.
        val status = serverReturn as? String?:"0"
        when(status){
            "0"->setNonFollow()
            "1"->setFollow()
            "2"->setFollowMe()
            "3"->setMutualFollow()
        }
        RxBus.getDefault().post(FollowChangedEvent(userId,status))
    }

    abstract fun setNonFollow()

    abstract fun setFollow()

    abstract fun setFollowMe()

    abstract fun setMutualFollow()


}
