// Stand-in for AwesomeQRCode's RenderResult: the rendered QR code.
package com.github.sumimakito.awesomeqr

import android.graphics.Bitmap

class RenderResult(val bitmap: Bitmap?, val type: OutputType) {
    enum class OutputType { Still, Blend, GIF }
}
