/*
 * Callbacks that UserInterActionBar fires when its comment or share item is tapped.
 */
package com.ui.mobile.common.detailpage.view

interface IUserInterAction {

    fun onComment()

    fun onShare()
}
