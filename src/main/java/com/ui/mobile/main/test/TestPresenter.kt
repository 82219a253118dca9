/*
 * Presenter for TestActivity that adds nothing to BasePresenter.
 */
package com.ui.mobile.main.test

import com.ui.mobile.base.BasePresenter

class TestPresenter(view: TestActivity) : BasePresenter<TestActivity>(view)
