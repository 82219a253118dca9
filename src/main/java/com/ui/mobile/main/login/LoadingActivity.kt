/*
 * A splash-style screen that only sets up the status bar and has LoadingPresenter move on to the
 * next page.
 */
package com.ui.mobile.main.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.ui.mobile.R
import com.ui.mobile.base.BaseActivity

class LoadingActivity: BaseActivity<LoadingPresenter>() {


    companion object {
        /**
         * Each given flag is added with addFlags, which ORs them together. With no flags the
         * intent has none, so a caller using a non-Activity context must pass
         * Intent.FLAG_ACTIVITY_NEW_TASK.
         */
        fun start(context: Context,vararg flags: Int) {
            val intent = Intent(context, LoadingActivity::class.java)
            flags.forEach {
                intent.addFlags(it)
            }
            context.startActivity(intent)
        }
    }

    override fun getContentViewId() = R.layout.activity_loading


    override fun createPresenter() = LoadingPresenter(this)

    override fun initView(savedInstanceState: Bundle?) {
        setStatusBarWhite()
        setContentStatusBarPadding()
    }

    override fun initData() {
        mPresenter.login()
    }
}
