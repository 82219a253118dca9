package com.ui.mobile.utils

import android.content.Context
import android.content.Intent
import com.ui.mobile.main.MainActivity
import com.ui.mobile.modules.tabmine.MainMineFragment

/**
 * Brings the running MainActivity to the front on its "Mine" tab (MainActivity.onNewIntent reads
 * key_target_tab).
 */
fun Context.jumpToUserCenter() {
    startActivity(
        Intent(this, MainActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            .putExtra("key_target_tab", MainMineFragment::class.java)
    )
}
