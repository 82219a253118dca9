/*
 * Shows a two-column grid of work items loaded for a user and a type, and opens DetailActivity for
 * a tapped item. The constructor values go into the arguments and are read back in onCreate.
 * initView sets up the grid, pull-to-refresh and an RxBus listener, and initData asks
 * ExperiencesPresenter for the first load. The presenter's callbacks write into binding and
 * adapter, so both must exist before a response arrives.
 */
package com.ui.mobile.modules.tabmine.workList

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager

import com.ui.mobile.R
import com.ui.mobile.base.BaseBindingFragment
import com.ui.mobile.common.detailpage.DetailActivity
import com.ui.mobile.common.view.EmptyView
import com.ui.mobile.databinding.FragmentWorksBinding
import com.ui.mobile.utils.rxbus.RxBus

import kotlin.Pair

class ExperiencesFragment() : BaseBindingFragment<FragmentWorksBinding, ExperiencesPresenter>() {

    /**
     * When true, the grid shows an empty-work view and pull-to-refresh reloads it; when false,
     * refresh is turned off; load-more is off either way.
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
        // Runs before super.onCreate so the fields are restored first. If arguments exist, both
        // string keys must be present, or the !! throws. Without arguments the defaults stay:
        // refresh on and two empty strings.
        arguments?.run { needRefresh = getBoolean("needRefresh"); toUser = getString("toUser")!!; type = getString("type")!! }
        super.onCreate(savedInstanceState)
    }

    override fun initView() {
        binding.recycler.layoutManager = GridLayoutManager(context, 2)
        adapter = WorksFragment.ContentRVAdapter(this)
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

        // A post on this tag with a (toUser, type) pair reloads with that pair and saves it in the
        // fields and arguments. Later pull-to-refresh and a re-created fragment then use it.
        // InspirationsFragment listens on the same tag with the same payload.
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
                adapter.getItem(position)?.let { model ->
                    DetailActivity.start(it, model)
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

    override fun createPresenter(): ExperiencesPresenter = ExperiencesPresenter(this)

    /**
     * Assigned in initView; the presenter reaches it through mView.adapter.
     */
    lateinit var adapter: WorksFragment.ContentRVAdapter
}
