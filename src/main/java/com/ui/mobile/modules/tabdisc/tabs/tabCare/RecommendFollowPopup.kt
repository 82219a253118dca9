/*
 * Shows a full-screen popup that lists recommended users, lets the user mark which ones to follow,
 * and sends a single batch-follow request for them. The adapter and the click handlers share the
 * same `data` list, and each row's `needFollow` flag is flipped in place. Dragging the header
 * moves the whole content view. On release it either springs back or dismisses, and
 * `SlidePanelHelper` handles drags on the list. The popup should be opened through `show()`, which
 * dims the activity window. The dismiss listener undoes that dimming. The context must be an
 * `AppCompatActivity`, because several places cast it to one.
 */
package com.ui.mobile.modules.tabdisc.tabs.tabCare

import android.animation.Animator
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.PopupWindow
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.github.razir.progressbutton.attachTextChangeAnimator
import com.github.razir.progressbutton.bindProgressButton
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress
import com.sunfusheng.GlideImageView
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.ui.mobile.R
import com.ui.mobile.base.BaseObserver
import com.ui.mobile.common.comment.ISliderPanelListener
import com.ui.mobile.common.comment.SlidePanelHelper
import com.ui.mobile.common.entity.UserModel
import com.ui.mobile.databinding.PopupRecommendedBinding
import com.ui.mobile.ktx.layoutInflater
import com.ui.mobile.utils.RetrofitClient
import com.ui.mobile.utils.RxScheduler
import com.ui.mobile.utils.showToast
import com.ui.mobile.utils.rxbus.RxBus

/**
 * `data` is not copied: the adapter renders this same list, so changing `needFollow` here changes
 * what the rows show after a refresh.
 */
class RecommendFollowPopup(val context: Context, val data: List<UserModel>) : PopupWindow(context) {


    private var adapter: Adapter? = null
    private var popupViewBinding: PopupRecommendedBinding? = null
    private var popupView: View? = null

    init {
        initPopup()
        initData()
        // This cast only works because `initPopup()` has already attached the adapter, so the two
        // init calls must stay in this order. The local name shadows the `adapter` field.
        val adapter = popupViewBinding?.recycler?.adapter as Adapter
        adapter.setOnItemChildClickListener { adapter, view, position ->
            data[position].needFollow = !data[position].needFollow
            this.adapter?.notifyDataSetChanged()
        }
    }


