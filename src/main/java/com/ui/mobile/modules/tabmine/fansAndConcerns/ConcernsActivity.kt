/*
 * Shows a refreshable, paged list of users, either followed accounts or fans, and opens a user's
 * card when a row is tapped. The list kind arrives as a Serializable Type extra and is read from
 * the intent again on every load. Pull-to-refresh and initData call the presenter's loadData, and
 * load-more calls loadMore. The presenter answers through refreshData, setMoreData, refreshError
 * or loadMoreError, which replace or append adapter rows and close the refresh layout's pending
 * state.
 */
package com.ui.mobile.modules.tabmine.fansAndConcerns

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sunfusheng.GlideImageView
import com.ui.mobile.R
import com.ui.mobile.base.BaseBindingActivity
import com.ui.mobile.common.business.ConcernOption
import com.ui.mobile.common.business.bindConcernBusiness
import com.ui.mobile.common.entity.UserModel
import com.ui.mobile.common.kt_extension.initRecyclerTitleAlpha
import com.ui.mobile.common.view.EmptyView
import com.ui.mobile.databinding.ActivityConcernsBinding
import com.ui.mobile.modules.tabmine.personCard.PersonCardActivity
import com.ui.mobile.utils.showToast
import java.io.Serializable
import org.jetbrains.anko.startActivity

class ConcernsActivity : BaseBindingActivity<ActivityConcernsBinding, ConcernsPresenter>() {

    /**
     * Assigned in initView, so none of the callbacks below may run before initView.
     */
    private lateinit var adapter: Adapter

    override fun onCreateViewBinding(layoutInflater: LayoutInflater): ActivityConcernsBinding {
        return ActivityConcernsBinding.inflate(layoutInflater)
    }

    override fun getContentViewId(): Int {
        return R.layout.activity_concerns
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The cast assumes start() supplied the extra; the title follows the same Type that
        // selects the presenter's endpoint.
        binding.titleTV.text = when (intent.getSerializableExtra(TYPE) as Type) {
            Type.Concern -> "关注"
            Type.Fans -> "粉丝"
        }
        binding.appBarLayout.initRecyclerTitleAlpha(
            binding.title.commonTitleText,
            binding.titleTV.text.toString()
        )

        binding.recycler.layoutManager = LinearLayoutManager(this)
        adapter = Adapter(this)
        binding.recycler.adapter = adapter

        // Refreshing asks for page 0 again; the presenter resets its own page counter.
        binding.refreshLayout.setOnRefreshListener {
            mPresenter.loadData(intent.getSerializableExtra(TYPE) as Type)
        }
        // Load-more asks the presenter for the next page after the last one it loaded.
        binding.refreshLayout.setOnLoadMoreListener {
            mPresenter.loadMore(intent.getSerializableExtra(TYPE) as Type)
        }
        // Tapping anywhere on a row opens that user's card with the bound UserModel.
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            PersonCardActivity.start(this, item)
        }
    }

    /**
     * The first page loads once when the screen opens, without waiting for a pull gesture.
     */
    override fun initData() {
        mPresenter.loadData(intent.getSerializableExtra(TYPE) as Type)
    }

    override fun createPresenter(): ConcernsPresenter {
        return ConcernsPresenter(this)
    }

    /**
     * Replaces the whole list with a freshly loaded first page and hides the initial loading
     * animation.
     */
    fun refreshData(data: List<UserModel>?) {
        binding.loadingLAV.cancelAnimation()
        binding.loadingLAV.visibility = View.GONE
        // A null or empty first page clears the rows so the follow-empty view shows in their
        // place.
        if (data.isNullOrEmpty()) {
            adapter.setNewData(emptyList())
            val emptyView = EmptyView(this)
            when (intent.getSerializableExtra(TYPE) as Type) {
                Type.Concern, Type.Fans -> adapter.emptyView = emptyView.setContent(EmptyView.TYPE_EMPTY_FOLLOW)
            }
        } else {
            adapter.setNewData(data)
        }
        // The 500 ms delay lets the refresh header finish closing after the new rows appear.
        binding.refreshLayout.finishRefresh(500)
    }

    /**
     * Appends a load-more page; a null or empty page means the server has nothing further.
     */
    fun setMoreData(data: List<UserModel>?) {
        if (data.isNullOrEmpty()) {
            // This disables further load-more until the next refresh.
            binding.refreshLayout.finishLoadMoreWithNoMoreData()
        } else {
            adapter.addData(data)
            binding.refreshLayout.finishLoadMore(500)
        }
    }

    /**
     * Ends a failed refresh; only code "400" replaces the list, other codes keep the current rows
     * and show a toast.
     */
    fun refreshError(code: String, msg: String?) {
        binding.refreshLayout.finishRefresh(false)
        binding.loadingLAV.cancelAnimation()
        binding.loadingLAV.visibility = View.GONE
        when (code) {
            "400" -> {
                // Show an error empty view that retries the refresh when tapped
                adapter.setNewData(emptyList())
                // The tap handler is attached to the view assigned here, so assigning a new empty
                // view would drop it.
                adapter.emptyView = EmptyView(this).setContent(EmptyView.TYPE_NO_NET)
                adapter.emptyView.setOnClickListener {
                    // autoRefresh fires the refresh listener above, which calls loadData again.
                    binding.refreshLayout.autoRefresh()
                }
            }
            else -> showToast(msg ?: "未知错误")
        }
    }

    /**
     * Marks the load-more as failed and keeps the rows already shown; the presenter has already
     * rolled its page back.
     */
    fun loadMoreError(code: String, msg: String?) {
        binding.refreshLayout.finishLoadMore(false)
        showToast(msg ?: "未知错误")
    }

    /**
     * Serializable so the value can travel as an intent extra and be read back with
     * getSerializableExtra.
     */
    enum class Type: Serializable {
        Concern,
        Fans
    }

    companion object {
        private const val TYPE = "type"

        /**
         * The only place the TYPE extra is set, so launching by other means would break the casts
         * above.
         */
        fun start(context: Context, type: Type) = context.startActivity<ConcernsActivity>(TYPE to type)
    }

    /**
     * The lifecycle owner is passed to the follow button binding for each row.
     */
    class Adapter(private val owner: LifecycleOwner): BaseQuickAdapter<UserModel, BaseViewHolder>(
        R.layout.item_recyeler_concerns) {
        override fun convert(helper: BaseViewHolder, item: UserModel?) {
            // Registers the follow button as a child click target for the adapter.
            helper.addOnClickListener(R.id.concernBtn)
            // A null item leaves the recycled row's views as they were.
            item?.let {
                helper.setText(R.id.userNameTV, it.userName)
                helper.setText(R.id.countTV, "作品 · ${it.workCount}    粉丝 · ${it.fansCount}")
                helper.getView<GlideImageView>(R.id.headerIV)?.loadCircle(it.portraitUrl)
                // The follow button's state and tap handling are delegated to bindConcernBusiness
                // with the fans-list option.
                helper.getView<TextView>(R.id.concernBtn)?.bindConcernBusiness(owner, it,
                    ConcernOption.fansListOption)
            }
        }
    }
}
