/*
 * Shows the detail page for one work: a header with its thumbnail, heat value and title, a bottom
 * interaction bar, and a list fed by DetailPresenter's adapter. A caller hands over the model
 * through start, which stores it as JSON in a SharedPreferences file keyed by workId and passes
 * only the id. initView then restores the model from that file, or a scheme link with a workId
 * query parameter triggers a direct fetch instead. The presenter reports back through
 * onDataLoadFinish or onDataLoadError, and commenting is allowed only after a successful load.
 * Follow changes from other screens arrive over RxBus and refresh matching list items in place.
 */
package com.ui.mobile.common.detailpage

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.google.gson.reflect.TypeToken
import com.elvishew.xlog.XLog
import com.ui.mobile.R
import com.ui.mobile.base.BaseBindingActivity
import com.ui.mobile.common.comment.ICommentSuccessListener
import com.ui.mobile.common.detailpage.view.IUserInterAction
import com.ui.mobile.common.entity.UserModel
import com.ui.mobile.common.entity.WorkProfileModel
import com.ui.mobile.common.network.GsonProvider
import com.ui.mobile.common.view.EmptyView
import com.ui.mobile.common.view.dialog.GlobalCommentDialog
import com.ui.mobile.databinding.ActivityDetailBinding
import com.ui.mobile.modules.tabinsp.list.viewholder.FollowPayload
import com.ui.mobile.utils.rxbus.RxBus
import com.ui.mobile.utils.showToast
import com.ui.mobile.utils.showWarnToast

/**
 * Desc:广场详情二级页
 */
