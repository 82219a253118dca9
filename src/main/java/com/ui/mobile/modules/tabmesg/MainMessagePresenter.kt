package com.ui.mobile.modules.tabmesg

import com.ui.mobile.base.BasePresenter

/**
 *
 * presenter
 */

class MainMessagePresenter(view: MainMessageFragment) : BasePresenter<MainMessageFragment>(view)
