/*
 * Routes a clicked URL: links under the detail prefix open DetailActivity for the work id taken
 * from the path, and any other link opens WebActivity.
 */
package com.ui.mobile.common.scheme

import android.content.Context
import android.content.Intent
import com.ui.mobile.UIApp
import com.ui.mobile.common.activity.WebActivity
import com.ui.mobile.common.detailpage.DetailActivity
import com.ui.mobile.common.entity.WorkProfileModel

/**
 * 描述：Activity跳转
 */

class ActivityJumpHelper {
    fun onUrlClick(url: String, context: Context) {
        if (url.startsWith(DETAIL_URL_PREFIX)) {
            // For example ".../detail/42.thml" yields "42"; the suffix is removed only when it
            // matches exactly.
            val profileId = url.substring(DETAIL_URL_PREFIX.length).removeSuffix(HTML_SUFFIX)
            val profile = WorkProfileModel.empty
            profile.workId = profileId
            // Starting from the application context needs FLAG_ACTIVITY_NEW_TASK; the given
            // context is unused on this branch.
            DetailActivity.start(UIApp.getInstance(), profile, Intent.FLAG_ACTIVITY_NEW_TASK)
        } else {
            WebActivity.start(context,url)
        }
    }


    fun jumpUTalkDetail(context: Context, url: String) {
        WebActivity.start(context,url)
    }


    companion object {
        val instance: ActivityJumpHelper by lazy { ActivityJumpHelper() }
        const val DETAIL_URL_PREFIX = "http://www.works.example/detail/"
        const val HTML_SUFFIX = ".thml"
    }

}
