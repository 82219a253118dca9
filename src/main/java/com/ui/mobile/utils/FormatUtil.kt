/*
 * Shortens digit strings to one decimal of 万 or 亿 and prints floats with at most one decimal.
 */
package com.ui.mobile.utils

import kotlin.math.roundToInt

/**
 * 常用格式化工具
 */
object FormatUtil {

    private val UNITS = arrayOf("", "万", "亿")

    /**
     * 将纯数字的string格式化一下
     */
    fun formatNum(num: String?): String {
        if (num == null) return ""
        val len = num.length
        if (len < 5) return num

        val unit: Int
        val cut: Int
        // Five to eight digits use 万 and keep one extra digit; nine or more use 亿.
        if (len < 9) {
            unit = 1
            cut = 3
        } else {
            unit = 2
            cut = 7
        }

        val sb = StringBuilder(num.substring(0, num.length - cut))

        // "123456" becomes "123", then "12.3万"; "120000" becomes "120", and its trailing zero is
        // dropped to give "12万".
        if (sb[sb.length - 1] != '0') {
            sb.insert(sb.length - 1, ".")
        } else {
            sb.deleteCharAt(sb.length - 1)
        }
        sb.append(UNITS[unit])
        return sb.toString()
    }

    fun formatFloat(num: Float): String {
        // Below 10000, whole values drop the decimal, so 3.0 gives "3" and 2.5 gives "2.5"; larger
        // values are rounded and go to formatNum.
        return if (num < 10000) {
            val n = num.toInt()
            if ((n - num) == 0.0f) {
                "$n"
            } else {
                String.format("%.1f", num)
            }
        } else {
            formatNum(num.roundToInt().toString())
        }
    }
}
