// Stand-in for AwesomeQRCode's RenderOption: what to encode and how to draw it.
package com.github.sumimakito.awesomeqr.option

import com.github.sumimakito.awesomeqr.option.color.Color
import com.github.sumimakito.awesomeqr.option.logo.Logo
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel

class RenderOption {
    var content: String = ""

    /** Side of the output bitmap in px. */
    var size: Int = 800

    /** Plain margin around the code in px. */
    var borderWidth: Int = 20

    var ecl: ErrorCorrectionLevel = ErrorCorrectionLevel.H

    /** Share of its cell each dark module fills. */
    var patternScale: Float = 0.4f

    /** Dark modules drawn as dots instead of squares. */
    var roundedPatterns: Boolean = false

    /** The border is left plain, in the background colour. */
    var clearBorder: Boolean = true

    var color: Color = Color()

    var logo: Logo? = null
}
