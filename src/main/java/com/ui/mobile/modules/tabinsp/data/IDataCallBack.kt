/*
 * Reports a load result and whether more pages exist, or an error message.
 */
package com.ui.mobile.modules.tabinsp.data

interface IDataCallBack<T> {
    fun onSuccess(data: T, hasMore: Boolean)

    fun onError(msg: String)
}
