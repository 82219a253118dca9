/*
 * Screen that inflates R.layout.activity_test, makes the status bar white, pads the content below
 * it, and creates a TestPresenter bound to itself.
 */
package com.ui.mobile.main.test

import android.os.Bundle
import com.ui.mobile.R
import com.ui.mobile.base.BaseActivity

class TestActivity : BaseActivity<TestPresenter>() {

    override fun initView(savedInstanceState: Bundle?) {
        setStatusBarWhite()
        setContentStatusBarPadding()
    }

    override fun initData() {

    }

    override fun createPresenter(): TestPresenter {
        return TestPresenter(this)
    }

    override fun getContentViewId(): Int {
        return R.layout.activity_test
    }
}
