/*
 * Shows a two-column grid of inspiration works for a user and a type, and opens InspDetailActivity
 * for a tapped item. The constructor values are mirrored into the arguments and restored in
 * onCreate. initView builds the grid with the nested ContentRVAdapter and sets up refresh and an
 * RxBus listener, and initData triggers InspirationsPresenter's first load. The presenter writes
 * straight into this fragment's binding and adapter, so initView must have run before a response
 * arrives.
 */
package com.ui.mobile.modules.tabmine.workList

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import androidx.fragment.app.Fragment
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sunfusheng.progress.GlideApp
import com.ui.mobile.R
import com.ui.mobile.base.BaseBindingFragment
import com.ui.mobile.common.entity.InspWorkModel
import com.ui.mobile.common.entity.WorkProfileModel
import com.ui.mobile.common.view.EmptyView
import com.ui.mobile.databinding.FragmentWorksBinding
import com.ui.mobile.modules.tabinsp.inspdetail.detail.InspDetailActivity
import com.ui.mobile.utils.rxbus.RxBus

import kotlin.Pair

class InspirationsFragment() : BaseBindingFragment<FragmentWorksBinding, InspirationsPresenter>() {

    /**
     * True enables the empty-work view and pull-to-refresh; false turns refresh off. Load-more is
     * disabled in both cases.
     */
    private var needRefresh: Boolean = true
    private var toUser: String = ""
    private var type: String = ""

    /**
     * The values are kept in the arguments too, so a fragment that the system re-creates through the
     * no-arg constructor gets them back in onCreate.
     */
    constructor(needRefresh: Boolean, toUser: String, type: String) : this() {
        this.needRefresh = needRefresh
        this.toUser = toUser
        this.type = type
        arguments = bundleOf("needRefresh" to needRefresh, "toUser" to toUser, "type" to type)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Read before super.onCreate so the restored values are in place first. Present arguments
        // must contain both string keys, or the !! throws. With no arguments the field defaults
        // remain.
        arguments?.run { needRefresh = getBoolean("needRefresh"); toUser = getString("toUser")!!; type = getString("type")!! }
        super.onCreate(savedInstanceState)
    }

    override fun initView() {
        binding.recycler.layoutManager = GridLayoutManager(context, 2)
        adapter = ContentRVAdapter(this)
        binding.recycler.adapter = adapter
        if (needRefresh) {
            adapter.setEmptyView(context?.let { EmptyView(it).setContent(EmptyView.TYPE_EMPTY_WORK) })
            binding.refreshLayout.setOnRefreshListener {
                mPresenter.loadData(toUser, type)
            }
            binding.refreshLayout.setEnableLoadMore(false)
        } else {
            binding.refreshLayout.setEnableRefresh(false)
            binding.refreshLayout.setEnableLoadMore(false)
        }

        // ExperiencesFragment subscribes to the same tag and pair type. The new pair is loaded
        // first, then kept in the fields for pull-to-refresh and in the arguments for re-creation.
        // The arguments are updated only if they exist.
        RxBus.getDefault().subscribe(this, "workListRefresh", object : RxBus.Callback<Pair<String, String>>() {
            override fun onEvent(t: Pair<String, String>?) {
                t?.let {
                    mPresenter.loadData(it.first, it.second)
                    toUser = it.first
                    type = it.second
                    arguments?.putAll(bundleOf("toUser" to toUser, "type" to type))
                }
            }
        })

        adapter.setOnItemClickListener { _, _, position ->
            context?.let {
                // The clicked WorkProfileModel is wrapped in an InspWorkModel before the detail
                // screen starts; a null item or context opens nothing.
                adapter.getItem(position)?.let { model ->
                    InspDetailActivity.start(it, InspWorkModel(model))
                }
            }
        }
    }

    override fun initData() {
        mPresenter.loadData(toUser, type)
    }

    override fun getContentViewId(): Int = R.layout.fragment_works

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): FragmentWorksBinding {
        return FragmentWorksBinding.inflate(layoutInflater, container, attachToRoot)
    }

    override fun createPresenter(): InspirationsPresenter = InspirationsPresenter(this)

    /**
     * Assigned in initView and read by InspirationsPresenter through mView.adapter.
     */
    lateinit var adapter: ContentRVAdapter

    /**
     * Binds each WorkProfileModel to the item layout. Glide requests go through the given
     * fragment, so they follow that fragment's lifecycle.
     */
    class ContentRVAdapter(private val fragment: Fragment) :
        BaseQuickAdapter<WorkProfileModel, BaseViewHolder>(R.layout.item_recycler_fragment_inspirations) {

        override fun convert(helper: BaseViewHolder, item: WorkProfileModel?) {
            // thumbnail(0.1F) first shows a copy at a tenth of the full size while the cover
            // loads; a null item loads a null model.
            GlideApp.with(fragment).load(item?.thumbNail).thumbnail(0.1F).into(helper.getView<ImageView>(R.id.coverIV))
            // The flag is true only when hide equals 1. A null item or null hide maps to -1, so it
            // is false.
            helper.setGone(R.id.hiddenIV, (item?.hide ?: -1) == 1)
        }
    }

}
