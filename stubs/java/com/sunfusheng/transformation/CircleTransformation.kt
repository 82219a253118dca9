// Stand-in for GlideImageView's CircleTransformation: crops the bitmap to a centred circle, inset by padding px.
package com.sunfusheng.transformation

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Shader
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.nio.ByteBuffer
import java.security.MessageDigest

class CircleTransformation(private val padding: Int) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val size = minOf(toTransform.width, toTransform.height)
        val result = pool.get(size, size, Bitmap.Config.ARGB_8888)
        result.setHasAlpha(true)
        val diameter = (size - 2 * padding).coerceAtLeast(1)
        // Scales the source's centre square onto the circle's diameter.
        val scale = diameter.toFloat() / size
        val matrix = Matrix().apply {
            setTranslate(-(toTransform.width - size) / 2f, -(toTransform.height - size) / 2f)
            postScale(scale, scale)
            postTranslate(padding.toFloat(), padding.toFloat())
        }
        val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG).apply {
            shader = BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP).apply { setLocalMatrix(matrix) }
        }
        Canvas(result).apply {
            drawColor(0, android.graphics.PorterDuff.Mode.CLEAR)
            drawCircle(size / 2f, size / 2f, diameter / 2f, paint)
            setBitmap(null)
        }
        return result
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(ID.toByteArray(CHARSET))
        messageDigest.update(ByteBuffer.allocate(4).putInt(padding).array())
    }

    override fun equals(other: Any?) = other is CircleTransformation && other.padding == padding

    override fun hashCode() = ID.hashCode() * 31 + padding

    private companion object {
        const val ID = "com.sunfusheng.transformation.CircleTransformation"
    }
}
