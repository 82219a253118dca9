/*
 * Passes the feedback screen to the base presenter and adds nothing of its own.
 */
package com.ui.mobile.modules.tabmine.setting.feedback

import com.ui.mobile.base.BasePresenter

class FeedbackPresenter(val activity: FeedbackActivity) : BasePresenter<FeedbackActivity>(activity) {
}
