/*
 * Hosts the article tab of the search screen. It holds a result list backed by the presenter's
 * adapter, a horizontal row of experience filters, and an overlay selector for the values of the
 * tapped filter. The query text and filter definitions are read from the parent SearchActivity
 * each time they are needed, so the tab keeps no copy of its own. A search runs on
 * pull-to-refresh, on load-more, on a filter pick, on an onSearch call, and when the tab becomes
 * visible after a resume. RxBus events reload the filter row.
 */
package com.ui.mobile.modules.tabdisc.search.tabs.searcharticle

import android.graphics.Color
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ui.mobile.R
import com.ui.mobile.base.BaseBindingFragment
import com.ui.mobile.common.detailpage.DetailActivity
import com.ui.mobile.common.entity.SearchParamsItem
import com.ui.mobile.common.entity.SearchParamsResult
import com.ui.mobile.common.entity.SearchParamsType
import com.ui.mobile.common.entity.WorkProfileModel
import com.ui.mobile.common.view.recyclerview.MsgItemDecoration
import com.ui.mobile.databinding.FragmentSearchArticleBinding
import com.ui.mobile.modules.tabdisc.search.SearchActivity
import com.ui.mobile.modules.tabdisc.search.tabs.SearchInterface
import com.ui.mobile.modules.tabmine.personCard.PersonCardActivity
import com.ui.mobile.utils.rxbus.RxBus

class SearchArticleFragment : BaseBindingFragment<FragmentSearchArticleBinding, SearchArticlePresenter>() ,SearchInterface {

    /**
     * This flag is set in onResume and never cleared, so every later visibility change can trigger
     * a search.
     */
    private var onResume= false ;
    private var isUserHint= false ;
    /**
     * Index into mParamsAdapter of the category whose values fill the popup. It stays -1 until a
     * chip is tapped.
     */
    var paramsTypePosition = -1


    override fun getContentViewId() = R.layout.fragment_search_article

    override fun createPresenter() = SearchArticlePresenter(this)

    override fun initView() {
        initRecyclerView()
        initHeader()
        initPopup()
    }

