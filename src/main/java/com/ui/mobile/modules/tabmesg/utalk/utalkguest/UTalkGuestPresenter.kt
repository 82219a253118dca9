/*
 * Holds the guest activity for BasePresenter and adds no behaviour of its own.
 */
package com.ui.mobile.modules.tabmesg.utalk.utalkguest

import com.ui.mobile.base.BasePresenter

class UTalkGuestPresenter(view: UTalkGuestActivity) : BasePresenter<UTalkGuestActivity>(view) {



}
