/*
 * View contract: AutoDispose converter for streams, loading-indicator overloads taking optional
 * text and cancelability, and error reporting.
 */
package com.ui.mobile.base

import com.uber.autodispose.AutoDisposeConverter

interface IBaseView {

    fun <T> bindAutoDispose(): AutoDisposeConverter<T>

    fun showLoading()

    fun showLoading(cancelEnable: Boolean)

    fun showLoading(text: String)

    fun showLoading(text: String, cancelEnable: Boolean)

    fun hideLoading()

    fun onError(throwable: Throwable)

}