class DetailActivity : BaseBindingActivity<ActivityDetailBinding, DetailPresenter>(),
    IUserInterAction, ICommentSuccessListener {
    /**
     * Holds the model restored from SP at start-up, and the presenter's result replaces it in
     * onDataLoadFinish. When the page is opened by a scheme link, it stays null until loading
     * finishes.
     */
    private var workProfile: WorkProfileModel? = null
    /**
     * Stays false until onDataLoadFinish runs, and while it is false, onComment only shows a wait
     * toast.
     */
    private var enableComment = false

    companion object {
        private const val TAG = "DetailActivity"
        const val KEY_DETAIL_WORK_ID = "key_detail_work_id"
        /**
         * When the model or its workId is null, shows a warning toast and opens nothing. Otherwise
         * writes the model to the "detail_transmit_sp_name" store under its workId, which
         * overwrites any earlier entry for that id. Each value in flags is added to the intent.
         */
        fun start(context: Context, workProfile: WorkProfileModel?, vararg flags: Int) {
            val wordId = workProfile?.workId
            if (wordId == null) {
                XLog.e("$TAG:无法打开底层页，workid为空")
                showWarnToast("wordId为空")
                return
            }

            //先把模型保存到SP中，页面间只传递workId
            SPUtils.getInstance("detail_transmit_sp_name").put(
                wordId,
                GsonProvider.toJson(workProfile)
            )

            val intent = Intent(context, DetailActivity::class.java)
            intent.putExtra(KEY_DETAIL_WORK_ID, wordId)
            if (flags.isNotEmpty()) {
                flags.forEach {
                    intent.addFlags(it)
                }
            }
            context.startActivity(intent)
        }
    }

    override fun onCreateViewBinding(layoutInflater: LayoutInflater): ActivityDetailBinding {
        return ActivityDetailBinding.inflate(layoutInflater)
    }

    override fun createPresenter(): DetailPresenter {
        return DetailPresenter(this)
    }

    override fun getContentViewId(): Int {
        return R.layout.activity_detail
    }

    /**
     * The order matters here: getDataFromIntent must set workProfile before updateBackGround and
     * updateBottom read it.
     */
    override fun initView(savedInstanceState: Bundle?) {
        initImmersionStatusBar()
        getDataFromIntent(intent)
        updateBackGround(workProfile)
        updateBottom()
        initList()
    }

    private fun updateBottom() {
        binding.userInteractionBar.setOnUserActionListener(this)
        binding.userInteractionBar.setLikeTextColor(R.color.white)
        // Changes the model object in place, so its shareNum becomes a single space before the bar
        // is built from it.
        workProfile?.apply {
            // 分享数显示为空白
            shareNum = " "
            binding.userInteractionBar.init(this, false)
        }
    }

    override fun initData() {
        // Uses an empty id when no model was restored. A scheme link with an id was already
        // requested in getDataFromIntent.
        if (intent?.data?.getQueryParameter(KEY_DETAIL_WORK_ID).isNullOrEmpty()) {
            mPresenter.requestData(workProfile?.workId ?: "")
        }

        // Each event carries a Pair of userId and the new follow status.
        RxBus.getDefault().subscribe(this, "userFollowEvent", object : RxBus.Callback<Pair<String, String>>() {
            override fun onEvent(t: Pair<String, String>?) {
                t?.let {
                    val userId = it.first
                    val followStatus = it.second
                    // Only the first WorkProfileModel whose author has this userId is refreshed,
                    // and indexOfFirst gives -1 when none match. The FollowPayload is passed to
                    // notifyItemChanged so the row is rebound with that payload.
                    val position = mPresenter.mAdapter.dataList.indexOfFirst { model ->
                            model is WorkProfileModel && model.author?.userId == userId
                        }
                    if (position > -1) {
                        mPresenter.mAdapter
                            .notifyItemChanged(position, FollowPayload(userId, followStatus))
                    }
                }
            }
        })
    }

    private fun updateBackGround(work: WorkProfileModel?) {
        binding.backgroundImg.load(work?.thumbNail, R.color.img_normal_default, CenterCrop())
        binding.hotDegreeTxt.text = "${work?.hotDegree}°"
        binding.detailTitleView.setTitle(work?.workName)
        // Title bar actions are handled by the presenter's titleAction.
        binding.detailTitleView.setOnTitleActionListener(mPresenter.titleAction)
    }

    private fun initList() {
        binding.detailContentList.adapter = mPresenter.mAdapter
        binding.detailContentList.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        //绑定appbar到标题
        binding.detailTitleView.attachToAppbarLayout(binding.detailAppBar, { f, view ->
            view.findViewById<TextView>(R.id.titleTxt).alpha = f
            when {
                f < 0.3 -> {
                    view.findViewById<View>(R.id.titleBack).setBackgroundResource(R.drawable.nav_back_w)
                }
                else -> {
                    view.findViewById<View>(R.id.titleBack).setBackgroundResource(R.drawable.nav_back)
                }
            }
        }, 0, SizeUtils.applyDimension(281f, TypedValue.COMPLEX_UNIT_DIP).toInt())
    }

    private fun getDataFromIntent(intent: Intent?) {
        // When a scheme link has a non-empty workId query parameter, the method returns early, so
        // workProfile stays null and the SP store is never read.
        if (intent?.data != null) {
            //scheme跳转
            val workId = intent.data?.getQueryParameter(KEY_DETAIL_WORK_ID)
            if (!workId.isNullOrEmpty()) {
                mPresenter.requestData(workId)
                return
            }
        }
        // Without the extra, an empty key is looked up in the SP store.
        val workId = intent?.getStringExtra(KEY_DETAIL_WORK_ID) ?: ""
        val workModelStr =
            SPUtils.getInstance("detail_transmit_sp_name").getString(workId)
        workProfile =
            GsonProvider.fromJson(workModelStr, object : TypeToken<WorkProfileModel>() {}.type)
    }

    //===================================== 页面操作回调 =========================================
    override fun onShare() {
    }

    override fun onComment() {
        if (!enableComment) {
            showToast("评论加载中,请稍候")
            return
        }
        // Opens the comment dialog only when a workId is known, and registers this activity to
        // receive onCommentSuccess.
        workProfile?.workId?.let {
            GlobalCommentDialog.show(this, it, null, null, false)
                .setOnCommentSuccessListener(this)
        }
    }

    override fun onCommentSuccess(replyTo: UserModel?, comment: String) {
        // Collapses the header without animation. The list then jumps to the position that
        // GlobalCommentDialog.insertComment returns after it is given the presenter's data list
        // and adapter.
        binding.detailAppBar.setExpanded(false, false)
        binding.detailContentList.scrollToPosition(
            GlobalCommentDialog.insertComment(
                mPresenter.dataList,
                replyTo,
                comment,
                workProfile?.workId ?: "",
                mPresenter.mAdapter
            )
        )
    }

    //===================================== 页面方法调用 =========================================

    fun exit() {
        finish()
    }

    fun scrollToTop() {
        // Expands the header with animation while the list scrolls smoothly back to the first
        // item.
        binding.detailAppBar.setExpanded(true, true)
        binding.detailContentList.smoothScrollToPosition(0)
    }

    fun onDataLoadFinish(workProfile: WorkProfileModel?) {
        // Comments are enabled first. The new model, which may be null, then replaces the restored
        // one before the header and bar are redrawn from it.
        enableComment = true
        this.workProfile = workProfile
        val loadingView = binding.loadingView
        loadingView.cancelAnimation()
        if (loadingView.visibility != View.GONE) {
            loadingView.visibility = View.GONE
        }
        updateBackGround(workProfile)
        updateBottom()
    }

    fun onDataLoadError() {
        val loadingView = binding.loadingView
        loadingView.cancelAnimation()
        if (loadingView.visibility != View.GONE) {
            loadingView.visibility = View.GONE
        }
        // Shows an EmptyView of type TYPE_NO_NET in the list, then collapses the header with
        // animation and scrolls the list to its first position.
        mPresenter.mAdapter.setEmptyView(EmptyView(this).setContent(EmptyView.TYPE_NO_NET))

        binding.detailAppBar.setExpanded(false, true)
        binding.detailContentList.smoothScrollToPosition(0)
    }
}
