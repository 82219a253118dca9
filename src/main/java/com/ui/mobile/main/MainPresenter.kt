/*
 * Presenter bound to MainActivity that adds nothing beyond BasePresenter.
 */
package com.ui.mobile.main

import com.ui.mobile.base.BasePresenter

class MainPresenter(view: MainActivity) : BasePresenter<MainActivity>(view) {

}
