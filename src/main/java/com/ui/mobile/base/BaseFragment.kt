/*
 * Base screen for fragments that pairs a layout with a presenter and adds a loading dialog,
 * status-bar helpers and analytics hooks. onCreate makes the presenter and loading dialog;
 * onCreateView inflates the view, registers a one-time pre-draw callback and registers with the
 * event bus; onViewCreated then runs the subclass's initView and initData. Resume and pause mark
 * page start and end for analytics, and onDestroy detaches the presenter and unregisters both
 * buses.
 */
package com.ui.mobile.base

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.elvishew.xlog.XLog
import com.github.zackratos.ultimatebar.UltimateBar
import com.kaopiz.kprogresshud.KProgressHUD
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.AutoDisposeConverter
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.ui.mobile.UIApp
import com.ui.mobile.utils.EventBusUtils
import com.ui.mobile.utils.StatusBarUtil
import com.ui.mobile.utils.rxbus.RxBus
import com.umeng.analytics.MobclickAgent
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.realm.Realm
import java.util.concurrent.TimeUnit

abstract class BaseFragment<T : BasePresenter<*>> : Fragment() {


    /**
     * Set on every onCreateView; the no-argument setContentStatusBarPadding uses it, so that call
     * must follow view creation.
     */
    protected lateinit var rootView: View
    protected lateinit var mPresenter: T
    protected lateinit var mProcessBar: KProgressHUD
    /**
     * Reset to false for each new view and set true after the first pre-draw, so
     * onWindowFirstFocus runs once per created view.
     */
    internal var isMeasured = false

    /**
     * initLoading uses the host activity, which is already attached when onCreate runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        mPresenter = createPresenter()
        initLoading()
        super.onCreate(savedInstanceState)
    }


    protected fun hideStatusBar() {
        UltimateBar.newImmersionBuilder().applyNav(false).build(activity as Activity).apply()
        StatusBarUtil.setStatusTextColor(true, activity as Activity)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        rootView = onCreateView(inflater,container)
        if (rootView.parent != null) {
            (rootView.parent as ViewGroup).removeView(rootView) // detach from a previous parent before returning it
        }
        isMeasured = false
        // The listener removes itself on its first pass and returns true so the frame still draws.
        rootView.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener{
            override fun onPreDraw(): Boolean {
                if(!isMeasured){
                    rootView.viewTreeObserver.removeOnPreDrawListener(this)
                    onWindowFirstFocus()
                    isMeasured = true
                }
                return true
            }
        })
        // Registration happens on each view creation, while unregistration happens once in
        // onDestroy.
        EventBusUtils.register(this)
        return rootView
    }

    /**
     * Default inflation from getContentViewId; BaseBindingFragment overrides this with its
     * binding.
     */
    protected  open fun onCreateView(inflater: LayoutInflater, container: ViewGroup?):View{
        return inflater.inflate(getContentViewId(),container,false)
    }

    fun onWindowFirstFocus(){

    }

    /**
     * Page start and end are named by the class's simple name, so onPause's call pairs with this
     * one.
     */
    override fun onResume() {
        super.onResume()
        MobclickAgent.onPageStart(this.javaClass.simpleName)
        XLog.tag("MyIntent").i("Fragment: " + javaClass.simpleName)
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd(this.javaClass.simpleName)
    }

    fun onError(throwable: Throwable) {
    }

    /**
     * The presenter is detached and the buses released only when the fragment itself is destroyed,
     * not when just its view is.
     */
    override fun onDestroy() {
        super.onDestroy()
        mPresenter.detachView()
        EventBusUtils.unregister(this)
        // A destroyed page takes no more RxBus events (a rotation leaves the old one behind).
        RxBus.getDefault().unregister(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    abstract fun getContentViewId(): Int

    abstract fun initView()

    abstract fun initData()

    protected abstract fun createPresenter(): T

    /**
     * Runs on each view creation, so both init methods repeat when the view is rebuilt.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
    }

    /**
     * Disposal follows the fragment's ON_DESTROY, not the destruction of its view.
     */
    fun <T> bindAutoDispose(): AutoDisposeConverter<T> {
        return AutoDispose.autoDisposable<T>(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY))
    }


    fun setContentStatusBarPadding(view: View) {
        BarUtils.addMarginTopEqualStatusBarHeight(view)
    }

    fun setContentStatusBarPadding() {

        BarUtils.addMarginTopEqualStatusBarHeight(rootView)
    }

    /**
     * The HUD is created for the host activity; each showLoading overload resets cancellable and
     * label.
     */
    private fun initLoading() {
        mProcessBar = KProgressHUD.create(activity)
            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
            .setCancellable(true)
            .setAnimationSpeed(2)
            .setDimAmount(0.5f)
    }

    fun showLoading() {
        mProcessBar.setCancellable(true).setLabel(null).show()
    }

    fun showLoading(cancelEnable: Boolean) {
        mProcessBar.setCancellable(cancelEnable).setLabel(null).show()
    }

    fun showLoading(text: String) {
        mProcessBar.setCancellable(true).setLabel(text).show()
    }

    fun showLoading(text: String, cancelEnable: Boolean) {
        mProcessBar.setCancellable(cancelEnable).setLabel(text).show()
    }

    fun hideLoading() {
        mProcessBar.dismiss()
    }

    protected fun getRealm(): Realm {
        return UIApp.getRealm()
    }

    /**
     * After 500 ms, focus and the keyboard request run on the main thread, as in BaseActivity.
     */
    protected fun showSoftInputDelayed(editText: EditText) {
        Observable.just(0)
            .delay(500, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                editText.requestFocus()
                KeyboardUtils.showSoftInput(editText)
            }
    }
}
