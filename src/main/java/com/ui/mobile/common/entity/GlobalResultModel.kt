/*
 * Wraps a response's error code, message and optional content; byResult hands the content to
 * onSuccess or a message to onError.
 */
package com.ui.mobile.common.entity

import com.ui.mobile.R
import com.ui.mobile.utils.ResourceUtil
import java.io.Serializable

data class GlobalResultModel<D>(val errCode: String?, val message: String?, val content: D?) : BaseModel(TAG), Serializable {
    companion object {
        val TAG = "GlobalResultModel"
        val TYPE = TAG.hashCode()
        fun <T> getError(errorMsg: String) = GlobalResultModel<T>("1", errorMsg, null)

        val empty: GlobalResultModel<Any?>
            get() {
                return GlobalResultModel("0", "", null)
            }
    }

    override fun getItemType(): Int {
        return TYPE
    }

    fun isOK(): Boolean {
        return errCode == "0"
    }

    fun byResult(onSuccess: (D) -> Unit = {}, onError: (String) -> Unit = {}) {
        // An OK result whose content is null still goes to onError.
        if (isOK() && content != null) {
            onSuccess(content)
        } else {
            // A null message falls back to the request_fail string resource.
            onError(message ?: ResourceUtil.getString(R.string.request_fail))
        }
    }


}
