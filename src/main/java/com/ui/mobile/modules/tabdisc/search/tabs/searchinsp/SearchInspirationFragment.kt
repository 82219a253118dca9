/*
 * Shows inspiration-work search results in a two-column staggered grid. A horizontal header row of
 * parameter types narrows the results, and each type opens a popup list of values inside the
 * layout. The query text and the parameter definitions are read from the host SearchActivity. All
 * loading goes through the presenter, which fills a list shared with InspDataManager.
 * Pull-to-refresh, a popup pick, an onSearch call and becoming visible after a resume each start a
 * fresh search; load-more calls searchMore.
 */
package com.ui.mobile.modules.tabdisc.search.tabs.searchinsp

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.ui.mobile.R
import com.ui.mobile.base.BaseBindingFragment
import com.ui.mobile.common.entity.SearchParamsResult
import com.ui.mobile.databinding.FragmentSearchInspBinding
import com.ui.mobile.modules.tabdisc.search.SearchActivity
import com.ui.mobile.modules.tabdisc.search.tabs.SearchInterface
import com.ui.mobile.modules.tabinsp.data.IPositionSyncListener
import com.ui.mobile.modules.tabinsp.data.InspDataManager
import com.ui.mobile.modules.tabinsp.list.InspItemDecoration
import com.ui.mobile.modules.tabmine.personCard.PersonCardActivity
import com.ui.mobile.utils.rxbus.RxBus
import org.jetbrains.anko.internals.AnkoInternals

class SearchInspirationFragment : BaseBindingFragment<FragmentSearchInspBinding, SearchInspirationPresenter>(), SearchInterface, IPositionSyncListener {
    private var userHint: Boolean = false
    /**
     * Set once the fragment has resumed; setUserVisibleHint searches only after this, so a
     * visibility change before the first resume starts no request.
     */
    private var onResume: Boolean = false
    /**
     * Index in the header list of the parameter type whose popup was opened last. The popup click
     * handler writes the chosen value back to this index. It starts at -1 until a type is opened.
     */
    var paramsTypePosition = -1

    override fun createPresenter(): SearchInspirationPresenter = SearchInspirationPresenter(this)

    override fun getContentViewId(): Int = com.ui.mobile.R.layout.fragment_search_insp

    override fun initData() {
    }

    override fun initView() {
        initRecyclerView()
        initHeader()
        initPopup()
        // Runs after the adapters are attached, because the presenter's onCreate clears the shared
        // result list and notifies mAdapter.
        mPresenter.onCreate()
    }

