/*
 * Notified when the shared saved list position should be applied.
 */
package com.ui.mobile.modules.tabinsp.data

interface IPositionSyncListener {
    fun onPositionSync()
}
