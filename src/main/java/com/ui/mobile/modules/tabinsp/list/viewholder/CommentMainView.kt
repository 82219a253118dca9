/*
 * Binds a top-level comment row: avatar, name, time, like state and count, plus HTML content with
 * inline images. The content is parsed on a background task, because the image getter downloads
 * each image synchronously. The result is posted back to the UI thread. The content view is tagged
 * with the bound item so that a late result is dropped if the recycled row now shows another
 * comment.
 */
package com.ui.mobile.modules.tabinsp.list.viewholder

import android.graphics.drawable.Drawable
import android.text.Html
import android.text.SpannedString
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
 * Provider for CommentModel items of the main-comment view type.
 */
class CommentMainView : AbsCommentView() {

    override fun viewType() = CommentModel.TYPE_MAIN

    override fun layout() = R.layout.item_view_main_comment

    /**
     * Every field is read with safe calls, so a null item still binds, with empty text and the
     * default avatar.
     */
    override fun convert(helper: BaseViewHolder, data: CommentModel?, position: Int) {

        // Falls back to the default head drawable when the URL is missing or fails, and crops the
        // avatar to a circle.
        helper.getView<GlideImageView>(R.id.commentPortrait)?.load(
            data?.user?.portraitUrl, R.drawable.mine_img_head_def,
            null, CircleTransformation(0)
        )

        helper.getView<TextView>(R.id.commentUserName)?.text = data?.user?.userName
        helper.getView<TextView>(R.id.commentTime)?.text = data?.commentTime

        // Records which item this view is bound to. The UI-thread callback below compares against
        // this tag.
        helper.getView<TextView>(R.id.commentContent)?.setTag(R.id.commentContent, data)
        // Html.fromHtml calls getDrawable for each img tag and blocks on the network there, so the
        // parsing runs off the main thread.
        HandlerUtil.postAsyncTask {
            val contentSpan = Html.fromHtml(
                data?.comment,
                object : Html.ImageGetter {
                    // Opens the source URL, decodes the stream into a Drawable, and closes the
                    // stream through use. Any failure, including a null or malformed source, is
                    // printed and yields null for that image.
                    override fun getDrawable(source: String?): Drawable? {
                        var drawable: Drawable? =null
                        try {
                            val url = URL(source)
                            drawable = url.openStream().use { Drawable.createFromStream(it, "src") }
                            drawable?.apply {
                                // Sizes the drawable to its natural pixel size. Without bounds the
                                // image would be laid out with no size.
                                setBounds(
                                    0,
                                    0,
                                    intrinsicWidth,
                                    intrinsicHeight
                                )
                            }
                        } catch (e:Exception) {
                            e.printStackTrace()
                        }
                        return drawable
                    }

                }, null
            )
            // Views may only be touched on the UI thread, so the parsed text is applied there.
            HandlerUtil.runOnUiThread {
                val contentView = helper.getView<TextView>(R.id.commentContent)
                // Reference equality ensures that only the comment still bound to this view gets
                // the text. A stale result for a recycled row is discarded.
                if (contentView?.getTag(R.id.commentContent) === data) contentView?.text =
                    TextUtils.concat(SpannedString.valueOf(getReplySpan(data?.replyTo?.userName?:"")), contentSpan)
            }
        }

        // Sets the like icon first, then the count text.
        val likeBtn = helper.getView<TextView>(R.id.likeNumTV)
        updateLikeBtn(likeBtn, data)
        likeBtn?.text = data?.thumbUp
    }

    private fun updateLikeBtn(likeBtn : TextView?, data: CommentModel?){
        // The item counts as liked only when hasLike is exactly the string "1". Null or any other
        // value shows the unliked icon.
        val isLike = data?.hasLike == "1"
        likeBtn?.setCompoundDrawablesWithIntrinsicBounds(if (isLike) R.drawable.icon_like else R.drawable.icon_dislike, 0, 0, 0)
    }
}
