/*
 * Presenter for the picture browser screen, adding nothing to BasePresenter.
 */
package com.ui.mobile.modules.tabmine.pictureBrowser

import com.ui.mobile.base.BasePresenter

class PictureBrowserPresenter(view: PictureBrowserActivity):BasePresenter<PictureBrowserActivity>(view) {

}
