/*
 * Shows the works results of a search as a list with pull-to-refresh and load-more, above a
 * horizontal row of filter types whose values open in an overlay list. The presenter owns all
 * three adapters and runs the requests, and this fragment routes taps and gestures to its search
 * and searchMore calls. Choosing a value in the overlay stores it on the filter type tapped last,
 * which paramsTypePosition records, and then starts a fresh search. The search text and filter
 * data are read from the host SearchActivity each time they are used, not cached here.
 */
package com.ui.mobile.modules.tabdisc.search.tabs.searchworks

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
import com.ui.mobile.common.detailpage.DetailActivity
import com.ui.mobile.common.entity.SearchParamsItem
import com.ui.mobile.common.entity.SearchParamsResult
import com.ui.mobile.common.entity.SearchParamsType
import com.ui.mobile.common.entity.WorkProfileModel
import com.ui.mobile.common.view.recyclerview.MsgItemDecoration
import com.ui.mobile.databinding.FragmentSearchWorksBinding
import com.ui.mobile.modules.tabdisc.search.SearchActivity
import com.ui.mobile.modules.tabdisc.search.tabs.SearchInterface
import com.ui.mobile.modules.tabmine.personCard.PersonCardActivity
import com.ui.mobile.utils.rxbus.RxBus

class SearchWorksFragment
    : BaseBindingFragment<FragmentSearchWorksBinding,SearchWorksPresenter>()
    , SearchInterface {
    override fun initData() {
    }

    override fun createPresenter(): SearchWorksPresenter {
        return SearchWorksPresenter(this)
    }

    override fun initView() {
        initRecyclerView()
        initHeader()
        initPopup()
    }

    // Refresh reruns the first page and load-more appends the next one, and both read the current
    // text from the host activity when the gesture fires.
    private fun initRecyclerView(){
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = mPresenter.mAdapter
        binding.recyclerView.addItemDecoration(MsgItemDecoration(
            SizeUtils.applyDimension(0.5f, TypedValue.COMPLEX_UNIT_DIP).toInt()
            ,SizeUtils.applyDimension(20f, TypedValue.COMPLEX_UNIT_DIP).toInt()
            ,0
            ,Color.parseColor("#EDEFF2")))
        // Only rows holding a WorkProfileModel open the detail page; taps on rows of any other
        // type do nothing.
        mPresenter.mAdapter.setOnItemClickListener { adapter, view, position ->
            if(mPresenter.mAdapter.getItem(position)!! is WorkProfileModel)
                DetailActivity.start(requireContext(),
                    mPresenter.mAdapter.getItem(position)!! as WorkProfileModel )
        }
        // Taps on the author avatar open that author's card; if the row is not a WorkProfileModel,
        // the author passed on is null.
        mPresenter.mAdapter.setOnItemChildClickListener { adapter, view, position ->
            if(view.id== R.id.iv_author_head){
                PersonCardActivity.start(requireContext(), (adapter.getItem(position) as? WorkProfileModel)?.author)
            }
        }
        binding.refreshLayout.setOnRefreshListener {
            mPresenter.search(searchTxt)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            mPresenter.searchMore(searchTxt)
        }
    }

    private fun initHeader(){
        val linearLayoutManager=LinearLayoutManager(activity)
        linearLayoutManager.orientation= LinearLayoutManager.HORIZONTAL
        binding.rvSearchHeader.layoutManager=linearLayoutManager
        binding.rvSearchHeader.adapter=mPresenter.mParamsAdapter
        // Fills the filter row from the host's result; the row stays empty when the host is not a
        // SearchActivity or has no result yet.
        mPresenter.mParamsAdapter.setNewData(searchParamsResult?.project)
        // Loads the tapped type's values into the overlay and remembers which type they belong to,
        // so that the overlay's click handler knows where to store the choice.
        mPresenter.mParamsAdapter.setOnItemClickListener { adapter, view, position ->
            mPresenter.mParamsPopupAdapter.setNewData((mPresenter.mParamsAdapter.data[position] as SearchParamsType).vals)
            paramsTypePosition=position
            showPopup()
        }
        // When a SearchParamsResult is posted, the row is refilled from the host activity's
        // current result rather than from the event argument. The subscription lasts until
        // onDestroy unregisters it.
        RxBus.getDefault().subscribe(this, object :RxBus.Callback<SearchParamsResult>(){
            override fun onEvent(searchParamsResult: SearchParamsResult?) {
                mPresenter.mParamsAdapter.setNewData(this@SearchWorksFragment.searchParamsResult?.project)
            }
        })
    }

    private fun initPopup(){
        binding.rvSearchParamsSelector.layoutManager= LinearLayoutManager(activity)
        binding.rvSearchParamsSelector.adapter=mPresenter.mParamsPopupAdapter
        // The choice is stored only when paramsTypePosition is below the row's current size.
        // Either way the overlay closes and a new search starts from page 1, and that search picks
        // the choice up through the presenter's query map.
        mPresenter.mParamsPopupAdapter.setOnItemClickListener { adapter, view, position ->
            if(mPresenter.mParamsAdapter.data.size>paramsTypePosition){
                (mPresenter.mParamsAdapter.data[paramsTypePosition] as SearchParamsType).selectedItem=
                    mPresenter.mParamsPopupAdapter.data[position] as SearchParamsItem
                mPresenter.mParamsAdapter.notifyItemChanged(paramsTypePosition)
            }
            hidePopup()
            mPresenter.search(searchTxt)
        }
        // A tap on the overlay's own background dismisses it.
        binding.popupWindow.setOnClickListener{
            hidePopup()
        }
    }

    // Index in the filter row of the type whose values the overlay is showing; it is -1 until the
    // first header tap.
    var paramsTypePosition=-1

    // Acts as a toggle. A header tap while the overlay is open hides it at once with no animation;
    // otherwise the overlay is made visible and fades in.
    private fun showPopup(){
        val popupWindow=binding.popupWindow
        if(popupWindow.visibility== View.VISIBLE){
            popupWindow.visibility= View.GONE
        }else{
            popupWindow.visibility= View.VISIBLE
            val loadAnimation: Animation = AnimationUtils.loadAnimation(activity, R.anim.fade_in)
            loadAnimation.setAnimationListener(object : Animation.AnimationListener{
                override fun onAnimationStart(animation: Animation?) {

                }

                override fun onAnimationEnd(animation: Animation?) {
                    popupWindow.visibility= View.VISIBLE
                }

                override fun onAnimationRepeat(animation: Animation?) {

                }
            })
            popupWindow.startAnimation(loadAnimation)
        }
    }

    // The overlay stays visible while it fades out and is set to GONE only when the animation
    // ends.
    private fun hidePopup(){
        val loadAnimation: Animation = AnimationUtils.loadAnimation(activity, R.anim.fade_out)
        loadAnimation.setAnimationListener(object : Animation.AnimationListener{
            override fun onAnimationStart(animation: Animation?) {

            }

            override fun onAnimationEnd(animation: Animation?) {
                binding.popupWindow.visibility=View.GONE
            }

            override fun onAnimationRepeat(animation: Animation?) {

            }

        })
        binding.popupWindow.startAnimation(loadAnimation)
    }

    // Called through SearchInterface. The text is passed along, but the presenter builds its query
    // from the host's searchTxt.
    override fun onSearch(txt: String) {
        mPresenter.search(txt)
    }

    private var userHint=false
    private var onResume=false
    // Searches when the page becomes visible to the user, but only after onResume has run at least
    // once.
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        userHint=isVisibleToUser
        if(isVisibleToUser && onResume){
            mPresenter.search(searchTxt)
        }
    }

    // This is an empty string when the host is not a SearchActivity or its text is null.
    val searchTxt:String
        get() = (activity as? SearchActivity)?.searchTxt?:""

    private val searchParamsResult: SearchParamsResult?
        get() = (activity as? SearchActivity)?.searchParamsResult

    override fun getContentViewId(): Int {
        return R.layout.fragment_search_works
    }

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater, container: ViewGroup?,
        attachToRoot: Boolean
    ): FragmentSearchWorksBinding {
        return FragmentSearchWorksBinding.inflate(layoutInflater,container,attachToRoot)
    }

    override fun onResume() {
        super.onResume()
        // Stays true after the first resume; setUserVisibleHint is the only reader.
        onResume=true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the RxBus subscription made in initHeader.
        RxBus.getDefault().unregister(this)
    }

}
