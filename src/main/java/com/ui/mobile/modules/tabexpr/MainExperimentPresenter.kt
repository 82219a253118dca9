/*
 * Binds the experiment fragment as its view and adds no behaviour.
 */
package com.ui.mobile.modules.tabexpr

import com.ui.mobile.base.BasePresenter

class MainExperimentPresenter(view: MainExperimentFragment) : BasePresenter<MainExperimentFragment?>(view) {

}
