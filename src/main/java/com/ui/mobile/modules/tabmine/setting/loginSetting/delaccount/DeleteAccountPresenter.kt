/*
 * Presenter for DeleteActivity; it adds nothing beyond BasePresenter's constructor.
 */
package com.ui.mobile.modules.tabmine.setting.loginSetting.delaccount

import com.ui.mobile.base.BasePresenter

class DeleteAccountPresenter(activity: DeleteActivity) : BasePresenter<DeleteActivity>(activity)
