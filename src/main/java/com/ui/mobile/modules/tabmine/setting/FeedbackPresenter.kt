/*
 * Presenter that only passes FeedbackActivity up to BasePresenter.
 */
package com.ui.mobile.modules.tabmine.setting

import com.ui.mobile.base.BasePresenter

class FeedbackPresenter(val activity: FeedbackActivity) : BasePresenter<FeedbackActivity>(activity) {
}
