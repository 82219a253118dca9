/*
 * Presenter for PasswdEditActivity; it adds nothing beyond BasePresenter's constructor.
 */
package com.ui.mobile.modules.tabmine.setting.loginSetting.editpasswd

import com.ui.mobile.base.BasePresenter

class PasswdEditPresenter(activity: PasswdEditActivity) : BasePresenter<PasswdEditActivity>(activity)
