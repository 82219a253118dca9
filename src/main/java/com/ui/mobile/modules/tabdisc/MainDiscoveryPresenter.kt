/*
 * Presenter bound to MainDiscoveryFragment, adding nothing beyond BasePresenter.
 */
package com.ui.mobile.modules.tabdisc

import com.ui.mobile.base.BasePresenter

class MainDiscoveryPresenter(view:MainDiscoveryFragment) : BasePresenter<MainDiscoveryFragment>(view)
