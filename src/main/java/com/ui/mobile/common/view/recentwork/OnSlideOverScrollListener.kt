/*
 * Callback with one no-argument hook, fired on an over-scroll event.
 */
package com.ui.mobile.common.view.recentwork

interface OnSlideOverScrollListener {

    fun onOverScroll()

}
