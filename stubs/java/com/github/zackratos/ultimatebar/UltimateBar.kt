// Stand-in for UltimateBar's immersion mode: a transparent status bar with the content drawn under it.
package com.github.zackratos.ultimatebar

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.WindowManager

class UltimateBar private constructor(private val activity: Activity, private val applyNav: Boolean) {

    /** Makes the status bar (and the navigation bar when asked) transparent and lays the content out beneath it. */
    @Suppress("DEPRECATION")
    fun apply() {
        val window = activity.window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
        var flags = window.decorView.systemUiVisibility or
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        if (applyNav) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
            window.navigationBarColor = Color.TRANSPARENT
            flags = flags or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
        }
        window.decorView.systemUiVisibility = flags
    }

    class ImmersionBuilder internal constructor() {
        private var applyNav = true

        /** Whether the navigation bar is made transparent too. */
        fun applyNav(applyNav: Boolean): ImmersionBuilder {
            this.applyNav = applyNav
            return this
        }

        fun build(activity: Activity) = UltimateBar(activity, applyNav)
    }

    companion object {
        @JvmStatic
        fun newImmersionBuilder() = ImmersionBuilder()
    }
}
