/*
 * Chooses the detail screen for a work: a work whose category is CATEGORY_JIKE opens
 * InspDetailActivity, and every other work opens DetailActivity.
 */
package com.ui.mobile.common.detailpage.util

import android.content.Context
import com.ui.mobile.common.detailpage.DetailActivity
import com.ui.mobile.common.entity.WorkProfileModel
import com.ui.mobile.modules.tabinsp.inspdetail.detail.InspDetailActivity

class DetailRouter {

    companion object {
        fun jump2Detail(context: Context, workProfileModel: WorkProfileModel) {
            // Elvis binds tighter than ==, so a null category is compared as an empty string, does
            // not match CATEGORY_JIKE, and goes to DetailActivity.
            if (workProfileModel.workCategory ?: "" == WorkCategory.CATEGORY_JIKE) {
                InspDetailActivity.start(context, workProfileModel)
            } else {
                DetailActivity.start(context, workProfileModel)
            }

        }
    }


}
