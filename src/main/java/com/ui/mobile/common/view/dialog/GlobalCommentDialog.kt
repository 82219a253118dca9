/*
 * Runs a bottom-anchored comment dialog for one work: the dialog can be just the input bar, or the
 * input bar with that work's comment list above it. The static show() packs the work id, comment
 * id, reply target and list mode into the arguments, and convertView reads them back and wires the
 * views. In list mode, the list loads one page through requestData, and SlidePanelHelper reports
 * drags to onSliding and onFingerUp, which fade the dialog or dismiss it. Sending goes through
 * commitComment. On success it notifies the weakly held listener, then either inserts the comment
 * locally with insertComment and scrolls to it, or closes the dialog. Tapping a comment that has a
 * user makes that user the reply target.
 */
package com.ui.mobile.common.view.dialog

import android.content.Context
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ui.mobile.R
import com.ui.mobile.common.AccountManager
import com.ui.mobile.common.MockApi
import com.ui.mobile.common.comment.ICommentSuccessListener
import com.ui.mobile.common.comment.ISliderPanelListener
import com.ui.mobile.common.comment.SendCommentView
import com.ui.mobile.common.comment.SlidePanelHelper
import com.ui.mobile.common.entity.BaseModel
import com.ui.mobile.common.entity.CommentModel
import com.ui.mobile.common.entity.EmptyCommentModel
import com.ui.mobile.common.entity.GlobalResultModel
import com.ui.mobile.common.entity.UserModel
import com.ui.mobile.common.entity.WorkCommentModel
import com.ui.mobile.common.view.EmptyView
import com.ui.mobile.modules.tabinsp.list.CommentDialogAdapter
import com.ui.mobile.utils.HandlerUtil
import com.ui.mobile.utils.showToast
import java.lang.ref.WeakReference
import kotlin.math.min

class GlobalCommentDialog : BaseDialogFragment(), BaseQuickAdapter.OnItemClickListener, ISliderPanelListener {
    /**
     * Returned by getNameTag as the dialog's name tag.
     */
    var TAG = "GlobalCommentDialog"

    private var workId: String = ""
    private var commentId: String = ""
    private var showComment = false
    private var replyTo: UserModel? = null

    private val dataList = ArrayList<BaseModel>()
    private val adapter = CommentDialogAdapter(dataList)
    /**
     * Page index passed to requestComment. It grows only after a non-empty page arrives, so it
     * stays 0 until the first data loads, and the error branch relies on that.
     */
    private var pn = 0

    private var sendCommentView: SendCommentView? = null
    private var commentList: RecyclerView? = null
    private var headTitle: TextView? = null
    /**
     * Held weakly so the dialog does not keep the listener alive; if it has been collected, get()
     * returns null and nobody is notified.
     */
    private var commentListener: WeakReference<ICommentSuccessListener>? = null

    private val slidePanelHelper = SlidePanelHelper()

    override fun getLayoutId(): Int {
        return R.layout.dialog_comment
    }

    override fun convertView(viewHolder: ViewHolder, baseDialog: BaseDialogFragment) {
        // Keys missing from the arguments fall back to an empty string or false; a null commentId
        // stored by show() also comes back as the empty default.
        workId = arguments?.getString(KEY_WORK_ID, "") ?: ""
        replyTo = arguments?.getSerializable(KEY_REPLY_TO) as? UserModel
        showComment = arguments?.getBoolean(KEY_SHOW_COMMENT) ?: false
        commentId = arguments?.getString(KEY_COMMENT_ID, "") ?: ""

        commentList = viewHolder.getView(R.id.commentList)
        sendCommentView = viewHolder.getView(R.id.sendCommentView)
        headTitle = viewHolder.getView(R.id.headTitle)
        val closeComment = viewHolder.getView<View>(R.id.closeComment)
        closeComment.setOnClickListener { dismiss() }

        setDialog()

        if (showComment) {
            headTitle?.apply {
                if (visibility != View.VISIBLE) visibility = View.VISIBLE
            }
            closeComment.apply {
                if (visibility != View.VISIBLE) visibility = View.VISIBLE
            }
            commentList?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            commentList?.adapter = adapter
            slidePanelHelper.listener = this
            // Drag tracking is registered only when both the list and the fragment's root view
            // exist at this point.
            commentList?.let {
                view?.let { it1 ->
                    slidePanelHelper.registerView(it, it1)
                }
            }
            commentList?.apply {
                if (visibility != View.VISIBLE) visibility = View.VISIBLE
            }
            requestData(workId)
        }

        updateReply()
        sendCommentView?.setCommentSentListener { comment: String ->
            commitComment(comment)
        }
        adapter.setOnItemClickListener(this)

        // The keyboard is requested now and again after 300 ms; the delayed call bails out if the
        // fragment has lost its activity by then.
        KeyboardUtils.showSoftInput(activity)
        HandlerUtil.getHandler().postDelayed({
            activity ?: return@postDelayed
            KeyboardUtils.showSoftInput(
                activity
            )
        }, 300)
    }

