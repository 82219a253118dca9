package com.ui.mobile.base

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import androidx.core.view.WindowCompat
import androidx.viewbinding.ViewBinding

/**
 * Full-screen pages: the content is laid out under a transparent status bar and, on devices with
 * a notch, into the display cutout as well.
 */
abstract class AbsNotchFitActivity<VB : ViewBinding, P : BasePresenter<*>> : BaseBindingActivity<VB, P>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            window.attributes = window.attributes.apply {
                layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            }
        }
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = Color.TRANSPARENT
        super.onCreate(savedInstanceState)
    }
}
