/*
 * Callback taking a page position, implemented by InspJumperActivity.
 */
package com.ui.mobile.modules.tabinsp.inspdetail

interface OnPageChangeListener {

    fun onPageChange(position: Int)
}
