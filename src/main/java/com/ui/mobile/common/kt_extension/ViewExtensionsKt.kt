/*
 * These extensions handle view visibility, layout parameter edits, snapshot bitmaps and detaching
 * a view from its parent. The show/hide helpers write the visibility only when it differs. The
 * size and margin helpers change the existing layoutParams and assign them back to the view, so
 * layoutParams must be non-null. getSnapShotBitmap returns null instead of throwing for an unsized
 * view or a failed render.
 */
package com.ui.mobile.common.kt_extension

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

/**
 *  判断是否显示
 *  return Boolean
 */
fun View.isShow():Boolean{
    return this.visibility == View.VISIBLE
}

/**
 *  设置隐藏显示
 *  @param isShow 显示或者隐藏
 *  @param isGone 不显示的时候是隐藏还是Gone
 */
fun View.setVisibilityState(isShow: Boolean, isGone: Boolean = true) {
    // isShow takes priority; for example, setVisibilityState(false, false) gives INVISIBLE.
    this.visibility = if (isShow) View.VISIBLE else if (isGone) View.GONE else View.INVISIBLE
}

/**
 *  设置显示
 */
fun View.show() {
    if (this.visibility != View.VISIBLE) {
        this.visibility = View.VISIBLE
    }
}

/**
 *  设置隐藏
 */
fun View.hide() {
    if (this.visibility != View.GONE) {
        this.visibility = View.GONE
    }
}


/**
 *  设置隐藏,会占位置
 */
fun View.hide2Invisible() {
    if (this.visibility != View.INVISIBLE) {
        this.visibility = View.INVISIBLE
    }
}

/**
 * 设置图片及其背景
 */
fun ImageView.setSrcAndBgResource(secId: Int, bgId: Int) {
    this.setImageResource(secId)
    this.setBackgroundResource(bgId)
}

/**
 * The method yields null until the view has been measured and laid out, because width and height
 * are 0 before that.
 */
fun View.getSnapShotBitmap(maxWidth: Int = 0) = if (width > 0 && height > 0) {
    try {
        // RGB_565 has no alpha channel, so translucency is not kept in the snapshot.
        var bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
        val canvas = Canvas(bitmap)

        background?.draw(canvas)

        // Saving and restoring keeps any canvas changes made by draw from leaking.
        val count = canvas.save()
        this.draw(canvas)
        canvas.restoreToCount(count)

        // This only scales down. For example, with a width of 1080 and a maxWidth of 540, the
        // scale is 0.5 and the height shrinks by the same factor.
        if (maxWidth > 0 && maxWidth < bitmap.width) {
            val matrix = Matrix()
            val scale: Float = maxWidth.toFloat() / bitmap.width
            matrix.postScale(scale, scale)
            // These locals shadow the View's width and height and hold the bitmap's size instead.
            val width = bitmap.width
            val height = bitmap.height
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true)
        }

        bitmap
    } catch (e: OutOfMemoryError) {
        e.printStackTrace()
        null
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
} else null


/**
 * 移除自身
 */
fun View.removeSelf() {
    (parent as? ViewGroup)?.removeView(this)
}


/**
 * Assigning layoutParams back is what makes the view apply the new value.
 */
fun View.setWidth(width: Int) = with(this) { layoutParams.let { it.width = width; layoutParams = it } }

fun View.setHeight(height: Int) = with(this) { layoutParams.let { it.height = height; layoutParams = it } }
fun View.setSize(width: Int, height: Int) = with(this) { layoutParams.let { it.width = width; it.height = height; layoutParams = it } }

/**
 * A null argument keeps the current margin; for example, setMargin(null, 16, null, null) changes
 * only the top. The cast throws if the params are not MarginLayoutParams.
 */
fun View.setMargin(left: Int?, top: Int?, right: Int?, bottom: Int?) =
        with(this) { (layoutParams as ViewGroup.MarginLayoutParams).let {
            it.leftMargin = left ?: it.leftMargin
            it.topMargin = top ?: it.topMargin
            it.rightMargin = right ?: it.rightMargin
            it.bottomMargin = bottom ?: it.bottomMargin
            layoutParams = it
        } }

/**
 * A null argument keeps the current dimension. A call with two non-null Ints resolves to the Int
 * overload above.
 */
fun View.setSize(width: Int?, height: Int?) = with(this) { (layoutParams as ViewGroup.LayoutParams).let {
    it.width = width ?: it.width
    it.height = height ?: it.height
    layoutParams = it
} }