    private fun commitComment(comment: String) {
        activity ?: return
        MockApi.g()
            .commitComment(
                workId, comment, replyTo?.userId ?: "", commentId, activity!!
            )
            { result: GlobalResultModel<Any> ->
                result.byResult({ _ ->
                    "评论成功".showToast()
                    // Runs only on a successful result; the error branch just shows the message as
                    // a toast.
                    this@GlobalCommentDialog.commentListener?.let {
                        it.get()?.onCommentSuccess(
                            replyTo, comment
                        )
                    }
                    if (showComment) {
                        // insertComment returns the new item's index, so the list scrolls straight
                        // to it; clearing replyTo makes the next send carry an empty reply user
                        // id.
                        commentList?.scrollToPosition(insertComment(dataList, replyTo, comment, workId, adapter))
                        slidePanelHelper.y = 0
                        replyTo = null
                    } else {
                        dismiss()
                    }
                }) { errMsg: String ->
                    errMsg.showToast()
                }
            }
    }

    fun setOnCommentSuccessListener(listener: ICommentSuccessListener) {
        commentListener = WeakReference(listener)
    }

    private fun setDialog() {
        if (showComment) {
            // List mode is 466dp tall with a light dim; input-only mode is 50dp with a heavier
            // dim.
            setDimAmout(0.1f)
            setSize(0, SizeUtils.applyDimension(466f, TypedValue.COMPLEX_UNIT_DIP).toInt())
        } else {
            setDimAmout(0.7f)
            setSize(0, SizeUtils.applyDimension(50f, TypedValue.COMPLEX_UNIT_DIP).toInt())
        }
        setMargin(0)
        setShowBottom(true)
        setOutCancel(true)
    }

    override fun getNameTag(): String {
        return TAG
    }

    companion object {
        fun show(
            context: Context, workId: String, replyTo: UserModel?, commentId: String?, showComment: Boolean
        ): GlobalCommentDialog {
            val dialog = GlobalCommentDialog()
            val bundle = Bundle()
            bundle.putString(KEY_WORK_ID, workId)
            bundle.putString(KEY_COMMENT_ID, commentId)
            // The reply target is stored only when present, and convertView's safe cast then
            // yields null.
            replyTo?.let {
                bundle.putSerializable(KEY_REPLY_TO, replyTo)
            }
            bundle.putBoolean(KEY_SHOW_COMMENT, showComment)
            dialog.arguments = bundle

            // Arguments must be set before show so convertView can read them.
            dialog.show(context)
            return dialog
        }

        // Inserts the new comment right after the last comment title, adding a title first when the list has none
        fun insertComment(
            list: ArrayList<BaseModel>,
            replyTo: UserModel?,
            comment: String,
            workId: String,
            mAdapter: BaseQuickAdapter<*, *>
        ): Int {
            // Two cases. If the list ends with a comment or an empty placeholder, the insert point
            // is just after the last item of type "title", or the list end when there is no title.
            // Otherwise a title is appended and the comment goes at the end. Example: [X, title,
            // c1, c2] with X not a comment gives index 2 and [X, title, new, c1, c2].
            var indexOfTitle = list.size
            if (list.lastOrNull() is CommentModel || list.lastOrNull() is EmptyCommentModel) {
                var i = 0
                for (o in list) {
                    if (o is CommentModel && o.type == "title") {
                        indexOfTitle = i + 1
                    }
                    i++
                }
            } else {
                list.add(CommentModel.getTitle())
                indexOfTitle = list.size
            }
            // getOrNull allows an index equal to the size; a placeholder sitting at the insert
            // point is replaced by the new comment.
            if (list.getOrNull(indexOfTitle) is EmptyCommentModel) {
                list.removeAt(indexOfTitle)
            }
            list.add(
                indexOfTitle, CommentModel(
                    workId,
                    "",
                    AccountManager.g().userModel,
                    comment,
                    "刚刚",
                    replyTo,
                    "0",
                    "",
                    "main"
                )
            )
            // The whole list is refreshed because items may have been added or removed at several
            // spots.
            mAdapter.notifyDataSetChanged()
            return indexOfTitle
        }


        const val KEY_WORK_ID = "key_work_id"
        const val KEY_COMMENT_ID = "key_comment_id"
        const val KEY_REPLY_TO = "key_reply_to"
        const val KEY_SHOW_COMMENT = "key_show_comment"
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // Out-of-range positions and non-comment items are ignored, and a comment without a user
        // leaves the reply target unchanged.
        val comment = dataList.getOrNull(position) as? CommentModel ?: return
        if (comment.user != null) {
            replyTo = comment.user
            updateReply()
        }
    }

