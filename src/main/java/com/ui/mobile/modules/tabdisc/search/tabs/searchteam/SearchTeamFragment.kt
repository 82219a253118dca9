/*
 * Runs the team tab of the search screen. Both list adapters belong to SearchTeamPresenter, and
 * the search text and filter options are read from the hosting SearchActivity. A horizontal header
 * lists filter types from the activity's team params, and tapping one fills and toggles a popup
 * list of values. Picking a value stores it on that type, closes the popup and starts a new
 * search. Searches also start from onSearch, from pull-to-refresh and when the tab becomes visible
 * after resuming, while load-more calls searchMore. An RxBus subscription reloads the header and
 * is dropped in onDestroy.
 */
package com.ui.mobile.modules.tabdisc.search.tabs.searchteam

import android.graphics.Color
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.ui.mobile.R
import com.ui.mobile.base.BaseBindingFragment
import com.ui.mobile.common.detailpage.DetailActivity
import com.ui.mobile.common.entity.SearchParamsItem
import com.ui.mobile.common.entity.SearchParamsResult
import com.ui.mobile.common.entity.TeamModel
import com.ui.mobile.common.entity.WorkProfileModel
import com.ui.mobile.common.view.recyclerview.MsgItemDecoration
import com.ui.mobile.databinding.FragmentSearchTeamBinding
import com.ui.mobile.modules.tabdisc.search.SearchActivity
import com.ui.mobile.modules.tabdisc.search.tabs.SearchInterface
import com.ui.mobile.modules.tabmine.personCard.PersonCardActivity
import com.ui.mobile.utils.rxbus.RxBus

