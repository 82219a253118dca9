/*
 * Presenter bound to UTalkMapActivity, adding no members to BasePresenter.
 */
package com.ui.mobile.modules.tabmesg.utalk.utalkmap

import com.ui.mobile.base.BasePresenter

class UTalkMapPresenter(view:UTalkMapActivity): BasePresenter<UTalkMapActivity>(view) {
}