    private fun initRecyclerView() {
        val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = mPresenter.mAdapter
        binding.recyclerView.addItemDecoration(InspItemDecoration())
        // Tapping an author name opens PersonCardActivity with no extras; clicks on other child
        // views are ignored.
        mPresenter.mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tv_author_name -> activity?.let {
                    AnkoInternals.internalStartActivity(it, PersonCardActivity::class.java, arrayOf())
                }
            }
        }
        // Refresh and load-more both read the current query text from the host activity at the
        // moment of the gesture.
        binding.refreshLayout.setOnRefreshListener {
            mPresenter.search(searchTxt)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            mPresenter.searchMore(searchTxt)
        }
    }

    private fun initHeader() {
        val searchHeaderLayoutManager = LinearLayoutManager(activity)
        searchHeaderLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        binding.rvSearchHeader.layoutManager = searchHeaderLayoutManager
        binding.rvSearchHeader.adapter = mPresenter.mParamsAdapter
        mPresenter.mParamsAdapter.setNewData(searchParamsResult?.single)
        mPresenter.mParamsAdapter.setOnItemClickListener { adapter, view, position ->
            mPresenter.mParamsPopupAdapter.setNewData(mPresenter.mParamsAdapter.data[position].vals)
            paramsTypePosition = position
            showPopup()
        }

        // On each SearchParamsResult event the header is reloaded from the host activity, not from
        // the event payload, so the activity must already hold the new result.
        RxBus.getDefault().subscribe(this, object : RxBus.Callback<SearchParamsResult>() {
            override fun onEvent(t: SearchParamsResult?) {
                mPresenter.mParamsAdapter.setNewData(searchParamsResult?.single)
            }
        })
    }

    private fun initPopup() {
        binding.rvSearchParamsSelector.layoutManager = LinearLayoutManager(activity)
        binding.rvSearchParamsSelector.adapter = mPresenter.mParamsPopupAdapter
        mPresenter.mParamsPopupAdapter.setOnItemClickListener { adapter, view, position ->
            if (mPresenter.mParamsAdapter.data.size > paramsTypePosition) {
                mPresenter.mParamsAdapter.data[paramsTypePosition].selectedItem =
                    mPresenter.mParamsPopupAdapter.data[position]
                mPresenter.mParamsAdapter.notifyItemChanged(paramsTypePosition)
            }
            hidePopup()
            // Any pick starts a new search, which rebuilds the query from the selections of every
            // header item.
            mPresenter.search(searchTxt)
        }

        // A click on the popup container that its list does not consume dismisses the popup.
        binding.popupWindow.setOnClickListener {
            hidePopup()
        }
    }

    private fun showPopup() {
        val popupWindow = binding.popupWindow
        // Acts as a toggle: a popup that is already visible is hidden at once, without the
        // fade-out that hidePopup uses.
        if (popupWindow.visibility == View.VISIBLE) {
            popupWindow.visibility = View.GONE
            return
        }
        // The popup is made visible before the fade-in starts so that the animation has a visible
        // view to run on.
        popupWindow.visibility = View.VISIBLE
        val animation = AnimationUtils.loadAnimation(activity, R.anim.fade_in)
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation?) {

            }

            override fun onAnimationEnd(animation: Animation?) {
                popupWindow.visibility = View.VISIBLE
            }

            override fun onAnimationStart(animation: Animation?) {
            }
        })
        popupWindow.startAnimation(animation)
    }

    private fun hidePopup() {
        val animation = AnimationUtils.loadAnimation(activity, R.anim.fade_out)
        val popupWindow = binding.popupWindow
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation?) {

            }

            override fun onAnimationEnd(animation: Animation?) {
                // GONE is applied only when the fade-out ends, so the popup stays on screen while
                // it fades.
                popupWindow.visibility = View.GONE
            }

            override fun onAnimationStart(animation: Animation?) {
            }
        })
        popupWindow.startAnimation(animation)

    }

    override fun onSearch(txt: String) {
        mPresenter.search(txt)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        userHint = isVisibleToUser
        // Reruns the search each time the tab becomes visible after at least one resume, so the
        // results follow the activity's current query text.
        if (isVisibleToUser && onResume) {
            mPresenter.search(searchTxt)
        }
    }

    override fun onCreateViewBinding(inflater: LayoutInflater, group: ViewGroup?, attachToRoot: Boolean): FragmentSearchInspBinding {
        return FragmentSearchInspBinding.inflate(inflater, group, attachToRoot)
    }

    override fun onResume() {
        super.onResume()
        onResume = true
        // Registered on every resume so that InspDataManager can ask this grid to scroll through
        // onPositionSync.
        InspDataManager.g().registerPositionSyncListener(this)
    }

    /**
     * Read again from the host activity on each access; falls back to an empty query when there is
     * no SearchActivity host.
     */
    val searchTxt: String get() = (activity as? SearchActivity)?.searchTxt ?: ""
    private val searchParamsResult get() = (activity as? SearchActivity)?.searchParamsResult

    override fun onDestroy() {
        super.onDestroy()
        // The presenter unsubscribes itself and clears the manager's query; this fragment then
        // drops its own parameter subscription.
        mPresenter.onDestroy()
        RxBus.getDefault().unregister(this)
    }

    override fun onPositionSync() {
        // Scrolls to the index saved by InspDataManager, which indexes the shared result list this
        // grid shows.
        binding.recyclerView?.smoothScrollToPosition(InspDataManager.g().savedPosition)
    }

    /**
     * Used by the presenter to end the refresh and load-more animations after each response.
     */
    fun getRefreshLayout(): SmartRefreshLayout {
        return binding.refreshLayout
    }
}
