/*
 * Receives the panel's non-negative drag offset while moving and on release.
 */
package com.ui.mobile.common.comment

interface ISliderPanelListener {
    fun onSliding(moving:Float)
    fun onFingerUp(moved:Float)
}
