/*
 * WebActivity's presenter; it adds nothing to BasePresenter beyond taking the activity as its
 * view.
 */
package com.ui.mobile.common.activity

import com.ui.mobile.base.BasePresenter

class WebPresenter(view: WebActivity) : BasePresenter<WebActivity>(view)
