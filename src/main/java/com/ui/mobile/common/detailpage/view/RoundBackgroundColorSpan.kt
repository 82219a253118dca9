/*
 * Replaces a range of text with a pill-shaped label. getSize reserves the text width plus the
 * padding on both sides, so the line leaves room for it. draw fills a rounded rectangle from the
 * font's ascent to its descent around the baseline, then paints the text shifted right by the
 * padding. For example, text 40 px wide with 8 px of padding reserves 56 px.
 */
package com.ui.mobile.common.detailpage.view

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.ReplacementSpan
import com.blankj.utilcode.util.SizeUtils

/**
 * Draws its text in textColor on a rounded rectangle of bgColor, e.g. a tag after a title.
 */
class RoundBackgroundColorSpan(private val bgColor: Int, private val textColor: Int) : ReplacementSpan() {

    private val padding = SizeUtils.dp2px(4f).toFloat()
    private val radius = SizeUtils.dp2px(2f).toFloat()
    /**
     * Reused on every draw call rather than allocated each frame.
     */
    private val rect = RectF()

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int =
        (paint.measureText(text, start, end) + padding * 2).toInt()

    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        // The paint is shared with the rest of the line, so its colour is saved here and put back
        // at the end.
        val color = paint.color
        val metrics = paint.fontMetrics
        rect.set(x, y + metrics.ascent, x + paint.measureText(text, start, end) + padding * 2, y + metrics.descent)
        paint.color = bgColor
        canvas.drawRoundRect(rect, radius, radius, paint)
        paint.color = textColor
        canvas.drawText(text ?: "", start, end, x + padding, y.toFloat(), paint)
        paint.color = color
    }
}
