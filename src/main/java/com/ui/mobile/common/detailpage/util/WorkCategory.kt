/*
 * String codes for a work's category, matched against WorkProfileModel.workCategory when routing.
 */
package com.ui.mobile.common.detailpage.util

/**
 * 作品类型区分
 */
class WorkCategory {
    companion object {
        const val CATEGORY_NORMAL = "0"
        const val CATEGORY_JIKE = "1"
    }

}
