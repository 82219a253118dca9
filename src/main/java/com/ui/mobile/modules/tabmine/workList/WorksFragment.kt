/*
 * Shows one user's works as a two-column grid and opens a detail screen when an item is tapped.
 * Loading goes through WorksPresenter.loadData with the current toUser and type, and the results
 * fill the adapter field. That field is set in initView and must exist before any result arrives.
 * The fields and the arguments bundle are kept in step, so pull-to-refresh, workListRefresh events
 * and a re-created fragment all use the latest pair.
 */
package com.ui.mobile.modules.tabmine.workList

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import androidx.fragment.app.Fragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sunfusheng.progress.GlideApp
import com.ui.mobile.R
import com.ui.mobile.base.BaseBindingFragment
import com.ui.mobile.common.detailpage.DetailActivity
import com.ui.mobile.common.entity.WorkProfileModel
import com.ui.mobile.common.view.EmptyView
import com.ui.mobile.databinding.FragmentWorksBinding
import com.ui.mobile.utils.rxbus.RxBus

/**
 * The values are kept in the arguments too, so a fragment that the system re-creates through the
 * no-arg constructor gets them back in onCreate.
 */
class WorksFragment(private var needRefresh: Boolean = true, private var toUser: String = "", private var type: String = "") :
    BaseBindingFragment<FragmentWorksBinding, WorksPresenter>() {

    init {
        arguments = bundleOf("needRefresh" to needRefresh, "toUser" to toUser, "type" to type)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, so the fields hold the argument values before the base
        // onCreate starts; the !! calls expect both strings, which the init block always puts in.
        arguments?.run { needRefresh = getBoolean("needRefresh"); toUser = getString("toUser")!!; type = getString("type")!! }
        super.onCreate(savedInstanceState)
    }

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): FragmentWorksBinding {
        // attachToRoot is ignored: the view is never attached here, and container only supplies
        // layout parameters.
        return FragmentWorksBinding.inflate(layoutInflater, container, false)
    }

    override fun createPresenter(): WorksPresenter {
        return WorksPresenter(this)
    }

    override fun getContentViewId(): Int {
        return R.layout.fragment_works
    }

    override fun initView() {
        binding.recycler.layoutManager = GridLayoutManager(context, 2)
        adapter = ContentRVAdapter(this)
        binding.recycler.adapter = adapter

        // Only refresh mode gets the empty-work placeholder and pull-to-refresh, which reloads
        // with whatever toUser and type hold at that moment; loading more is off in both modes.
        if (needRefresh) {
            adapter.setEmptyView(
                context?.let {
                    EmptyView(it).setContent(EmptyView.TYPE_EMPTY_WORK)
                }
            )
            binding.refreshLayout.setOnRefreshListener { mPresenter.loadData(toUser,type) }
            binding.refreshLayout.setEnableLoadMore(false)
        } else {
            binding.refreshLayout.setEnableRefresh(false)
            binding.refreshLayout.setEnableLoadMore(false)
        }
        // The pair carries a user id first and a type second; null events are ignored.
        RxBus.getDefault().subscribe(this, "workListRefresh", object : RxBus.Callback<Pair<String,String>>() {
            override fun onEvent(t: Pair<String,String>?) {
                t?.let {
                    this@WorksFragment.mPresenter.loadData(it.first,it.second)
                    toUser = it.first
                    type = it.second
                    // Writing them back keeps the new pair if the system re-creates this fragment.
                    arguments?.putAll(bundleOf("toUser" to toUser, "type" to type))
                }
            }
        })
        // Nothing opens when the fragment has no context or the position has no item.
        adapter.setOnItemClickListener { _, _, position ->
            context?.let {
                adapter.getItem(position)?.let { item ->
                    DetailActivity.start(it, item)
                }
            }
        }
    }

    override fun initData() {
        mPresenter.loadData(toUser,type)
    }

    lateinit var adapter: ContentRVAdapter

    class ContentRVAdapter(private val fragment: Fragment) :
        BaseQuickAdapter<WorkProfileModel, BaseViewHolder>(R.layout.item_recycler_fragment_works) {

        override fun convert(helper: BaseViewHolder, item: WorkProfileModel?) {
            helper .setText(R.id.titleTV, item?.workName)
            GlideApp.with(fragment).load(item?.thumbNail)
                .thumbnail(0.1f).into(helper.getView<ImageView>(R.id.coverIV))
            // hiddenIV's visibility follows whether hide equals 1; a null item gives false.
            helper.setGone(R.id.hiddenIV, item?.hide == 1)
        }
    }
}
