// Stand-in for GlideImageView: an ImageView that loads a url (or any Glide model) through Glide.
package com.sunfusheng

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.sunfusheng.progress.OnProgressListener

open class GlideImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /** The placeholder (0 for none) shows while loading and when the load fails. */
    fun load(model: Any?, placeholder: Int = 0, vararg transformations: Transformation<Bitmap>) =
        show(model, placeholder, null, transformations, false)

    fun load(model: Any?, placeholder: Int, listener: OnProgressListener?, vararg transformations: Transformation<Bitmap>) =
        show(model, placeholder, listener, transformations, false)

    fun load(model: Any?, placeholder: Int, listener: OnProgressListener) =
        show(model, placeholder, listener, emptyArray(), false)

    fun load(model: Any?, placeholder: Int, centerCrop: Transformation<Bitmap>, radiusTransformation: Transformation<Bitmap>) =
        show(model, placeholder, null, arrayOf(centerCrop, radiusTransformation), false)

    /** Loads at the image's own size rather than the view's. */
    fun loadOriginal(model: Any?, placeholder: Int, listener: OnProgressListener?, vararg transformations: Transformation<Bitmap>) =
        show(model, placeholder, listener, transformations, true)

    fun loadCircle(model: Any?, placeholder: Int = 0) =
        show(model, placeholder, null, arrayOf(CircleCrop()), false)

    private fun show(
        model: Any?,
        placeholder: Int,
        listener: OnProgressListener?,
        transformations: Array<out Transformation<Bitmap>>,
        original: Boolean,
    ) {
        var request = Glide.with(this).load(model)
        if (placeholder != 0) request = request.placeholder(placeholder).error(placeholder)
        if (transformations.isNotEmpty()) request = request.transform(*transformations)
        if (original) request = request.override(Target.SIZE_ORIGINAL)
        if (listener != null) request = request.listener(CompletionRelay(listener))
        request.into(this)
    }

    /** Glide reports no byte counts here, so the listener hears only the finished load. */
    private class CompletionRelay(private val listener: OnProgressListener) : RequestListener<Drawable> {
        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean) = false

        override fun onResourceReady(
            resource: Drawable?,
            model: Any?,
            target: Target<Drawable>?,
            dataSource: DataSource?,
            isFirstResource: Boolean,
        ): Boolean {
            // The byte counts go out as 0 and 0. The library's own listener gets the real bytes
            // read and total bytes as the download runs.
            listener.onProgress(true, 100, 0, 0)
            return false
        }
    }
}
