/*
 * Presenter that hands its activity to BasePresenter and adds no behaviour.
 */
package com.ui.mobile.modules.tabmesg.utalk.utalksign

import com.ui.mobile.base.BasePresenter

class UTalkSignPresenter(view: UTalkSignActivity) : BasePresenter<UTalkSignActivity>(view) {

}
