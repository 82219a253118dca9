// Stand-in for AwesomeQRCode's Logo option: a bitmap drawn over the QR code's centre.
package com.github.sumimakito.awesomeqr.option.logo

import android.graphics.Bitmap
import android.graphics.RectF

class Logo {
    var bitmap: Bitmap? = null

    /** The logo's side as a share of the code's size. */
    var scale: Float = 0.2f

    /** The part of the bitmap drawn, in its own pixels; null for all of it. */
    var clippingRect: RectF? = null
}