class SearchTeamFragment: BaseBindingFragment<FragmentSearchTeamBinding, SearchTeamPresenter>() ,
    SearchInterface{


    /**
     * Set on the first onResume and never cleared. Together with userHint it gates the search in
     * setUserVisibleHint.
     */
    private var onResume: Boolean = false
    private var userHint: Boolean = false
    /**
     * Index in the header list of the filter type whose popup was opened last. Stays -1 until a
     * header item is tapped.
     */
    var paramsTypePosition = -1

    override fun createPresenter(): SearchTeamPresenter {
        return SearchTeamPresenter(this)
    }

    override fun initData() {

    }

    override fun initView() {
        initRecyclerView()
        initHeader()
        initPopup()
    }

    private fun initRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = mPresenter.mAdapter
        binding.recyclerView.addItemDecoration(
            MsgItemDecoration(
                SizeUtils.applyDimension(0.5f, TypedValue.COMPLEX_UNIT_DIP).toInt(),
                SizeUtils.applyDimension(20f, TypedValue.COMPLEX_UNIT_DIP).toInt(),
                0,
                Color.parseColor("#EDEFF2")
            )
        )
        // Only rows holding a WorkProfileModel open the detail page, and taps on other rows do
        // nothing.
        mPresenter.mAdapter.setOnItemClickListener { _, _, position ->
            if (mPresenter.mAdapter.getItem(position) is WorkProfileModel) {
                DetailActivity.start(requireContext(), mPresenter.mAdapter.getItem(position) as WorkProfileModel)
            }
        }
        mPresenter.mAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.iv_author_head) {
                // A row that is not a TeamModel passes a null manager on to
                // PersonCardActivity.start.
                PersonCardActivity.start(requireContext(), (adapter.getItem(position) as? TeamModel)?.manager)
            }
        }
        binding.refreshLayout.setOnRefreshListener {
            mPresenter.search(getSearchTxt())
        }
        binding.refreshLayout.setOnLoadMoreListener {
            mPresenter.searchMore(getSearchTxt())
        }
    }

    private fun initHeader() {
        val linearLayoutManager = LinearLayoutManager(activity)
        linearLayoutManager.orientation = RecyclerView.HORIZONTAL
        binding.rvSearchHeader.layoutManager = linearLayoutManager
        binding.rvSearchHeader.adapter = mPresenter.mParamsAdapter
        // Null when the host is not a SearchActivity or its searchParamsResult is null.
        mPresenter.mParamsAdapter.setNewData(getSearchParamsResult()?.team)
        mPresenter.mParamsAdapter.setOnItemClickListener { _, _, position ->
            mPresenter.mParamsPopupAdapter.setNewData(mPresenter.mParamsAdapter.data[position].vals)
            paramsTypePosition = position
            showPopup()
        }
        // The event's payload is not used, and the header is reloaded from the activity's
        // searchParamsResult instead.
        RxBus.getDefault().subscribe(this, object : RxBus.Callback<SearchParamsResult>() {
            override fun onEvent(searchParamsResult: SearchParamsResult) {
                mPresenter.mParamsAdapter.setNewData(getSearchParamsResult()?.team)
            }
        })
    }

    private fun initPopup() {
        binding.rvSearchParamsSelector.layoutManager = LinearLayoutManager(activity)
        binding.rvSearchParamsSelector.adapter = mPresenter.mParamsPopupAdapter
        mPresenter.mParamsPopupAdapter.setOnItemClickListener { _, _, i ->
            if (mPresenter.mParamsAdapter.data.size > paramsTypePosition) {
                mPresenter.mParamsAdapter.data[paramsTypePosition].selectedItem = mPresenter.mParamsPopupAdapter.data[i] as SearchParamsItem
                mPresenter.mParamsAdapter.notifyItemChanged(paramsTypePosition)
            }
            hidePopup()
            // Runs after the selection is stored on the header item and uses the current search
            // text.
            mPresenter.search(getSearchTxt())
        }
        binding.popupWindow.setOnClickListener {
            hidePopup()
        }
    }

    private fun showPopup() {
        // Acts as a toggle: tapping a header item while the popup is open hides it at once,
        // without the fade-out that hidePopup uses.
        if (binding.popupWindow.visibility == View.VISIBLE) {
            binding.popupWindow.visibility = View.GONE
        } else {
            binding.popupWindow.visibility = View.VISIBLE
            val animation = AnimationUtils.loadAnimation(activity, R.anim.fade_in)
            animation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {}
                override fun onAnimationEnd(animation: Animation) {
                    binding.popupWindow.visibility = View.VISIBLE
                }
                override fun onAnimationRepeat(animation: Animation) {}
            })
            binding.popupWindow.startAnimation(animation)
        }
    }
    private fun hidePopup() {
        // Visibility changes only when the fade-out ends, so the popup stays on screen while it
        // fades.
        val animation = AnimationUtils.loadAnimation(activity, R.anim.fade_out)
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                binding.popupWindow.visibility = View.GONE
            }
            override fun onAnimationRepeat(animation: Animation) {}
        })
        binding.popupWindow.startAnimation(animation)
    }


    override fun onSearch(txt: String) {
        mPresenter.search(txt)
    }

    fun getSearchTxt(): String {
        // Falls back to an empty string when the host is not a SearchActivity or its searchTxt is
        // null.
        return if (activity is SearchActivity) (activity as SearchActivity?)?.searchTxt?: "" else ""
    }

    private fun getSearchParamsResult(): SearchParamsResult? {
        return if (activity is SearchActivity) (activity as SearchActivity?)?.searchParamsResult else null
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        userHint = isVisibleToUser
        // Searches only when the tab becomes visible after the fragment has resumed at least once.
        // onResume itself never searches, so a tab shown before its first resume waits for the
        // next visibility change.
        if (userHint && onResume) {
            mPresenter.search(getSearchTxt())
        }
    }

    override fun getContentViewId(): Int {
        return R.layout.fragment_search_team
    }

    override fun onResume() {
        super.onResume()
        onResume = true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the subscription made in initHeader so the bus stops calling back into a destroyed
        // fragment.
        RxBus.getDefault().unregister(this)
    }

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean,
    ): FragmentSearchTeamBinding {
        return FragmentSearchTeamBinding.inflate(layoutInflater, container, attachToRoot)
    }


}
