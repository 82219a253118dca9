/*
 * Callback a tab invokes when it is selected again while already selected.
 */
package com.ui.mobile.main.view.tabs

/**
 * Tab项刷新监听
 */
interface OnRefreshListener {
    fun onRefresh()
}
