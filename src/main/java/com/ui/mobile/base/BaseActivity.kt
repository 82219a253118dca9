/*
 * Base screen for activities that pairs a layout with a presenter and adds a shared title bar, a
 * loading dialog, status-bar helpers and analytics hooks. onCreate runs in a fixed order: content
 * view, event-bus registration, presenter, title buttons, loading dialog, then the subclass's
 * initView and initData, then a page-enter report. Subclasses supply the layout id and presenter,
 * and may override getReportEvent and getPageName to enable reporting. The result code
 * resultCodeFinish lets a started activity make its caller finish as well.
 */
package com.ui.mobile.base

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.elvishew.xlog.XLog
import com.github.zackratos.ultimatebar.UltimateBar
import com.kaopiz.kprogresshud.KProgressHUD
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.AutoDisposeConverter
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.ui.mobile.R
import com.ui.mobile.UIApp
import com.ui.mobile.main.report.ReportUtil
import com.ui.mobile.utils.EventBusUtils
import com.ui.mobile.utils.StatusBarUtil
import com.ui.mobile.utils.rxbus.RxBus
import com.umeng.analytics.MobclickAgent
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.realm.Realm
import java.util.HashMap
import java.util.concurrent.TimeUnit

abstract class BaseActivity<T : BasePresenter<*>> : AppCompatActivity(), IBaseView {

    /**
     * Built by initLoading during onCreate, so the showLoading and hideLoading calls only work
     * after that point.
     */
    protected lateinit var mProcessBar: KProgressHUD
    /**
     * Assigned in onCreate before initView and initData, so subclasses can use it there; onDestroy
     * detaches it.
     */
    protected lateinit var mPresenter: T
    /**
     * Result code 9999: setResultFinish returns it, and onActivityResult finishes any caller that
     * receives it, so a chain of screens can close one after another.
     */
    protected val resultCodeFinish = 9999

    /**
     * The content view must come first because initTitle finds the back and menu buttons by id in
     * it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onCreateView()
        EventBusUtils.register(this)
        mPresenter = createPresenter()
        initTitle()
        initLoading()
        initView(savedInstanceState)
        initData()
        reportPageEnter()
    }

    /**
     * Both defaults return an empty string, so a page that overrides neither getter reports
     * nothing.
     */
    private fun reportPageEnter() {
        if (getReportEvent().isNotEmpty() && getPageName().isNotEmpty()) {
            ReportUtil.reportPageEnter(getReportEvent(), getPageName(), getFrom())
        }
    }

    open fun onCreateView(){
        setContentView(getContentViewId())
    }

    /**
     * A repeated key keeps the last value, e.g. ("a",1),("a",2) sends a=2; the map is sent under
     * getReportEvent() even when that is empty.
     */
    fun reportClick(vararg params: Pair<String, Any?>) {
        val map = HashMap<String, Any?>()
        for (param in params) {
            map[param.first] = param.second
        }
        ReportUtil.report(getReportEvent(), map)
    }

    /**
     * A missing "from" extra gives an empty string.
     */
    private fun getFrom(): String {
        return intent.getStringExtra("from") ?: ""
    }

    abstract fun getContentViewId(): Int

    abstract fun initView(savedInstanceState: Bundle?)

    abstract fun initData()

    protected abstract fun createPresenter(): T

    override fun onResume() {
        super.onResume()
        MobclickAgent.onResume(this)

        XLog.tag("MyIntent").d("Activity: " + javaClass.simpleName)
    }

    open fun getReportEvent(): String{
        return ""
    }
    open fun getPageName(): String{
        return ""
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPause(this)
    }

    override fun onDestroy() {
        // The presenter is detached before super.onDestroy. The event buses are unregistered after
        // it.
        mPresenter.detachView()
        super.onDestroy()
        EventBusUtils.unregister(this)
        RxBus.getDefault().unregister(this)
    }

    open fun onMenuClick() {

    }


    /**
     * Either lookup may return null, so a layout without these ids gets no listener; back uses
     * supportFinishAfterTransition so a shared-element return transition can play.
     */
    private fun initTitle() {
        findViewById<ImageView>(R.id.common_title_back)?.apply {
            setOnClickListener {
                supportFinishAfterTransition()
            }
        }
        findViewById<ImageView>(R.id.common_title_menu)?.apply {
            setOnClickListener {
                onMenuClick()
            }
        }
    }

    /**
     * isDark sets the status-bar text colour; below API 23 (M) the translucent-status window flag
     * is added as well.
     */
    protected fun initImmersionStatusBar(isDark: Boolean = true) {
        UltimateBar.newImmersionBuilder().applyNav(false).build(this).apply()
        StatusBarUtil.setStatusTextColor(isDark, this as Activity)
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        }
    }

    /**
     * Streams bound with this converter are disposed at this activity's ON_DESTROY.
     */
    override fun <T> bindAutoDispose(): AutoDisposeConverter<T> {
        return AutoDispose.autoDisposable<T>(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY))
    }

    /**
     * Errors sent here are dropped unless a subclass overrides this.
     */
    override fun onError(throwable: Throwable) {
    }


    /**
     * One HUD is reused; every showLoading overload resets both cancellable and label, so a label
     * from an earlier call is cleared by setLabel(null).
     */
    private fun initLoading() {
        mProcessBar = KProgressHUD.create(this)
            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
            .setCancellable(true)
            .setAnimationSpeed(2)
            .setDimAmount(0.5f)
    }

    override fun showLoading() {
        mProcessBar.setCancellable(true).setLabel(null).show()
    }

    override fun showLoading(cancelEnable: Boolean) {
        mProcessBar.setCancellable(cancelEnable).setLabel(null).show()
    }

    override fun showLoading(text: String) {
        mProcessBar.setCancellable(true).setLabel(text).show()
    }

    override fun showLoading(text: String, cancelEnable: Boolean) {
        mProcessBar.setCancellable(cancelEnable).setLabel(text).show()
    }

    override fun hideLoading() {
        mProcessBar.dismiss()
    }

    fun setContentStatusBarPadding(view: View) {
        BarUtils.addMarginTopEqualStatusBarHeight(view)
    }

    /**
     * Takes the first child of the window's content frame and gives it a top margin equal to the
     * status-bar height.
     */
    fun setContentStatusBarPadding() {
        var view = findViewById<View>(android.R.id.content) as? ViewGroup
        BarUtils.addMarginTopEqualStatusBarHeight(view?.getChildAt(0)!!)
    }

    /**
     * White status bar with light mode turned on for dark icons.
     */
    fun setStatusBarWhite() {
        BarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white), false)
        BarUtils.setStatusBarLightMode(this, true)
    }

    protected fun getRealm(): Realm {
        return UIApp.getRealm()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(resultCode == resultCodeFinish){
            finish()
        }
    }

    protected fun setResultFinish(){
        setResult(resultCodeFinish)
    }

    /**
     * After 500 ms, focus and the keyboard request run on the main thread, where view calls must
     * run.
     */
    protected fun showSoftInputDelayed(editText: EditText) {
        Observable.just(0)
            .delay(500,TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                editText.requestFocus()
                KeyboardUtils.showSoftInput(editText)
            }
    }
}