    private fun initRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = mPresenter.mAdapter
        binding.recyclerView.addItemDecoration(MsgItemDecoration(SizeUtils.applyDimension(0.5f, TypedValue.COMPLEX_UNIT_DIP).toInt(),
                SizeUtils.applyDimension(20f, TypedValue.COMPLEX_UNIT_DIP).toInt(), 0, Color.parseColor("#EDEFF2")))
        // A row tap opens the detail page only for WorkProfileModel items; other model types do
        // nothing.
        mPresenter.mAdapter.onItemClickListener = BaseQuickAdapter.OnItemClickListener { _, _, position ->
            if (mPresenter.mAdapter.getItem(position)!! is WorkProfileModel) {
                DetailActivity.start(requireContext(), mPresenter.mAdapter.getItem(position)!! as WorkProfileModel)
            }
        }
        // Avatar taps arrive here because the adapter registered iv_author_head as a child click
        // view. If the row is not a WorkProfileModel, a null author is passed on.
        mPresenter.mAdapter.onItemChildClickListener = BaseQuickAdapter.OnItemChildClickListener { _, view, position ->
            if (view.id == R.id.iv_author_head) {
                PersonCardActivity.start(requireContext(), (mPresenter.mAdapter.getItem(position) as? WorkProfileModel)?.author)
            }
        }
        // Refresh and load-more both reread searchTxt from the activity, so they use whatever
        // query is current at that moment.
        binding.refreshLayout.setOnRefreshListener { mPresenter.search(searchTxt) }
        binding.refreshLayout.setOnLoadMoreListener { mPresenter.searchMore(searchTxt) }
    }

    /**
     * 经验筛选
     */
    private fun initHeader() {
        val layout = LinearLayoutManager(activity)
        layout.orientation = LinearLayoutManager.HORIZONTAL

        binding.rvSearchHeader.layoutManager = layout
        binding.rvSearchHeader.adapter = mPresenter.mParamsAdapter

        mPresenter.mParamsAdapter.setNewData(getSearchParamsResult()?.experience)
        // Tapping chip N loads that category's vals into the popup list and stores N, so the
        // popup's pick can be written back to it.
        mPresenter.mParamsAdapter.onItemClickListener = BaseQuickAdapter.OnItemClickListener { _, _, position ->
            mPresenter.mParamsPopupAdapter.setNewData(mPresenter.mParamsAdapter.data[position].vals)
            paramsTypePosition = position
            showPopup()
        }
        // The event payload is ignored, and the row reloads from the activity's
        // searchParamsResult. The subscription lasts until onDestroy unregisters it.
        RxBus.getDefault().subscribe(this, object : RxBus.Callback<SearchParamsResult>() {
            override fun onEvent(searchParamsResult: SearchParamsResult) {
                mPresenter.mParamsAdapter.setNewData(getSearchParamsResult()?.experience)
            }
        })

    }

    private fun initPopup() {
        binding.rvSearchParamsSelector.layoutManager = LinearLayoutManager(activity)
        binding.rvSearchParamsSelector.adapter = mPresenter.mParamsPopupAdapter
        mPresenter.mParamsPopupAdapter.onItemClickListener = BaseQuickAdapter.OnItemClickListener { _, _, position ->
            if (mPresenter.mParamsAdapter.data.size > paramsTypePosition ) {
                (mPresenter.mParamsAdapter.data[paramsTypePosition] as SearchParamsType).selectedItem = (mPresenter.mParamsPopupAdapter.data[position] as SearchParamsItem)
                mPresenter.mParamsAdapter.notifyItemChanged(paramsTypePosition)
            }
            // Every pick closes the popup and immediately reruns the search with the current
            // query.
            hidePopup()
            mPresenter.search(searchTxt)
        }
        // Tapping the popup container itself closes it without changing any selection.
        binding.popupWindow.setOnClickListener { hidePopup() }
    }

    private fun showPopup() {
        // This works as a toggle: tapping a chip while the popup is open hides it at once, with no
        // fade.
        if (binding.popupWindow.visibility == View.VISIBLE) {
            binding.popupWindow.visibility = View.GONE
        } else {
            binding.popupWindow.visibility = View.VISIBLE
            val fadein = AnimationUtils.loadAnimation(activity, R.anim.fade_in)
            fadein.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {}
                override fun onAnimationRepeat(animation: Animation) {}
                override fun onAnimationEnd(animation: Animation) {
                    binding.popupWindow.visibility = View.VISIBLE
                }
            })
            binding.popupWindow.startAnimation(fadein)
        }
    }

    private fun hidePopup() {
        // Visibility changes to GONE only when the fade-out ends, so the popup stays visible while
        // the animation runs.
        val fadein = AnimationUtils.loadAnimation(activity, R.anim.fade_out)
        fadein.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationRepeat(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                binding.popupWindow.visibility = View.GONE
            }
        })
        binding.popupWindow.startAnimation(fadein)
    }

    /**
     * Returns an empty string when the host is not SearchActivity or its searchTxt is null, so
     * callers never get null.
     */
    val searchTxt: String
        get() {
            var txt= "";
            val searchActivity = activity
            if (searchActivity is SearchActivity) {
                txt= searchActivity.searchTxt?:""
            }
            return txt
        }

    private fun getSearchParamsResult(): SearchParamsResult? {
        val searchActivity = activity
        return if (searchActivity is SearchActivity) {
            searchActivity.searchParamsResult
        } else {
            null
        }
    }

    /**
     * This uses the txt passed by the caller, unlike refresh and load-more, which read searchTxt.
     */
    override fun onSearch(txt: String) {
        mPresenter.search(txt)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        isUserHint = isVisibleToUser
        // A visibility hint that arrives before the first resume does not search. After that, the
        // tab searches each time it becomes visible.
        if (isVisibleToUser&&onResume){
            mPresenter.search(searchTxt)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the RxBus subscription made in initHeader, so events no longer reach this
        // fragment.
        RxBus.getDefault().unregister(this)
    }
    override fun onCreateViewBinding(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): FragmentSearchArticleBinding = FragmentSearchArticleBinding.inflate(inflater, container, attachToParent)

    override fun onResume() {
        super.onResume()
        onResume = true
    }

    override fun initData() {}
}
