package com.ui.mobile.common.kt_extension

import java.util.ArrayList

/**
 * 安全地获取集合中指定位置的元素。
 * 该方法在给定位置超出集合范围时返回null，以避免出现异常情况。
 *
 * @param index 要获取元素的位置
 * @return 如果index在集合范围内，则返回该位置上的元素；否则返回null
 */
fun <T> ArrayList<T>.safeGet(index: Int): T? {
    // A negative or too-large index gives null instead of throwing.
    if (index in indices) {
        return this[index]
    }
    return null
}
