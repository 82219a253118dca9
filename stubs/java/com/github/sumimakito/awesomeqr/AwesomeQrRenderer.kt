// Stand-in for AwesomeQRCode's AwesomeQrRenderer: encodes the content with zxing and draws the modules, border and logo into a bitmap.
package com.github.sumimakito.awesomeqr

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.os.Handler
import android.os.Looper
import com.github.sumimakito.awesomeqr.option.RenderOption
import com.github.sumimakito.awesomeqr.option.logo.Logo
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.encoder.Encoder

object AwesomeQrRenderer {

    @JvmStatic
    fun render(option: RenderOption): RenderResult {
        val matrix = Encoder.encode(option.content, option.ecl, mapOf(EncodeHintType.CHARACTER_SET to "UTF-8")).matrix
        val bitmap = Bitmap.createBitmap(option.size, option.size, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(option.color.background)
        val inner = option.size - 2f * option.borderWidth
        val cell = inner / matrix.width
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.color = option.color.light
        canvas.drawRect(RectF(option.borderWidth.toFloat(), option.borderWidth.toFloat(),
            option.borderWidth + inner, option.borderWidth + inner), paint)
        paint.color = option.color.dark
        val half = cell * option.patternScale.coerceIn(0.1f, 1f) / 2f
        for (y in 0 until matrix.height) {
            for (x in 0 until matrix.width) {
                if (matrix.get(x, y).toInt() != 1) continue
                val cx = option.borderWidth + (x + 0.5f) * cell
                val cy = option.borderWidth + (y + 0.5f) * cell
                // Finder patterns stay solid so the code still scans with small modules.
                val r = if (isFinder(x, y, matrix.width)) cell / 2f else half
                if (option.roundedPatterns) canvas.drawCircle(cx, cy, r, paint)
                else canvas.drawRect(cx - r, cy - r, cx + r, cy + r, paint)
            }
        }
        option.logo?.let { drawLogo(canvas, it, option.size) }
        return RenderResult(bitmap, RenderResult.OutputType.Still)
    }

    /** The logo's clipped part, scaled to a centred square of size * scale. */
    private fun drawLogo(canvas: Canvas, logo: Logo, size: Int) {
        val logoBitmap = logo.bitmap ?: return
        val src = Rect(0, 0, logoBitmap.width, logoBitmap.height)
        val clip = logo.clippingRect
        if (clip != null) {
            val r = Rect()
            clip.roundOut(r)
            if (!src.intersect(r)) return
        }
        val side = size * logo.scale
        val c = size / 2f
        canvas.drawBitmap(logoBitmap, src, RectF(c - side / 2, c - side / 2, c + side / 2, c + side / 2),
            Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG))
    }

    private fun isFinder(x: Int, y: Int, n: Int) =
        (x < 7 && y < 7) || (x >= n - 7 && y < 7) || (x < 7 && y >= n - 7)

    /** Renders on a worker thread; both callbacks run on the main thread. */
    @JvmStatic
    fun renderAsync(option: RenderOption, resultCallback: (RenderResult) -> Unit, errorCallback: (Exception) -> Unit) {
        val main = Handler(Looper.getMainLooper())
        Thread {
            try {
                val result = render(option)
                main.post { resultCallback(result) }
            } catch (e: Exception) {
                main.post { errorCallback(e) }
            }
        }.start()
    }
}