    private fun updateReply() {
        // With no reply target the hint is left as it is.
        replyTo?.userName?.let {
            sendCommentView?.setHint("回复@$it")
        }
    }

    private fun requestData(workId: String) {
        // Each call asks for page pn and appends the result; an empty page shows the empty-comment
        // view and does not advance pn.
        MockApi.g().requestComment(workId, pn, activity, { result: GlobalResultModel<WorkCommentModel> ->
            result.byResult({ data ->
                val commentList = data.commentList
                if (commentList.isNullOrEmpty()) {
                    adapter.setEmptyView(context?.let {
                        EmptyView(
                            it
                        ).setContent(EmptyView.TYPE_EMPTY_COMMENT)
                    })
                } else {
                    dataList.addAll(commentList)
                    adapter.notifyDataSetChanged()
                    pn++
                }
                // The count is dataList.size, so it includes every item in the list, not only
                // comments.
                headTitle?.text =
                    "评论" + if (dataList.size != 0) "(" + dataList.size + ")" else ""
            }) { errMsg: String ->
                if (pn == 0) {
                    adapter.setEmptyView(context?.let {
                        EmptyView(
                            it
                        ).setContent(EmptyView.TYPE_NO_NET)
                    })
                }
                errMsg.showToast()
            }
        }, {})
    }

    override fun setStyle(style: Int, theme: Int) {
        // The passed style and theme are ignored; it always uses no title with Dialog_Comment.
        super.setStyle(STYLE_NO_TITLE, R.style.Dialog_Comment)
    }

    override fun onDestroy() {
        KeyboardUtils.hideSoftInput(activity)
        super.onDestroy()
    }

    /**
     * 300dp converted to pixels is the drag distance at which the dialog fades out fully.
     */
    private val alphaRange = SizeUtils.applyDimension(300f, TypedValue.COMPLEX_UNIT_DIP).toInt().toFloat()
    private val alphaInterpolator = DecelerateInterpolator()

    override fun onSliding(moving: Float) {
        // Example: a drag of 150dp out of 300dp gives 1 - 0.5 = 0.5; DecelerateInterpolator maps
        // that to 1 - (1 - 0.5)² = 0.75 alpha. Drags of 300dp or more give 0.
        var percentage = 1 - min(moving, alphaRange) / alphaRange
        percentage = alphaInterpolator.getInterpolation(percentage)
        view?.alpha = percentage
    }

    override fun onFingerUp(moved: Float) {
        // Alpha is restored on release; a drag beyond 100dp closes the dialog.
        view?.alpha = 1f
        if (moved > SizeUtils.applyDimension(100f, TypedValue.COMPLEX_UNIT_DIP).toInt()) {
            dismiss()
        }
    }
}
