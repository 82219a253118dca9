// Stand-in for AwesomeQRCode's Color option: the QR code's colours.
package com.github.sumimakito.awesomeqr.option.color

class Color {
    /** Light modules. */
    var light: Int = 0xFFFFFFFF.toInt()

    /** Dark modules. */
    var dark: Int = 0xFF000000.toInt()

    /** Behind the code, including the border. */
    var background: Int = 0xFFFFFFFF.toInt()

    /** Colours picked from a background image; there is none here, so the colours above are used. */
    var auto: Boolean = false
}