    private fun initPopup() {
        val sldeHelper = SlidePanelHelper()
        sldeHelper.listener = object : ISliderPanelListener {
            override fun onSliding(percent: Float) {
            }

            // A release below 200dp keeps the popup open; a release at or beyond 200dp dismisses
            // it.
            override fun onFingerUp(lastY: Float) {
                if (lastY < SizeUtils.applyDimension(200f, TypedValue.COMPLEX_UNIT_DIP).toInt()) {
                } else {
                    dismiss()
                }
            }
        }
        // The touch listener captures both locals. `isAnim` stops dragging while the snap-back
        // animation is running.
        var initY = 0f
        var isAnim = false
        this.popupViewBinding =
            PopupRecommendedBinding.inflate(context.layoutInflater, null, false)
        this.popupView = popupViewBinding!!.root
        this.popupViewBinding?.headerLL?.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                initY = event.rawY
            } else if (event.action == MotionEvent.ACTION_MOVE) {
                if (isAnim) {
                    return@setOnTouchListener false
                }
                popupView?.apply {
                    // Upward drags are clamped to 0. For example, with a down event at rawY 500, a
                    // move to 450 gives 0 and a move to 620 gives 120px.
                    translationY = if (event.rawY - initY <= 0) 0f else event.rawY - initY
                }
            } else if (event.action == MotionEvent.ACTION_UP) {
                // The translation is in pixels, so it is compared with 200dp converted to pixels.
                // At or below that value the view eases back to 0 over 600ms; above it the popup
                // dismisses.
                if (popupView!!.translationY <= SizeUtils.applyDimension(200f, TypedValue.COMPLEX_UNIT_DIP).toInt()) {
                    popupView?.animate()?.setListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {
                            isAnim = true
                        }

                        override fun onAnimationEnd(animation: Animator) {
                            isAnim = false
                        }

                        override fun onAnimationCancel(animation: Animator) {
                            isAnim = false
                        }

                        override fun onAnimationRepeat(animation: Animator) {
                            isAnim = true
                        }

                    })?.translationY(0f)?.setInterpolator(DecelerateInterpolator(1.5f))
                        ?.setDuration(600)?.start()
                } else {
                    dismiss()
                }
            }
            // Returning true for every event, ACTION_DOWN included, keeps the MOVE and UP events
            // for this gesture coming to this listener.
            return@setOnTouchListener true
        }
        this.popupViewBinding?.recycler?.layoutManager = LinearLayoutManager(context)
        adapter = Adapter(context, data)
        this.popupViewBinding?.recycler?.adapter = adapter
        // Registers the list together with the root view, so drags that start on the list reach
        // the slide listener above.
        popupViewBinding?.recycler?.let { popupView?.let { it1 -> sldeHelper.registerView(it, it1) } }
        // `bindProgressButton` needs the activity as lifecycle owner; the cast throws if the
        // context is some other type.
        popupViewBinding?.submitBtn?.let { (context as AppCompatActivity).bindProgressButton(it) }
        popupViewBinding?.submitBtn?.attachTextChangeAnimator()
        popupViewBinding?.submitBtn?.gravity = Gravity.CENTER
        popupViewBinding?.submitBtn?.setOnClickListener {
            val selecteds = data.filter {
                it.needFollow
            }
            // With nothing selected, a toast is shown and no request is sent.
            if (selecteds.isEmpty()) {
                "至少选择一位设计师".showToast()
                return@setOnClickListener
            }
            popupViewBinding?.submitBtn?.showProgress {
                progressColor = Color.WHITE
            }
            // Joins the ids with commas. For example, ids 7 and 9 give "7,9,", and `dropLast`
            // turns that into "7,9". The empty check above means there is always a trailing comma
            // to remove.
            var userIds = ""
            selecteds.forEach {
                userIds += (it.userId + ",")
            }
            userIds = userIds.dropLast(1)
            // The subscription is tied to the activity's ON_DESTROY, so the callbacks below stop
            // once the activity is destroyed.
            RetrofitClient.getApi().batchFollow(userIds, "1")
                .compose(RxScheduler.io_main_obs())
                .`as`(
                    AutoDispose.autoDisposable(
                        AndroidLifecycleScopeProvider.from(
                            context as AppCompatActivity,
                            Lifecycle.Event.ON_DESTROY
                        )
                    )
                ).subscribe(object : BaseObserver<Any>() {
                    // On success, the button label is restored, the popup closes, and a "refresh"
                    // event is posted under the `CareFragment` class name.
                    override fun onHandleSuccess(t: Any) {
                        popupViewBinding?.submitBtn?.hideProgress("一键关注")
                        dismiss()
                        RxBus.getDefault().post("refresh", CareFragment::class.java.name)
                    }

                    // On failure, the popup stays open and the selections are kept, so the user
                    // can press the button again.
                    override fun onHandleError(stateCode: String, msg: String?) {
                        (msg ?: "未知错误").showToast()
                        popupViewBinding?.submitBtn?.hideProgress("一键关注")
                    }
                })
        }

        // The popup fills the screen and has a transparent background, so the content layout
        // decides what is visible. Being focusable and outside-touchable lets outside taps dismiss
        // it.
        setContentView(this.popupView)
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        isOutsideTouchable = true
        isFocusable = true
        // Every dismiss path restores full window alpha: drag, success, and outside tap.
        setOnDismissListener {
            setBackgroundAlpha(context as Activity, 1f)
        }
        animationStyle = R.style.popup_push_bottom
    }




    //设置窗口背景透明度
    //0.0-1.0,透明度依次降低
    private fun setBackgroundAlpha(activity: Activity, bgAlpha: Float) {
        // An alpha of exactly 1f clears the dim-behind flag; any other value sets it. The changed
        // attributes only take effect when they are written back at the end.
        val lp: WindowManager.LayoutParams = activity.window.attributes
        lp.alpha = bgAlpha
        if (bgAlpha == 1f) {
            activity.window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        } else {
            activity.window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
        activity.window.attributes = lp
    }


    fun show() {
        // A drag-dismiss leaves the view offset past 200dp, so the translation is reset before
        // showing the popup again.
        popupView?.translationY = 0f
        setBackgroundAlpha(context as Activity, 0.3f)
        // After the `as Activity` cast above, `context` is smart-cast, which is why `window`
        // resolves here.
        showAtLocation(context.window.decorView, Gravity.NO_GRAVITY, 0, 0)
    }


    fun initData() {

    }


    /**
     * Binds each `UserModel` to a row and marks `careRL` as the child-click target that the
     * popup's listener toggles.
     */
    class Adapter(val context: Context, data: List<UserModel>) :
        BaseQuickAdapter<UserModel, BaseViewHolder>(R.layout.item_popup_recommended, data) {
        override fun convert(helper: BaseViewHolder, item: UserModel?) {
            helper.getView<GlideImageView>(R.id.headerIV)?.loadCircle(item?.portraitUrl)
            helper.setText(R.id.userNameTV, item?.userName)
            helper.setText(R.id.signTV, item?.signature)
            helper.addOnClickListener(R.id.careRL)
            // A selected row gets the accent tint on the icon and text plus the `_un` background;
            // an unselected row gets the hint colour plus the `_ed` background.
            if (item?.needFollow == true) {
                helper.getView<ImageView>(R.id.careIV)
                    ?.setColorFilter(ActivityCompat.getColor(context, R.color.colorAccent))
                helper.setTextColor(
                    R.id.careTV,
                    ActivityCompat.getColor(context, R.color.colorAccent)
                )
                helper.getView<View>(R.id.careRL)
                    ?.setBackgroundResource(R.drawable.button_bg_attention_un)
            } else {
                helper.getView<ImageView>(R.id.careIV)
                    ?.setColorFilter(ActivityCompat.getColor(context, R.color.text_hint))
                helper.setTextColor(
                    R.id.careTV,
                    ActivityCompat.getColor(context, R.color.text_hint)
                )
                helper.getView<View>(R.id.careRL)
                    ?.setBackgroundResource(R.drawable.button_bg_attention_ed)
            }
        }

    }
}
