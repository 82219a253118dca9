/*
 * Hosts a vertical ViewPager2 of detail pages backed by the presenter's adapter and opens it at
 * the position passed to instance(). initView wires the pager and jumps to the start page. It then
 * registers this fragment as an InspDataManager listener and starts the presenter. onDestroy
 * undoes these steps in reverse order. onSuccess only calls notifyDataSetChanged, because the
 * adapter reads the shared view model itself.
 */
package com.ui.mobile.modules.tabinsp.inspdetail.wrapperfragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.viewpager2.widget.ViewPager2

import com.ui.mobile.R
import com.ui.mobile.base.BaseBindingFragment
import com.ui.mobile.common.entity.BaseModel
import com.ui.mobile.databinding.FragmentInspWrapperLayoutBinding
import com.ui.mobile.modules.tabinsp.data.IDataCallBack
import com.ui.mobile.modules.tabinsp.data.InspDataManager
import com.ui.mobile.modules.tabinsp.inspdetail.OnPageChangeListener

class InspWrapperFragment : BaseBindingFragment<FragmentInspWrapperLayoutBinding, InspWrapperPresenter>(), IDataCallBack<ArrayList<BaseModel>> {

    /**
     * Start page read from the arguments; 0 when none was given.
     */
    private var jumpPos = 0

    /**
     * Set by the caller; while null, page selections are not reported.
     */
    var onPageChangeListener: OnPageChangeListener? = null

    override fun createPresenter(): InspWrapperPresenter {
        return InspWrapperPresenter(this)
    }

    override fun getContentViewId(): Int {
        return R.layout.fragment_insp_wrapper_layout
    }

    override fun initView() {
        // Missing arguments fall back to the first page.
        jumpPos = arguments?.getInt(KEY_JUMP_POSITION, 0) ?: 0

        binding.inspViewPager2.orientation = ViewPager2.ORIENTATION_VERTICAL
        binding.inspViewPager2.adapter = mPresenter.adapter
        // Keeps two pages alive on each side of the current one.
        binding.inspViewPager2.offscreenPageLimit = 2
        binding.inspViewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                onPageChangeListener?.onPageChange(position)
            }
        })
        // Out-of-range positions are skipped. For example, jumpPos 5 with 3 items leaves the pager
        // on page 0.
        if (jumpPos < (mPresenter.adapter.itemCount)) {
            // false jumps straight to the page without a scroll animation.
            binding.inspViewPager2.setCurrentItem(jumpPos, false)
        }
        //监听DataManager的数据变化，通知刷新
        InspDataManager.g().addDataListener(this)
        mPresenter.onCreate()
    }

    override fun initData() {
    }

    override fun onError(msg: String) {

    }

    /**
     * The payload and hasMore are ignored; the adapter re-reads the view model.
     */
    override fun onSuccess(data: ArrayList<BaseModel>, hasMore: Boolean) {
        mPresenter.adapter.notifyDataSetChanged()
    }

    override fun onCreateViewBinding(
            layoutInflater: LayoutInflater,
            container: ViewGroup?,
            attachToRoot: Boolean
    ): FragmentInspWrapperLayoutBinding {
        return FragmentInspWrapperLayoutBinding.inflate(layoutInflater, container, attachToRoot)
    }



    override fun onDestroy() {
        mPresenter.onDestroy()
        InspDataManager.g().removeDataListener(this)
        super.onDestroy()
    }


    companion object {

        /**
         * Bundle key that instance() writes and initView reads.
         */
        val KEY_JUMP_POSITION = "key_jump_position"

        fun instance(jumpPos: Int): InspWrapperFragment {
            val fragment = InspWrapperFragment()
            val bundle = Bundle().apply {
                putInt(KEY_JUMP_POSITION, jumpPos)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

}
