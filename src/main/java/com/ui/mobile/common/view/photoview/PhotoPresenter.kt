/*
 * Presenter tied to PhotoActivity that adds nothing beyond BasePresenter.
 */
package com.ui.mobile.common.view.photoview

import com.ui.mobile.base.BasePresenter

class PhotoPresenter(activity: PhotoActivity) : BasePresenter<PhotoActivity>(activity) {

}
