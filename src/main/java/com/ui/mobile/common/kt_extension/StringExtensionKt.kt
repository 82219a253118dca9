/*
 * Ignoring spaces, this returns true only for 11 characters starting with "1"; the characters
 * themselves are not checked.
 */
package com.ui.mobile.common.kt_extension

    /**
     * @Description: 判断是否为一个合法的中国手机号码
     */
    fun String.isPhone(): Boolean {
        if (isEmpty()) {
            return false
        }
        val phone = replace(" ", "")
        return if (phone.startsWith("1") && phone.length == 11) true else false
    }
