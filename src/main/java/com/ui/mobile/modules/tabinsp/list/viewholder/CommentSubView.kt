/*
 * Binds a reply row: avatar, name, time and like count, plus HTML content with inline images
 * parsed on a background task. Parsing and image loading work as in the main comment row. A tag on
 * the content view ensures that the UI-thread callback writes only into a row still bound to the
 * same item.
 */
package com.ui.mobile.modules.tabinsp.list.viewholder

import android.graphics.drawable.Drawable
import android.text.Html
import android.text.TextUtils
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.sunfusheng.GlideImageView
import com.sunfusheng.transformation.CircleTransformation
import com.ui.mobile.R
import com.ui.mobile.common.entity.CommentModel
import com.ui.mobile.utils.HandlerUtil
import java.net.URL

/**
 * Provider for CommentModel items of the sub-comment view type. Unlike the main row, it sets no
 * like icon.
 */
class CommentSubView : AbsCommentView() {
    override fun viewType() = CommentModel.TYPE_SUB

    override fun layout() = R.layout.item_view_sub_comment

    /**
     * Tolerates a null item through safe calls, showing empty text and the default avatar.
     */
    override fun convert(helper: BaseViewHolder, data: CommentModel?, position: Int) {
        helper.getView<GlideImageView>(R.id.commentPortrait)?.load(
            data?.user?.portraitUrl, R.drawable.mine_img_head_def,
            null, CircleTransformation(0)
        )

        helper.getView<TextView>(R.id.commentUserName)?.text = data?.user?.userName
        helper.getView<TextView>(R.id.commentTime)?.text = data?.commentTime
        helper.getView<TextView>(R.id.likeNumTV)?.text = data?.thumbUp

        // Tags the view with its item before the async work starts, so the later check can detect
        // rebinding.
        helper.getView<TextView>(R.id.commentContent)?.setTag(R.id.commentContent, data)
        HandlerUtil.postAsyncTask {
            // A null comment is parsed as an empty string, so the row gets only the reply prefix.
            val spanned = Html.fromHtml(data?.comment?:"", object : Html.ImageGetter {
                override fun getDrawable(source: String?): Drawable? {
                    var drawable: Drawable?  = null
                    try {
                        val url = URL(source)
                            drawable = url.openStream().use { Drawable.createFromStream(it, "") }
                            // Gives the drawable its intrinsic size so the inline image is drawn.
                            // A failed URL or decode leaves null and prints the error.
                            drawable?.setBounds(
                                0,
                                0,
                                drawable.intrinsicWidth,
                                drawable.intrinsicHeight
                            )
                    }catch (e: Exception) {
                        e.printStackTrace()
                    }
                    return drawable

                }

            }, null)

            // Switches back to the UI thread before touching the TextView.
            HandlerUtil.runOnUiThread {
                val contentView = helper.getView<TextView>(R.id.commentContent)
                // Skips the update when the recycled view has since been tagged with a different
                // item.
                if (contentView?.getTag(R.id.commentContent) === data) {
                    contentView?.text =
                        TextUtils.concat(getReplySpan(data?.replyTo?.userName?:""), spanned)
                }
            }
        }
    }
}
