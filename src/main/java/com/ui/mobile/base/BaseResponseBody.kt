/*
 * Generic response wrapper: error code defaulting to "0", message, optional typed content.
 */
package com.ui.mobile.base

class BaseResponseBody<out T>() {

    var errCode: String? = "0"
    var message: String = ""
    var content: @UnsafeVariance T? = null

}
