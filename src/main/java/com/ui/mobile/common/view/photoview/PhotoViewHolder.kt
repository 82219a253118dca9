/*
 * Inflates one gallery page from item_view_photo and loads a URL into its photoView with Glide,
 * using the parent's context. PhotoActivity's adapter calls bind for each position, and each call
 * looks up the ImageView again.
 */
package com.ui.mobile.common.view.photoview

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.sunfusheng.progress.GlideApp
import com.ui.mobile.R

class PhotoViewHolder(
    val parent: ViewGroup
) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.item_view_photo, parent, false)
) {
    fun bind(url: String) {
        GlideApp.with(parent.context)
            .load(url)
            .into(itemView.findViewById<ImageView>(R.id.photoView))
    }
}
