/*
 * Picks the screen after the guide: MainActivity for a logged-in user, otherwise LoginActivity,
 * then finishes the guide so Back cannot return to it.
 */
package com.ui.mobile.main.splash

import com.ui.mobile.base.BasePresenter
import com.ui.mobile.common.AccountManager
import com.ui.mobile.main.MainActivity
import com.ui.mobile.main.login.LoginActivity

import org.jetbrains.anko.startActivity

class GuidePresenter(view: GuideActivity) : BasePresenter<GuideActivity>(view) {

    fun jumpNext() {
        if (AccountManager.g().isUserLogin()) {
            mView.startActivity<MainActivity>()
        } else {
            mView.startActivity<LoginActivity>()
        }
        mView.finish()
    }
}
