/*
 * Extracts up to eight colours from a bitmap with Palette. It keeps the five most populous
 * swatches and reports each one's share of those five combined, so the shares sum to 1 over the
 * returned colours, not over the whole image.
 */
package com.ui.mobile.utils

import android.graphics.Bitmap
import android.util.Log
import androidx.palette.graphics.Palette

object PaletteUtils {

    data class ColorInfo(
        val color: Int,
        val percentage: Float //0-1
    )

    interface IAnalyzeColor {
        fun result(result: ArrayList<ColorInfo>)
    }

    /**
     * 提取颜色值
     * @param bitmap
     */
    fun paletteColor(bitmap: Bitmap, iColor: IAnalyzeColor?) {
        val palette: Palette.Builder = Palette.from(bitmap)
        palette.maximumColorCount(8)
        // This generate overload runs asynchronously and reports through the listener, so the
        // result arrives later.
        palette.generate {
            it?.let { p ->
                val swatches = p.swatches
                swatches.forEach {
                    Log.v("Palette", "${it.bodyTextColor} ${it.population}")
                }
                val max5Swatch = swatches.toMutableList().sortedByDescending { it.population }.take(5)
                val total = max5Swatch.sumBy { it.population }
                val max5 =
                    max5Swatch.map { ColorInfo(it.rgb, it.population.toFloat() / total) }
                iColor?.result(ArrayList(max5))
            }
        }
    }
}
