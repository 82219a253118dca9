/*
 * Presenter for InspDetailActivity, adding nothing beyond BasePresenter.
 */
package com.ui.mobile.modules.tabinsp.inspdetail.detail

import com.ui.mobile.base.BasePresenter

class InspDetailActPresenter(activity: InspDetailActivity)
    : BasePresenter<InspDetailActivity>(activity) {


}
