/*
 * Turns a TextView into a follow button for a user. Its text, background and text color come from
 * the relation code in UserModel. A click shows a white spinner and sends a follow or unfollow
 * request. On success, the String the API returns becomes the new relation and restyles the
 * button. On error, the button returns to the old relation. userModel.inEvent marks a request in
 * flight, so rebinding the same model shows the spinner again.
 */
package com.ui.mobile.common.business

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.lifecycle.LifecycleOwner
import com.elvishew.xlog.XLog
import com.github.razir.progressbutton.attachTextChangeAnimator
import com.github.razir.progressbutton.bindProgressButton
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress
import com.ui.mobile.base.BaseObserver
import com.ui.mobile.common.AccountManager
import com.ui.mobile.common.entity.UserModel
import com.ui.mobile.utils.RetrofitClient
import com.ui.mobile.utils.RxScheduler
import com.ui.mobile.utils.ToastUtil
import com.ui.mobile.utils.rxbus.RxBus

/**
 * Hidden entirely when the logged-in user is the user being shown.
 */
fun TextView.bindConcernBusiness(owner: LifecycleOwner, userModel: UserModel, option: ConcernOption) {
    this.gravity = Gravity.CENTER
    this.text = userModel.relation.getBtnTxt()
    this.visibility = userModel.getIsMe()
    this.setBtnBg(userModel.relation, option)
    this.setTextColor(ActivityCompat.getColor(context, getBtnTxtColor(userModel.relation, option)))
    owner.bindProgressButton(this)
    // The spinner is restored when a view is bound again while this model's request is still
    // pending.
    if (userModel.inEvent) {
        this.showProgress {
            progressColor = Color.WHITE
            gravity = 2
        }
    }
    this.setOnClickListener {
        this.showProgress {
            progressColor = Color.WHITE
            gravity = 2
        }
        val relation = userModel.relation
        userModel.inEvent = true
        this.follow(userModel, option)
    }
}


private fun TextView.setBtnBg(relation: String?, option: ConcernOption) {
    // Codes "0" and "2" use the follow background and "1" and "3" the unfollow one; null or any
    // other code falls back to follow.
    val bgRes: Int = when (relation) {
        "0" -> { //未关注状态
            option.concernBgRes
        }
        "1" -> { //已关注状态
            option.unConcernBgRes
        }
        "2" -> {
            option.concernBgRes
        }
        "3" -> {
            option.unConcernBgRes
        }
        else -> {
            option.concernBgRes
        }
    }
    setBackgroundResource(bgRes)
}

/**
 * Returns a color resource id, not a color, so callers resolve it with getColor or pass it as
 * textColorRes.
 */
fun getBtnTxtColor(relation: String?, option: ConcernOption): Int {
    return when (relation) {
        "0" -> { //未关注状态
            option.concernTextColorRes
        }
        "1" -> { //已关注状态
            option.unConcernTextColorRes
        }
        "2" -> {
            option.concernTextColorRes
        }
        "3" -> {
            option.unConcernTextColorRes
        }
        else -> {
            option.concernTextColorRes
        }
    }
}

private fun String?.getBtnTxt(): String {
    // Only "1" and "3" count as followed. For example, "2" shows "+关注" even though it shares its
    // styling rule with "0".
    return when (this) {
        "1" -> { //已关注状态
            "已关注"
        }
        "3" -> {
            "互相关注"
        }
        else -> "+关注"
    }
}

private fun UserModel.getIsMe(): Int {
    // GONE only when a user is logged in and their userId equals this model's userId; in every
    // other case the button is VISIBLE.
    if (AccountManager.g().isUserLogin()) {
        AccountManager.g().userModel?.let {
            if (it.userId == userId) {
                return View.GONE
            }
        }
    }
    return View.VISIBLE
}

@SuppressLint("CheckResult")
private fun TextView.follow(userModel: UserModel, option: ConcernOption) {
    // With a null userId, no request is sent.
    val userId = userModel.userId ?: return
    RetrofitClient.getApi()
            .commitFollow(userId, when (userModel.relation) {
                "0", "2" -> "1"
                else -> "0"
            })
            .compose(RxScheduler.io_main_obs())
            .subscribe(object : BaseObserver<Any>() {
                override fun onHandleSuccess(t: Any?) {
                    XLog.d(t)
                    // The success body is cast to String and used as the new relation code; a body
                    // of any other type throws ClassCastException here.
                    val t = t as String
                    // The color animator is attached before hideProgress swaps the spinner for the
                    // new text, so the text color changes together with it.
                    this@follow.attachTextChangeAnimator {
                        textColorRes = getBtnTxtColor(t, option)
                        useCurrentTextColor = false
                    }
                    this@follow.hideProgress(t.getBtnTxt())
                    this@follow.setBtnBg(t, option)
                    userModel.inEvent = false
                    userModel.relation = t
                    // A view tagged "ignore_follow_event" updates only itself. Other views post
                    // the (userId, relation) pair on the "userFollowEvent" channel so other
                    // screens can update.
                    if (this@follow.tag != "ignore_follow_event") {
                        RxBus.getDefault().post(userId to t, "userFollowEvent")
                    }
                }

                override fun onHandleError(stateCode: String, msg: String?) {
                    ToastUtil.showCustomView(msg ?: "未知错误", 2)
                    this@follow.attachTextChangeAnimator {
                        textColorRes = getBtnTxtColor(userModel.relation, option)
                        useCurrentTextColor = false
                    }
                    // The relation is left unchanged, so the button returns to how it looked
                    // before the click.
                    this@follow.hideProgress(userModel.relation.getBtnTxt())
                    this@follow.setBtnBg(userModel.relation, option)
                    userModel.inEvent = false
                }
            })
}
