/*
 * Shows designer search results in a vertical list, above a horizontal row of filter categories.
 * Tapping a category fills an in-layout popup list with its values. Choosing a value stores it on
 * that category and runs the search again. The query text and filter data are read from the
 * hosting SearchActivity on every call. The presenter owns all three adapters and does the
 * searching. A search also runs when the fragment becomes visible after it has resumed at least
 * once.
 */
package com.ui.mobile.modules.tabdisc.search.tabs.searchdesigner

import android.graphics.Color
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SizeUtils
import com.ui.mobile.R
import com.ui.mobile.base.BaseBindingFragment
import com.ui.mobile.common.entity.SearchParamsItem
import com.ui.mobile.common.entity.SearchParamsResult
import com.ui.mobile.common.entity.SearchParamsType
import com.ui.mobile.common.entity.UserModel
import com.ui.mobile.common.view.recyclerview.MsgItemDecoration
import com.ui.mobile.databinding.FragmentSearchDesignerBinding
import com.ui.mobile.modules.tabdisc.search.SearchActivity
import com.ui.mobile.modules.tabdisc.search.tabs.SearchInterface
import com.ui.mobile.modules.tabmine.personCard.PersonCardActivity
import com.ui.mobile.utils.rxbus.RxBus

class SearchDesignerFragment :
    BaseBindingFragment<FragmentSearchDesignerBinding, SearchDesignerPresenter>(), SearchInterface {

    /**
     * Set in onResume and never cleared here, so after the first resume every later visible hint
     * of true starts a search.
     */
    private var onResume: Boolean = false
    /**
     * Holds the last visibility hint; nothing in this class reads it.
     */
    private var userHint: Boolean = false
    /**
     * Index into mParamsAdapter.data of the category whose values are in the popup; stays -1 until
     * a category is first tapped.
     */
    var paramsTypePosition = -1


    override fun getContentViewId(): Int {
        return R.layout.fragment_search_designer
    }

    override fun createPresenter(): SearchDesignerPresenter {
        return SearchDesignerPresenter(this)
    }

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): FragmentSearchDesignerBinding {
        return FragmentSearchDesignerBinding.inflate(layoutInflater, container, attachToRoot)
    }

    override fun initView() {
        initRecyclerView()
        initHeader()
        initPopup()
    }

    override fun initData() {
    }

    private fun initRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = mPresenter.mAdapter
        //添加分割线
        binding.recyclerView.addItemDecoration(
            MsgItemDecoration(
                SizeUtils.applyDimension(0.5f, TypedValue.COMPLEX_UNIT_DIP)
                    .toInt(), SizeUtils.applyDimension(
                    20f,
                    TypedValue.COMPLEX_UNIT_DIP
                ).toInt(), 0, Color.parseColor("#EDEFF2")
            )
        )
        // Only UserModel rows open a person card; taps on rows of any other type do nothing.
        mPresenter.mAdapter.setOnItemClickListener { adapter, view, position ->
            when (mPresenter.mAdapter.data[position]) {
                is UserModel -> {
                    PersonCardActivity.start(
                        requireContext(),
                        mPresenter.mAdapter.data[position] as UserModel
                    )
                }
            }
        }
        // Pull-to-refresh reloads with the activity's current text, and load-more asks the
        // presenter for further results with the same text.
        binding.refreshLayout.setOnRefreshListener {
            mPresenter.search(getSearchTxt())
        }
        binding.refreshLayout.setOnLoadMoreListener {
            mPresenter.searchMore(getSearchTxt())
        }
    }

    private fun initHeader() {
        val linearLayoutManager: LinearLayoutManager = LinearLayoutManager(activity)
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        binding.rvSearchHeader.layoutManager = linearLayoutManager
        binding.rvSearchHeader.adapter = mPresenter.mParamsAdapter


        // Categories come from the activity's searchParamsResult.des; when the host is not a
        // SearchActivity or holds no result, the adapter receives null.
        mPresenter.mParamsAdapter.setNewData(getSearchParamsResult()?.des)

        // Loads the tapped category's vals into the popup and remembers its index before toggling
        // the popup, so a popup click knows which category to update.
        mPresenter.mParamsAdapter.setOnItemClickListener { adapter, view, position ->
            mPresenter.mParamsPopupAdapter.setNewData((mPresenter.mParamsAdapter.data[position] as SearchParamsType).vals)

            paramsTypePosition = position

            showPopup()
        }

        // The event payload is ignored; the categories are re-read from the activity so they match
        // its searchParamsResult.
        RxBus.getDefault().subscribe(this, object : RxBus.Callback<SearchParamsResult>() {
            override fun onEvent(t: SearchParamsResult) {
                mPresenter.mParamsAdapter.setNewData(getSearchParamsResult()?.des)
            }
        })
    }

    private fun initPopup() {
        binding.rvSearchParamsSelector.layoutManager = LinearLayoutManager(activity)
        binding.rvSearchParamsSelector.adapter = mPresenter.mParamsPopupAdapter

        // The picked value becomes the selectedItem of the remembered category, and only that
        // header row is redrawn; the popup then fades out and a new search runs.
        mPresenter.mParamsPopupAdapter.setOnItemClickListener { adapter, view, position ->
            if (mPresenter.mParamsAdapter.data.size > paramsTypePosition) {
                (mPresenter.mParamsAdapter.data[paramsTypePosition] as SearchParamsType).selectedItem = mPresenter.mParamsPopupAdapter.data[position] as SearchParamsItem
                mPresenter.mParamsAdapter.notifyItemChanged(paramsTypePosition)
            }
            hidePopup()
            mPresenter.search(getSearchTxt())
        }

        // A tap on the popup container itself closes the popup with the fade-out.
        binding.popupWindow.setOnClickListener {
            hidePopup()
        }
    }


    /**
     * Works as a toggle: if the popup is already visible, a second category tap hides it at once,
     * without a fade.
     */
    private fun showPopup() {
        val popupWindow = binding.popupWindow
        if (popupWindow.visibility == View.VISIBLE) {
            popupWindow.visibility = View.GONE
            return
        }
        // Made visible before the fade-in starts so the animation is drawn; onAnimationEnd only
        // confirms the state.
        popupWindow.visibility = View.VISIBLE
        val animation = AnimationUtils.loadAnimation(activity, R.anim.fade_in)
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {
                popupWindow.visibility = View.VISIBLE
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })
        popupWindow.startAnimation(animation)
    }

    /**
     * The popup stays visible while it fades and is set to GONE only when the animation ends.
     */
    private fun hidePopup() {
        val animation = AnimationUtils.loadAnimation(activity, R.anim.fade_out)
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {
                binding.popupWindow.visibility = View.GONE
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })
        binding.popupWindow.startAnimation(animation)
    }

    /**
     * Called through SearchInterface with explicit text, rather than reading the activity's
     * searchTxt.
     */
    override fun onSearch(txt: String) {
        mPresenter.search(txt)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        this.userHint = isVisibleToUser
        // Example: a visible hint of true that arrives before the first onResume starts no search,
        // because onResume is still false.
        if (isVisibleToUser && onResume) {
            mPresenter.search(getSearchTxt())
        }
    }

    override fun onResume() {
        super.onResume()
        onResume = true
    }

    fun getSearchTxt(): String {
        // Returns an empty string when the host is not a SearchActivity or its searchTxt is null.
        return (activity as? SearchActivity)?.searchTxt ?: ""
    }

    private fun getSearchParamsResult(): SearchParamsResult? {
        return (activity as? SearchActivity)?.searchParamsResult
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the RxBus subscription that initHeader registers for this fragment.
        RxBus.getDefault().unregister(this)
    }
}
