/*
 * Exposes one compile-time string constant, read as FromPage.PAGE_INSP without any instance.
 */
package com.ui.mobile.common.statistic

class FromPage {
    companion object {
        const val PAGE_INSP = "inspiration"//灵感
    }
}
