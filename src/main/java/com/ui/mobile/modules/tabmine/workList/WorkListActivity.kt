/*
 * Shows a titled screen whose tabs page through works, experiences and inspirations fragments for
 * the signed-in user, above a total-count label. The start helper passes a type and a title as
 * extras. initView reads both extras, builds the pager only when the account has a user id, and
 * links the tab list to the pager. initData maps the type to the query value that
 * WorkListPresenter.loadCount uses to fill the label, and workCount events can later overwrite it.
 */
package com.ui.mobile.modules.tabmine.workList

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.ui.mobile.R
import com.ui.mobile.base.BaseBindingActivity
import com.ui.mobile.common.AccountManager
import com.ui.mobile.common.TabAdapter
import com.ui.mobile.databinding.ActivityWorkListBinding
import com.ui.mobile.utils.rxbus.RxBus
import org.jetbrains.anko.startActivity

class WorkListActivity : BaseBindingActivity<ActivityWorkListBinding, WorkListPresenter>() {

    override fun onCreateViewBinding(layoutInflater: LayoutInflater): ActivityWorkListBinding {
        return ActivityWorkListBinding.inflate(layoutInflater)
    }

    override fun createPresenter(): WorkListPresenter {
        return WorkListPresenter(this)
    }

    override fun getContentViewId(): Int {
        return R.layout.activity_work_list
    }

    override fun initView(savedInstanceState: Bundle?) {

        binding.titleTV.text = intent.getStringExtra(TITLE) ?: ""
        // The adapter stays null, leaving the pager empty, when there is no user model or its
        // userId is null; otherwise every page gets that id, the raw type extra (empty if absent)
        // and needRefresh true.
        binding.viewPager.adapter = AccountManager.g().userModel?.let { userModel ->
            userModel.userId?.let { toUser ->
                PagerAdapter(supportFragmentManager, this, true,
                    toUser, intent.getStringExtra(TYPE) ?: "")
            }
        }

        TabAdapter(
            this,
            binding.tabRV,
            binding.viewPager,
            listOf(
                TabAdapter.TabItem("作品", false),
                TabAdapter.TabItem("经验", false),
                TabAdapter.TabItem("即刻", false)
            )
        ).apply {
            binding.tabRV.adapter = this
        }

        // Each Int posted under this tag replaces the count text; a null value is shown as 0.
        RxBus.getDefault().subscribe(this, "workCount", object : RxBus.Callback<Int>() {
            override fun onEvent(t: Int?) {
                binding.workCountTV.text = StringBuilder("共").append(t ?: 0).append('个').toString()
            }
        })
    }

    override fun initData() {
        // For example, "like" sends "priase", "collect" sends "collect", and "my", any other value
        // or a missing extra all send an empty string.
        mPresenter.loadCount(
            when (intent.getStringExtra(TYPE)) {
                "my" -> ""
                "like" -> "priase"
                "collect" -> "collect"
                else -> ""
            }
        )
    }

    companion object {
        private const val TYPE = "type"
        private const val TITLE = "title"

        fun start(
            context: Context,
            type: String,
            title: String,
        ) {
            context.startActivity<WorkListActivity>(
                TYPE to type,
                TITLE to title
            )
        }
    }

    class PagerAdapter(
        fm: FragmentManager,
        private val mContext: Context,
        private val needRefresh: Boolean,
        var toUser: String,
        var type: String
    ) : FragmentPagerAdapter(fm) {

        /**
         * Positions outside 0 to 2 fall back to a works page, though getCount limits the pager to
         * three.
         */
        override fun getItem(position: Int) =
            when (position) {
                0 -> WorksFragment(needRefresh, toUser, type)
                1 -> ExperiencesFragment(needRefresh, toUser, type)
                2 -> InspirationsFragment(needRefresh, toUser, type)
                else -> WorksFragment(needRefresh, toUser, type)
            }

        override fun getCount() = 3
    }
}
