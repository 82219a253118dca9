/*
 * Presenter for DebugActivity that adds nothing to BasePresenter.
 */
package com.ui.mobile.common.debug

import com.ui.mobile.base.BasePresenter

class DebugPresent(activity: DebugActivity) : BasePresenter<DebugActivity>(activity) {


}
