/*
 * A bar of keep, comment, share and like controls for a work. The constructor inflates the layout
 * and applies optional XML drawables and a colour style. init then binds a WorkProfileModel, which
 * sets the counts, ids, selected states and click handlers. Comment taps are only forwarded to the
 * IUserInterAction listener. Share taps open ShareActivity before the listener is told. doLike and
 * onCommentSuccess update the shown state after the caller acts.
 */
package com.ui.mobile.common.detailpage.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.ui.mobile.R
import com.ui.mobile.common.entity.WorkProfileModel
import com.ui.mobile.common.share.ShareActivity
import com.ui.mobile.common.view.ShadowContainer
import com.ui.mobile.modules.tabinsp.inspdetail.view.InspKeepBtn
import com.ui.mobile.modules.tabinsp.inspdetail.view.InspLikeBtn
import com.ui.mobile.utils.FormatUtil

class UserInterActionBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val keep: InspKeepBtn
    private val comment: TextView
    private val share: TextView
    private val like: InspLikeBtn
    /**
     * Values of the style attribute read at index 2: 0 selects white text and 1 selects black
     * text.
     */
    private val LIKE_STYLE_WHITE_BG: Int = 0
    private val LIKE_STYLE_BLUE_BLUR_BG: Int = 1
    private var isInsp = true
    private val likeShadowLayout: ShadowContainer
    private var userAction: IUserInterAction? = null


    init {
        LayoutInflater.from(context).inflate(R.layout.view_interaction_bar, this, true)
        keep = findViewById(R.id.keep)
        comment = findViewById(R.id.comment)
        share = findViewById(R.id.share)
        like = findViewById(R.id.like)
        likeShadowLayout = findViewById(R.id.likeShadowLayout)

        val array = attrs?.let {
            context.obtainStyledAttributes(
                it,
                R.styleable.UserInterActionBar
            )
        }
        // 下标对应 UserInterActionBar 的 styleable 属性
        val unSelectDrawable = array?.getDrawable(1)
        val commentDrawable = array?.getDrawable(0)
        val shareDrawable = array?.getDrawable(3)
        // The default of 1 picks the black style when the attribute is absent. With no attrs at
        // all, style is null, which is not 0, so the else branch runs as well.
        val style = array?.getInt(2, 1)

        // recycle returns the TypedArray to its pool, so every read has to come before this call.
        array?.recycle()


        // Each drawable replaces the layout's default only when its attribute was set.
        unSelectDrawable?.let {
            keep.setUnselectRes(it)
        }
        commentDrawable?.let {
            comment.setCompoundDrawablesWithIntrinsicBounds(
                it,
                null,
                null, null
            )
        }
        shareDrawable?.let {
            share.setCompoundDrawablesWithIntrinsicBounds(
                it,
                null,
                null, null
            )
        }
        // Style 0 pairs white text with the inspiration-detail like background and shadow colour
        // 0. Any other value gets black text, the work-detail like background and a tinted shadow.
        if (style == LIKE_STYLE_WHITE_BG) {
            val color = resources.getColor(R.color.white)
            keep.setTextColor(color)
            comment.setTextColor(color)
            share.setTextColor(color)

            like.setBackground(R.drawable.sharp_bg_insp_detail_like)
            like.dislikeHeartRes = R.drawable.inspiration_icon_like_pre
            likeShadowLayout.setShadowColor(0)
        } else {
            val color = resources.getColor(R.color.black)
            keep.setTextColor(color)
            comment.setTextColor(color)
            share.setTextColor(color)
            like.setBackground(R.drawable.sharp_bg_work_detail_like)
            like.dislikeHeartRes = R.drawable.tool_icon_like
            likeShadowLayout.setShadowColor("#663d7eff")
        }
    }

    /**
     * Only one listener is kept, and a later call replaces it. Taps that come before it is set
     * reach only the ?. calls and go nowhere.
     */
    fun setOnUserActionListener(listener: IUserInterAction) {
        this.userAction = listener
    }

    /**
     * Must run after construction, because the comment and share clicks do nothing until it sets
     * their handlers. Calling it again replaces the handlers with ones bound to the new model.
     */
    fun init(profileModel: WorkProfileModel, isInsp: Boolean) {
        this.isInsp = isInsp
        like.isInsp = isInsp
        keep.isInsp = isInsp

        comment.setOnClickListener {
            userAction?.onComment()
        }
        share.setOnClickListener {
            ShareActivity.start(context, profileModel)
            userAction?.onShare()
        }
        keep.setData(profileModel)
        // Null comment and share counts are passed as empty text to formatNum. A null like count
        // becomes "0".
        comment.text = FormatUtil.formatNum(profileModel.commentNum ?: "")
        share.text = FormatUtil.formatNum(profileModel.shareNum ?: "")

        like.setNum(profileModel.likeNum?:"0")

        like.workId = profileModel.workId ?: ""
        keep.wordId = profileModel.workId ?: ""

        // Only the exact value "1" counts as liked or kept. Any other value, including null, shows
        // the unselected state.
        if (profileModel.isLike == "1") {
            like.setSelect(false)
        } else {
            like.setUnSelect(false)
        }

        if (profileModel.isKeep == "1") {
            keep.setSelect(false)
        } else {
            keep.setUnSelect(false)
        }
    }

    fun doLike() {
        like.setSelect(false)
        like.onSelect(true)
    }

    fun setLikeTextColor(color: Int) {
        like.setTextColor(color)
    }

    /**
     * Parses the shown text and adds one, so "12" becomes "13". Text that is not a plain integer
     * counts as 0 and becomes "1".
     */
    fun onCommentSuccess() {
        val commentNum = comment.text.toString().toIntOrNull() ?: 0
        comment.text = (commentNum + 1).toString()
    }

}
