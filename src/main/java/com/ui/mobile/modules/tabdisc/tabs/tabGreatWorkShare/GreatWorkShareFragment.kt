/*
 * Shows the "SHARE" works feed in a pull-to-refresh list and loads the first page lazily, only
 * once the fragment is both resumed and visible to the user. The adapter is built from the
 * presenter's data list, and the refresh and load-more gestures call into the presenter. An RxBus
 * "refresh" string scrolls the list to the top and triggers a refresh. The onResume and userHint
 * flags, together with isFirst, let the first load run at most once, whichever of the two
 * callbacks arrives last.
 */
package com.ui.mobile.modules.tabdisc.tabs.tabGreatWorkShare

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.ui.mobile.R
import com.ui.mobile.base.BaseBindingFragment
import com.ui.mobile.databinding.FragmentRecommendBinding
import com.ui.mobile.modules.tabdisc.WorksCardRecyclerAdapter
import com.ui.mobile.utils.rxbus.RxBus

class GreatWorkShareFragment :
    BaseBindingFragment<FragmentRecommendBinding, GreatWorkSharePresenter>() {

    var adapter: WorksCardRecyclerAdapter? = null
    /**
     * Tracks whether the fragment is between onResume and onPause.
     */
    private var onResume = false
    /**
     * Last value passed to setUserVisibleHint.
     */
    private var userHint = false

    var isFirst = true
    override fun getContentViewId(): Int {
        return R.layout.fragment_recommend
    }

    override fun createPresenter(): GreatWorkSharePresenter {
        return GreatWorkSharePresenter(this)
    }

    override fun initData() {
    }

    override fun initView() {
        binding.recycler.layoutManager = LinearLayoutManager(context)
        adapter = WorksCardRecyclerAdapter(mPresenter.data)
        binding.recycler.adapter = adapter
        binding.refreshLayout.setOnRefreshListener {
            mPresenter.loadData()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            mPresenter.loadMore()
        }
        // Events are keyed by this class's name; autoRefresh fires the refresh listener above,
        // which reloads from page 0.
        RxBus.getDefault().subscribe(
            this,
            GreatWorkShareFragment::class.java.name,
            object : RxBus.Callback<String>() {
                override fun onEvent(t: String?) {
                    if (t == "refresh") {
                        binding.recycler.scrollToPosition(0)
                        binding.refreshLayout.autoRefresh()
                    }
                }
            })
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        userHint = isVisibleToUser
        // Covers the fragment becoming visible after it has already resumed; onResume handles the
        // reverse order.
        if (isVisibleToUser && isFirst && onResume) {
            isFirst = false
            mPresenter.loadData()
        }
    }

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): FragmentRecommendBinding {
        return FragmentRecommendBinding.inflate(layoutInflater, container, attachToRoot)
    }

    override fun onResume() {
        super.onResume()
        onResume = true
        if (userHint) {
            if (isFirst) {
                isFirst = false
                mPresenter.loadData()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Cleared so that a visibility change while paused does not start the first load.
        onResume = false
    }

}
